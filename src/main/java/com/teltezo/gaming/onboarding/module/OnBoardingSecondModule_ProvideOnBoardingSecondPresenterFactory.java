/*
 * Supplies OnBoardingSecondPresenter to Dagger by calling
 * OnBoardingSecondModule.provideOnBoardingSecondPresenter with a DataManager from the injected
 * Provider. Both get() and the static proxy method throw if the module returns null. The proxy
 * method differs only in taking an explicit module and DataManager instead of the stored ones.
 */
package com.teltezo.gaming.onboarding.module;

import com.teltezo.gaming.onboarding.presenter.OnBoardingSecondPresenter;
import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingSecondModule_ProvideOnBoardingSecondPresenterFactory implements Factory<OnBoardingSecondPresenter> {
  /**
   * Holds the module that does the actual construction; it is fixed for the factory's lifetime.
   */
  private final OnBoardingSecondModule module;

  private final Provider<DataManager> dataManagerProvider;

  public OnBoardingSecondModule_ProvideOnBoardingSecondPresenterFactory(
      OnBoardingSecondModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OnBoardingSecondPresenter get() {
    // Fetches the DataManager fresh on each call. Whether that returns a shared instance is up to
    // the binding behind the provider.
    return Preconditions.checkNotNull(
        module.provideOnBoardingSecondPresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnBoardingSecondModule_ProvideOnBoardingSecondPresenterFactory create(
      OnBoardingSecondModule module, Provider<DataManager> dataManagerProvider) {
    return new OnBoardingSecondModule_ProvideOnBoardingSecondPresenterFactory(
        module, dataManagerProvider);
  }

  /**
   * Needs no factory instance, so callers that already hold a module and a DataManager can reuse
   * the null check directly.
   */
  public static OnBoardingSecondPresenter proxyProvideOnBoardingSecondPresenter(
      OnBoardingSecondModule instance, DataManager dataManager) {
    return Preconditions.checkNotNull(
        instance.provideOnBoardingSecondPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
