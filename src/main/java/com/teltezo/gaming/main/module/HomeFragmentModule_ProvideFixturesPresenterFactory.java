/*
 * Builds HomePresenter instances for Dagger by feeding a DataManager into
 * HomeFragmentModule.provideFixturesPresenter, rejecting a null presenter.
 */
package com.teltezo.gaming.main.module;

import com.teltezo.gaming.main.presenter.HomePresenter;
import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_ProvideFixturesPresenterFactory implements Factory<HomePresenter> {
  private final HomeFragmentModule module;

  /**
   * Kept as a Provider so the DataManager is only resolved when a presenter is requested, not when
   * this factory is built.
   */
  private final Provider<DataManager> dataManagerProvider;

  public HomeFragmentModule_ProvideFixturesPresenterFactory(HomeFragmentModule module,
      Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // Fetches the DataManager first, then hands it to the module; every get() repeats both steps
    // and caches neither.
    return Preconditions.checkNotNull(
        module.provideFixturesPresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeFragmentModule_ProvideFixturesPresenterFactory create(HomeFragmentModule module,
      Provider<DataManager> dataManagerProvider) {
    return new HomeFragmentModule_ProvideFixturesPresenterFactory(module, dataManagerProvider);
  }

  /**
   * Takes an already resolved DataManager instead of a Provider, so the caller controls where it
   * comes from.
   */
  public static HomePresenter proxyProvideFixturesPresenter(HomeFragmentModule instance,
      DataManager dataManager) {
    return Preconditions.checkNotNull(
        instance.provideFixturesPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
