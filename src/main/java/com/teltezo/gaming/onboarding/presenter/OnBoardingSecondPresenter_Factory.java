/*
 * Builds a new OnBoardingSecondPresenter on every get() by passing the provider's current
 * DataManager to its constructor. Unlike the module factory, this path uses no module and applies
 * no null check to the result.
 */
package com.teltezo.gaming.onboarding.presenter;

import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingSecondPresenter_Factory implements Factory<OnBoardingSecondPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public OnBoardingSecondPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OnBoardingSecondPresenter get() {
    return new OnBoardingSecondPresenter(dataManagerProvider.get());
  }

  public static OnBoardingSecondPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new OnBoardingSecondPresenter_Factory(dataManagerProvider);
  }
}
