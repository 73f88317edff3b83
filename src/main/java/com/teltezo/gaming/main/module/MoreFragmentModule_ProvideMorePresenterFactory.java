/*
 * Creates MorePresenter instances by resolving a DataManager and passing it to
 * MoreFragmentModule.provideMorePresenter; a null presenter is an error.
 */
package com.teltezo.gaming.main.module;

import com.teltezo.gaming.main.presenter.MorePresenter;
import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreFragmentModule_ProvideMorePresenterFactory implements Factory<MorePresenter> {
  private final MoreFragmentModule module;

  /**
   * Its get() is deferred to each presenter request, so this factory's constructor triggers no
   * DataManager creation.
   */
  private final Provider<DataManager> dataManagerProvider;

  public MoreFragmentModule_ProvideMorePresenterFactory(MoreFragmentModule module,
      Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MorePresenter get() {
    // Resolves the DataManager first, then calls the module; both happen again on every call, and
    // a null presenter raises NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMorePresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoreFragmentModule_ProvideMorePresenterFactory create(MoreFragmentModule module,
      Provider<DataManager> dataManagerProvider) {
    return new MoreFragmentModule_ProvideMorePresenterFactory(module, dataManagerProvider);
  }

  /**
   * Static entry that skips the Provider by taking the DataManager itself, keeping the same
   * non-null guarantee.
   */
  public static MorePresenter proxyProvideMorePresenter(MoreFragmentModule instance,
      DataManager dataManager) {
    return Preconditions.checkNotNull(
        instance.provideMorePresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
