/*
 * Injects an OnBoardingFirstPresenter into an existing OnBoardingFragment1 by reading the provider
 * and writing the fragment's field directly. injectMembers looks up the provider on each call,
 * while the static setter assigns a value the caller already holds.
 */
package com.teltezo.gaming.onboarding.fragment;

import com.teltezo.gaming.onboarding.presenter.OnBoardingFirstPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingFragment1_MembersInjector implements MembersInjector<OnBoardingFragment1> {
  private final Provider<OnBoardingFirstPresenter> onBoardingFirstPresenterProvider;

  public OnBoardingFragment1_MembersInjector(
      Provider<OnBoardingFirstPresenter> onBoardingFirstPresenterProvider) {
    this.onBoardingFirstPresenterProvider = onBoardingFirstPresenterProvider;
  }

  public static MembersInjector<OnBoardingFragment1> create(
      Provider<OnBoardingFirstPresenter> onBoardingFirstPresenterProvider) {
    return new OnBoardingFragment1_MembersInjector(onBoardingFirstPresenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingFragment1 instance) {
    injectOnBoardingFirstPresenter(instance, onBoardingFirstPresenterProvider.get());
  }

  public static void injectOnBoardingFirstPresenter(
      OnBoardingFragment1 instance, OnBoardingFirstPresenter onBoardingFirstPresenter) {
    // This is a plain field write, so a repeat injection replaces the previous presenter and a
    // null value is stored as given.
    instance.onBoardingFirstPresenter = onBoardingFirstPresenter;
  }
}
