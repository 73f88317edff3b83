/*
 * Supplies RegisterPresenter to Dagger by calling RegisterFragmentModule.provideRegisterPresenter
 * with a DataManager taken from its provider. Both get and the static proxy throw a
 * NullPointerException with a fixed message if the module returns null.
 */
package com.teltezo.gaming.login.module;

import com.teltezo.gaming.login.presenter.RegisterPresenter;
import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterFragmentModule_ProvideRegisterPresenterFactory
    implements Factory<RegisterPresenter> {
  private final RegisterFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  public RegisterFragmentModule_ProvideRegisterPresenterFactory(
      RegisterFragmentModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Nothing is cached: each call fetches a DataManager and calls the module again, so any reuse of
   * a presenter comes from scoping applied around this factory.
   */
  @Override
  public RegisterPresenter get() {
    return Preconditions.checkNotNull(
        module.provideRegisterPresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterFragmentModule_ProvideRegisterPresenterFactory create(
      RegisterFragmentModule module, Provider<DataManager> dataManagerProvider) {
    return new RegisterFragmentModule_ProvideRegisterPresenterFactory(
        module, dataManagerProvider);
  }

  /**
   * Uses a caller-supplied module instance and DataManager instead of a provider, with the same
   * null check as get.
   */
  public static RegisterPresenter proxyProvideRegisterPresenter(
      RegisterFragmentModule instance, DataManager dataManager) {
    return Preconditions.checkNotNull(
        instance.provideRegisterPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
