/*
 * Injects the two dependency fields of an existing PredictionActivity: the fragment dispatching
 * injector and its presenter. The providers are stored at construction, each is read once per
 * injectMembers call, and the results are assigned directly. The two static setters each assign
 * one field from a value the caller supplies, without any provider.
 */
package com.teltezo.gaming.main.activity;

import android.support.v4.app.Fragment;

import com.teltezo.gaming.main.presenter.PredictionActivityPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PredictionActivity_MembersInjector implements MembersInjector<PredictionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<PredictionActivityPresenter> predictionPresenterProvider;

  /**
   * Stores the providers without calling them, so dependencies are resolved only when
   * injectMembers runs.
   */
  public PredictionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PredictionActivityPresenter> predictionPresenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.predictionPresenterProvider = predictionPresenterProvider;
  }

  public static MembersInjector<PredictionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PredictionActivityPresenter> predictionPresenterProvider) {
    return new PredictionActivity_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, predictionPresenterProvider);
  }

  @Override
  public void injectMembers(PredictionActivity instance) {
    // The fragment injector is set before the presenter; if the second provider throws, the first
    // field stays assigned.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjectorProvider.get();
    instance.predictionPresenter = predictionPresenterProvider.get();
  }

  public static void injectFragmentDispatchingAndroidInjector(
      PredictionActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  /**
   * Writes the given presenter as is, replacing any earlier value.
   */
  public static void injectPredictionPresenter(
      PredictionActivity instance, PredictionActivityPresenter predictionPresenter) {
    instance.predictionPresenter = predictionPresenter;
  }
}
