/*
 * Supplies a ProfilePresenter by taking a DataManager from its provider and passing it to
 * ProfileFragmentModule.provideProfilePresenter. The DataManager is fetched only when get runs,
 * not at construction. A null presenter causes a NullPointerException with the stated message.
 */
package com.teltezo.gaming.main.module;

import com.teltezo.gaming.main.presenter.ProfilePresenter;
import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFragmentModule_ProvideProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final ProfileFragmentModule module;

  /**
   * The DataManager is held as a Provider so that resolving it waits until each get call.
   */
  private final Provider<DataManager> dataManagerProvider;

  public ProfileFragmentModule_ProvideProfilePresenterFactory(
      ProfileFragmentModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfilePresenter get() {
    return Preconditions.checkNotNull(
        module.provideProfilePresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileFragmentModule_ProvideProfilePresenterFactory create(
      ProfileFragmentModule module, Provider<DataManager> dataManagerProvider) {
    return new ProfileFragmentModule_ProvideProfilePresenterFactory(
        module, dataManagerProvider);
  }

  /**
   * Takes a DataManager that is already resolved instead of a provider, and otherwise behaves like
   * get, including the null check.
   */
  public static ProfilePresenter proxyProvideProfilePresenter(
      ProfileFragmentModule instance, DataManager dataManager) {
    return Preconditions.checkNotNull(
        instance.provideProfilePresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
