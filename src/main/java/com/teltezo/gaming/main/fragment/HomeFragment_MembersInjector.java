/*
 * Supplies a HomeFragment with its collaborators after the fragment object exists: a Retrofit
 * client, a Firebase remote config, its presenter, the game card adapter and a Mixpanel client.
 * The constructor and create only record five providers. injectMembers asks each provider for a
 * value and assigns it to the matching field. The static inject methods do the same for a single
 * field, using a value passed in.
 */
package com.teltezo.gaming.main.fragment;

import com.teltezo.gaming.main.adapter.HomeGameCardAdapter;
import com.teltezo.gaming.main.presenter.HomePresenter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<HomeGameCardAdapter> homeGameCardAdapterProvider;

  private final Provider<MixpanelAPI> mixPanelProvider;

  public HomeFragment_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<HomeGameCardAdapter> homeGameCardAdapterProvider,
      Provider<MixpanelAPI> mixPanelProvider) {
    this.retrofitProvider = retrofitProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.homeGameCardAdapterProvider = homeGameCardAdapterProvider;
    this.mixPanelProvider = mixPanelProvider;
  }

  /**
   * Equivalent to the public constructor, with the result typed as the MembersInjector interface,
   * so callers see only injectMembers.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<Retrofit> retrofitProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<HomeGameCardAdapter> homeGameCardAdapterProvider,
      Provider<MixpanelAPI> mixPanelProvider) {
    return new HomeFragment_MembersInjector(
        retrofitProvider,
        remoteConfigProvider,
        homePresenterProvider,
        homeGameCardAdapterProvider,
        mixPanelProvider);
  }

  /**
   * Runs for each fragment instance to be filled. Every call asks all five providers for values
   * again, so a fragment injected twice has each field reassigned to whatever the providers return
   * at that point.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    instance.retrofit = retrofitProvider.get();
    instance.remoteConfig = remoteConfigProvider.get();
    instance.homePresenter = homePresenterProvider.get();
    instance.homeGameCardAdapter = homeGameCardAdapterProvider.get();
    instance.mixPanel = mixPanelProvider.get();
  }

  public static void injectRetrofit(HomeFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  /**
   * Direct setter for one field; it neither reads nor checks the value, so a null passed here is
   * stored as is.
   */
  public static void injectRemoteConfig(
      HomeFragment instance, FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectHomePresenter(HomeFragment instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectHomeGameCardAdapter(
      HomeFragment instance, HomeGameCardAdapter homeGameCardAdapter) {
    instance.homeGameCardAdapter = homeGameCardAdapter;
  }

  public static void injectMixPanel(HomeFragment instance, MixpanelAPI mixPanel) {
    instance.mixPanel = mixPanel;
  }
}
