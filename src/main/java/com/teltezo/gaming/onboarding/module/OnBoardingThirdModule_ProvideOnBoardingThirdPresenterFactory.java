/*
 * Produces OnBoardingThirdPresenter for Dagger through OnBoardingThirdModule. get() pulls a
 * DataManager from the stored Provider and passes it to the module's provider method. A null
 * return is turned into a NullPointerException. The static proxy repeats that check for a
 * caller-supplied module and DataManager.
 */
package com.teltezo.gaming.onboarding.module;

import com.teltezo.gaming.onboarding.presenter.OnBoardingThirdPresenter;
import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingThirdModule_ProvideOnBoardingThirdPresenterFactory implements Factory<OnBoardingThirdPresenter> {
  /**
   * Receives every presenter request; the factory itself holds no presenter state.
   */
  private final OnBoardingThirdModule module;

  private final Provider<DataManager> dataManagerProvider;

  public OnBoardingThirdModule_ProvideOnBoardingThirdPresenterFactory(
      OnBoardingThirdModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OnBoardingThirdPresenter get() {
    // Each call asks the provider for a DataManager, so a new presenter may be built every time
    // unless the module caches one.
    return Preconditions.checkNotNull(
        module.provideOnBoardingThirdPresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnBoardingThirdModule_ProvideOnBoardingThirdPresenterFactory create(
      OnBoardingThirdModule module, Provider<DataManager> dataManagerProvider) {
    return new OnBoardingThirdModule_ProvideOnBoardingThirdPresenterFactory(
        module, dataManagerProvider);
  }

  /**
   * Same null check as get(), but the module and DataManager come from the arguments rather than
   * from fields.
   */
  public static OnBoardingThirdPresenter proxyProvideOnBoardingThirdPresenter(
      OnBoardingThirdModule instance, DataManager dataManager) {
    return Preconditions.checkNotNull(
        instance.provideOnBoardingThirdPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
