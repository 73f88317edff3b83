/*
 * Constructs OnBoardingThirdPresenter straight from its constructor, fetching the DataManager from
 * the provider on each get(). The static create simply wraps the provider, so nothing is resolved
 * until a presenter is requested.
 */
package com.teltezo.gaming.onboarding.presenter;

import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingThirdPresenter_Factory implements Factory<OnBoardingThirdPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public OnBoardingThirdPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OnBoardingThirdPresenter get() {
    return new OnBoardingThirdPresenter(dataManagerProvider.get());
  }

  public static OnBoardingThirdPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new OnBoardingThirdPresenter_Factory(dataManagerProvider);
  }
}
