/*
 * Creates OnBoardingPresenter directly through its constructor. Each get() yields a new instance,
 * built with whatever DataManager the provider returns. No null check is applied here, since a
 * constructor call cannot return null.
 */
package com.teltezo.gaming.onboarding.presenter;

import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingPresenter_Factory implements Factory<OnBoardingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public OnBoardingPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OnBoardingPresenter get() {
    return new OnBoardingPresenter(dataManagerProvider.get());
  }

  public static OnBoardingPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new OnBoardingPresenter_Factory(dataManagerProvider);
  }
}
