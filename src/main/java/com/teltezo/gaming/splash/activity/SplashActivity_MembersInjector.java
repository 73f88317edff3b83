/*
 * Fills five fields of an already constructed SplashActivity: its splash presenter, a Retrofit
 * client, a Mixpanel client, a FirebaseRemoteConfig and that config's settings. The constructor or
 * the static create method stores one provider per field. injectMembers reads each provider once
 * and hands the value to a matching static setter, which assigns the field directly. Each static
 * setter can also be called on its own to set one field without going through the providers.
 */
package com.teltezo.gaming.splash.activity;

import com.teltezo.gaming.splash.presenter.SplashPresenter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SplashActivity_MembersInjector
    implements MembersInjector<SplashActivity> {
  /**
   * Providers are held instead of values, so nothing is fetched until injectMembers runs.
   */
  private final Provider<SplashPresenter> splashPresenterProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<MixpanelAPI> mixPanelProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<FirebaseRemoteConfigSettings> remoteConfigSettingsProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> splashPresenterProvider,
      Provider<Retrofit> retrofitProvider, Provider<MixpanelAPI> mixPanelProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<FirebaseRemoteConfigSettings> remoteConfigSettingsProvider) {
    this.splashPresenterProvider = splashPresenterProvider;
    this.retrofitProvider = retrofitProvider;
    this.mixPanelProvider = mixPanelProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.remoteConfigSettingsProvider = remoteConfigSettingsProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> splashPresenterProvider, Provider<Retrofit> retrofitProvider,
      Provider<MixpanelAPI> mixPanelProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<FirebaseRemoteConfigSettings> remoteConfigSettingsProvider) {
    return new SplashActivity_MembersInjector(splashPresenterProvider, retrofitProvider,
        mixPanelProvider, remoteConfigProvider, remoteConfigSettingsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The fields are assigned one after another, so if a provider throws, the fields after it stay
    // unset. The activity should not read these fields before this method has completed.
    injectSplashPresenter(instance, splashPresenterProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
    injectMixPanel(instance, mixPanelProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectRemoteConfigSettings(instance, remoteConfigSettingsProvider.get());
  }

  public static void injectSplashPresenter(SplashActivity instance,
      SplashPresenter splashPresenter) {
    // The field is assigned directly rather than through a setter method, so it must not be
    // private and must be visible from this package.
    instance.splashPresenter = splashPresenter;
  }

  public static void injectRetrofit(SplashActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectMixPanel(SplashActivity instance, MixpanelAPI mixPanel) {
    instance.mixPanel = mixPanel;
  }

  public static void injectRemoteConfig(SplashActivity instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectRemoteConfigSettings(SplashActivity instance,
      FirebaseRemoteConfigSettings remoteConfigSettings) {
    instance.remoteConfigSettings = remoteConfigSettings;
  }
}
