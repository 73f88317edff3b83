/*
 * Fills the dependency fields of a MainActivity that already exists. Five providers are stored
 * when the injector is built, and injectMembers takes one value from each and writes it straight
 * into the activity's matching field. The static inject methods each set a single field from a
 * value the caller already holds, without using any provider. Nothing constructs the activity
 * here, so it must exist first, and injection must run before code that reads these fields.
 */
package com.teltezo.gaming.main.activity;

import android.support.v4.app.Fragment;

import com.teltezo.gaming.main.navigator.MainNavigator;
import com.teltezo.gaming.main.presenter.MainPresenter;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<MainPresenter> mainPresenterProvider;

  private final Provider<MixpanelAPI> mixPanelProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs, so creating the injector
   * resolves no dependency.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<Retrofit> retrofitProvider, Provider<MainPresenter> mainPresenterProvider,
      Provider<MixpanelAPI> mixPanelProvider, Provider<MainNavigator> mainNavigatorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.retrofitProvider = retrofitProvider;
    this.mainPresenterProvider = mainPresenterProvider;
    this.mixPanelProvider = mixPanelProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<Retrofit> retrofitProvider, Provider<MainPresenter> mainPresenterProvider,
      Provider<MixpanelAPI> mixPanelProvider, Provider<MainNavigator> mainNavigatorProvider) {
    return new MainActivity_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider,
        retrofitProvider,
        mainPresenterProvider,
        mixPanelProvider,
        mainNavigatorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set in the order listed, one provider call each; if a provider throws, the fields
    // above are already set and the ones below are left untouched.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjectorProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.mainPresenter = mainPresenterProvider.get();
    instance.mixPanel = mixPanelProvider.get();
    instance.mainNavigator = mainNavigatorProvider.get();
  }

  /**
   * Sets just this field without touching any provider, for callers that build the value
   * themselves.
   */
  public static void injectFragmentDispatchingAndroidInjector(
      MainActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectRetrofit(MainActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectMainPresenter(MainActivity instance, MainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }

  public static void injectMixPanel(MainActivity instance, MixpanelAPI mixPanel) {
    instance.mixPanel = mixPanel;
  }

  public static void injectMainNavigator(MainActivity instance, MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }
}
