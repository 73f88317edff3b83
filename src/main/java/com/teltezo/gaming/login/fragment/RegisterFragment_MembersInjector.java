/*
 * Fills a RegisterFragment's Retrofit, presenter and Mixpanel fields. injectMembers takes one
 * value from each provider and passes it to a static setter that writes the fragment's
 * package-visible field directly. The setters can also be used alone to set one field.
 */
package com.teltezo.gaming.login.fragment;

import com.teltezo.gaming.login.presenter.RegisterPresenter;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<RegisterPresenter> registerPresenterProvider;

  private final Provider<MixpanelAPI> mixPanelProvider;

  public RegisterFragment_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<RegisterPresenter> registerPresenterProvider,
      Provider<MixpanelAPI> mixPanelProvider) {
    this.retrofitProvider = retrofitProvider;
    this.registerPresenterProvider = registerPresenterProvider;
    this.mixPanelProvider = mixPanelProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<Retrofit> retrofitProvider,
      Provider<RegisterPresenter> registerPresenterProvider,
      Provider<MixpanelAPI> mixPanelProvider) {
    return new RegisterFragment_MembersInjector(
        retrofitProvider,
        registerPresenterProvider,
        mixPanelProvider);
  }

  /**
   * The order here is Retrofit, presenter, Mixpanel, which differs from LoginFragment's injector.
   * If a provider throws partway through, only the fields before it have been assigned.
   */
  @Override
  public void injectMembers(RegisterFragment instance) {
    injectRetrofit(instance, retrofitProvider.get());
    injectRegisterPresenter(instance, registerPresenterProvider.get());
    injectMixPanel(instance, mixPanelProvider.get());
  }

  /**
   * The setters perform plain assignment with no null check, so a null value is stored as given.
   */
  public static void injectRetrofit(RegisterFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectRegisterPresenter(
      RegisterFragment instance, RegisterPresenter registerPresenter) {
    instance.registerPresenter = registerPresenter;
  }

  public static void injectMixPanel(RegisterFragment instance, MixpanelAPI mixPanel) {
    instance.mixPanel = mixPanel;
  }
}
