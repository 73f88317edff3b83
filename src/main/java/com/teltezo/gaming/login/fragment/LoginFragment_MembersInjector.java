/*
 * Fills a LoginFragment's presenter, Retrofit and Mixpanel fields. injectMembers takes one value
 * from each provider and passes it to a static setter that assigns the fragment's package-visible
 * field directly. The setters can also be called on their own to set a single field.
 */
package com.teltezo.gaming.login.fragment;

import com.teltezo.gaming.login.presenter.LoginPresenter;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginPresenter> loginFragmentPresenterProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<MixpanelAPI> mixPanelProvider;

  public LoginFragment_MembersInjector(
      Provider<LoginPresenter> loginFragmentPresenterProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<MixpanelAPI> mixPanelProvider) {
    this.loginFragmentPresenterProvider = loginFragmentPresenterProvider;
    this.retrofitProvider = retrofitProvider;
    this.mixPanelProvider = mixPanelProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginPresenter> loginFragmentPresenterProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<MixpanelAPI> mixPanelProvider) {
    return new LoginFragment_MembersInjector(
        loginFragmentPresenterProvider,
        retrofitProvider,
        mixPanelProvider);
  }

  /**
   * Providers are queried in the order presenter, Retrofit, Mixpanel, each just before its field
   * is written. If one throws, the fields already set keep their values and the remaining ones
   * stay as they were.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    injectLoginFragmentPresenter(instance, loginFragmentPresenterProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
    injectMixPanel(instance, mixPanelProvider.get());
  }

  /**
   * The setters perform plain assignment with no null check, so a null value is stored as given.
   */
  public static void injectLoginFragmentPresenter(
      LoginFragment instance, LoginPresenter loginFragmentPresenter) {
    instance.loginFragmentPresenter = loginFragmentPresenter;
  }

  public static void injectRetrofit(LoginFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectMixPanel(LoginFragment instance, MixpanelAPI mixPanel) {
    instance.mixPanel = mixPanel;
  }
}
