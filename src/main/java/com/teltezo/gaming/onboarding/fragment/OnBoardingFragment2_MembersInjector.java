/*
 * Sets the onBoardingSecondPresenter field of an existing OnBoardingFragment2 from a Provider.
 * injectMembers pulls one presenter per call and passes it to the static setter. Callers can also
 * use that setter directly with a presenter they obtained elsewhere.
 */
package com.teltezo.gaming.onboarding.fragment;

import com.teltezo.gaming.onboarding.presenter.OnBoardingSecondPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingFragment2_MembersInjector implements MembersInjector<OnBoardingFragment2> {
  /**
   * The provider is stored without being queried, so creating this injector builds no presenter.
   */
  private final Provider<OnBoardingSecondPresenter> onBoardingSecondPresenterProvider;

  public OnBoardingFragment2_MembersInjector(
      Provider<OnBoardingSecondPresenter> onBoardingSecondPresenterProvider) {
    this.onBoardingSecondPresenterProvider = onBoardingSecondPresenterProvider;
  }

  public static MembersInjector<OnBoardingFragment2> create(
      Provider<OnBoardingSecondPresenter> onBoardingSecondPresenterProvider) {
    return new OnBoardingFragment2_MembersInjector(onBoardingSecondPresenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingFragment2 instance) {
    injectOnBoardingSecondPresenter(instance, onBoardingSecondPresenterProvider.get());
  }

  public static void injectOnBoardingSecondPresenter(
      OnBoardingFragment2 instance, OnBoardingSecondPresenter onBoardingSecondPresenter) {
    // Injecting twice replaces the first presenter.
    instance.onBoardingSecondPresenter = onBoardingSecondPresenter;
  }
}
