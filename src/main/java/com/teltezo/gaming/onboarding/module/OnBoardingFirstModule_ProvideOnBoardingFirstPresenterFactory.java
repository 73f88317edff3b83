/*
 * Supplies OnBoardingFirstPresenter instances to the Dagger graph by handing the work to the
 * module's provider method. Each get() fetches a DataManager from its Provider, passes it to the
 * module, and rejects a null result. The static create builds a factory from a module and
 * provider. The static proxy method runs the same null-checked call with a DataManager the caller
 * already holds.
 */
package com.teltezo.gaming.onboarding.module;

import com.teltezo.gaming.onboarding.presenter.OnBoardingFirstPresenter;
import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingFirstModule_ProvideOnBoardingFirstPresenterFactory implements Factory<OnBoardingFirstPresenter> {
  /**
   * Module instance whose provideOnBoardingFirstPresenter method does the actual construction.
   */
  private final OnBoardingFirstModule module;

  private final Provider<DataManager> dataManagerProvider;

  public OnBoardingFirstModule_ProvideOnBoardingFirstPresenterFactory(
      OnBoardingFirstModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OnBoardingFirstPresenter get() {
    // The DataManager is requested again on every call, so whether it is shared depends on that
    // provider's scope. Preconditions.checkNotNull throws a NullPointerException with the message
    // below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideOnBoardingFirstPresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnBoardingFirstModule_ProvideOnBoardingFirstPresenterFactory create(
      OnBoardingFirstModule module, Provider<DataManager> dataManagerProvider) {
    return new OnBoardingFirstModule_ProvideOnBoardingFirstPresenterFactory(
        module, dataManagerProvider);
  }

  /**
   * Skips the Provider entirely, so the caller must supply a non-null module instance and its own
   * DataManager.
   */
  public static OnBoardingFirstPresenter proxyProvideOnBoardingFirstPresenter(
      OnBoardingFirstModule instance, DataManager dataManager) {
    return Preconditions.checkNotNull(
        instance.provideOnBoardingFirstPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
