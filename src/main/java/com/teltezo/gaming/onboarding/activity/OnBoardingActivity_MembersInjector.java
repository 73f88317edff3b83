/*
 * Fills the injectable fields of an existing OnBoardingActivity: a DispatchingAndroidInjector for
 * support-library fragments and an OnBoardingPresenter. injectMembers reads each provider once per
 * call and hands the values to static setters that assign the fields directly, so both fields must
 * be accessible from this package. Callers can also use the static setters to set one field on its
 * own with a value they already hold.
 */
package com.teltezo.gaming.onboarding.activity;

import android.support.v4.app.Fragment;

import com.teltezo.gaming.onboarding.presenter.OnBoardingPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<OnBoardingPresenter> onBoardingPresenterProvider;

  public OnBoardingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<OnBoardingPresenter> onBoardingPresenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.onBoardingPresenterProvider = onBoardingPresenterProvider;
  }

  public static MembersInjector<OnBoardingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<OnBoardingPresenter> onBoardingPresenterProvider) {
    return new OnBoardingActivity_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, onBoardingPresenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    // The fragment injector is assigned before the presenter, and neither assignment depends on
    // the other.
    injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectOnBoardingPresenter(instance, onBoardingPresenterProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(
      OnBoardingActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // Overwrites any earlier value, and no null check is made.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectOnBoardingPresenter(
      OnBoardingActivity instance, OnBoardingPresenter onBoardingPresenter) {
    instance.onBoardingPresenter = onBoardingPresenter;
  }
}
