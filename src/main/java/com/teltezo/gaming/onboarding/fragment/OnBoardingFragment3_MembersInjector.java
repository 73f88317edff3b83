package com.teltezo.gaming.onboarding.fragment;

import com.teltezo.gaming.onboarding.presenter.OnBoardingThirdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingFragment3_MembersInjector implements MembersInjector<OnBoardingFragment3> {
  private final Provider<OnBoardingThirdPresenter> onBoardingFirstPresenterProvider;

  public OnBoardingFragment3_MembersInjector(
      Provider<OnBoardingThirdPresenter> onBoardingFirstPresenterProvider) {
    this.onBoardingFirstPresenterProvider = onBoardingFirstPresenterProvider;
  }

  public static MembersInjector<OnBoardingFragment3> create(
      Provider<OnBoardingThirdPresenter> onBoardingFirstPresenterProvider) {
    return new OnBoardingFragment3_MembersInjector(onBoardingFirstPresenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingFragment3 instance) {
    // The provider is read on each injection. Despite its name, it supplies an
    // OnBoardingThirdPresenter.
    injectOnBoardingFirstPresenter(instance, onBoardingFirstPresenterProvider.get());
  }

  /**
   * The field named onBoardingFirstPresenter receives the OnBoardingThirdPresenter, so renaming
   * either side needs this assignment changed too.
   */
  public static void injectOnBoardingFirstPresenter(
      OnBoardingFragment3 instance, OnBoardingThirdPresenter onBoardingFirstPresenter) {
    instance.onBoardingFirstPresenter = onBoardingFirstPresenter;
  }
}
