/*
 * Gives an OnBoardingFragment3 its OnBoardingThirdPresenter: injectMembers obtains the presenter
 * from the stored provider and routes it through a static setter that writes the fragment field.
 * The setter can also be called on its own when a presenter is already at hand, which skips the
 * provider.
 */
package com.teltezo.gaming.onboarding.fragment;

import com.teltezo.gaming.onboarding.presenter.OnBoardingThirdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingFragment3_MembersInjector implements MembersInjector<OnBoardingFragment3> {
  /**
   * Only the provider is held, so the injector keeps no presenter of its own between injections.
   */
  private final Provider<OnBoardingThirdPresenter> onBoardingThirdPresenterProvider;

  public OnBoardingFragment3_MembersInjector(
      Provider<OnBoardingThirdPresenter> onBoardingThirdPresenterProvider) {
    this.onBoardingThirdPresenterProvider = onBoardingThirdPresenterProvider;
  }

  public static MembersInjector<OnBoardingFragment3> create(
      Provider<OnBoardingThirdPresenter> onBoardingThirdPresenterProvider) {
    return new OnBoardingFragment3_MembersInjector(onBoardingThirdPresenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingFragment3 instance) {
    // The provider is read on each injection.
    injectOnBoardingThirdPresenter(instance, onBoardingThirdPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so onBoardingThirdPresenter must stay visible to this package.
   */
  public static void injectOnBoardingThirdPresenter(
      OnBoardingFragment3 instance, OnBoardingThirdPresenter onBoardingThirdPresenter) {
    instance.onBoardingThirdPresenter = onBoardingThirdPresenter;
  }
}
