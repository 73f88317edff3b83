/*
 * Creates OnBoardingFirstPresenter through its injectable constructor, with no module involved.
 * Every get() builds a new presenter around a DataManager fetched from the provider at that
 * moment. create only wraps the provider and does no work until get() is called.
 */
package com.teltezo.gaming.onboarding.presenter;

import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingFirstPresenter_Factory implements Factory<OnBoardingFirstPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public OnBoardingFirstPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OnBoardingFirstPresenter get() {
    return new OnBoardingFirstPresenter(dataManagerProvider.get());
  }

  public static OnBoardingFirstPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new OnBoardingFirstPresenter_Factory(dataManagerProvider);
  }
}
