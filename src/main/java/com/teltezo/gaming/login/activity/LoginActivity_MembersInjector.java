/*
 * Fills four fields of a LoginActivity: the fragment dispatching injector, the login presenter,
 * Retrofit and the main navigator. injectMembers takes one value from each provider and passes it
 * to a static setter that writes directly into the activity's field, so those fields must be
 * visible from this package. The static setters also let a caller assign one field without going
 * through the providers.
 */
package com.teltezo.gaming.login.activity;

import android.support.v4.app.Fragment;

import com.teltezo.gaming.login.presenter.LoginActivityPresenter;
import com.teltezo.gaming.main.navigator.MainNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Supplies the injector the activity uses to inject its support fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<LoginActivityPresenter> loginPresenterProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<LoginActivityPresenter> loginPresenterProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.loginPresenterProvider = loginPresenterProvider;
    this.retrofitProvider = retrofitProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<LoginActivityPresenter> loginPresenterProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    return new LoginActivity_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider,
        loginPresenterProvider,
        retrofitProvider,
        mainNavigatorProvider);
  }

  /**
   * Each provider is queried just before its field is set, in the order injector, presenter,
   * Retrofit, navigator. If a provider throws, the fields set before it keep their new values and
   * the later fields are left unchanged.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectLoginPresenter(instance, loginPresenterProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
    injectMainNavigator(instance, mainNavigatorProvider.get());
  }

  /**
   * Each setter is a plain assignment with no null check, so a null argument leaves the field
   * null.
   */
  public static void injectFragmentDispatchingAndroidInjector(
      LoginActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectLoginPresenter(
      LoginActivity instance, LoginActivityPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  public static void injectRetrofit(LoginActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectMainNavigator(
      LoginActivity instance, MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }
}
