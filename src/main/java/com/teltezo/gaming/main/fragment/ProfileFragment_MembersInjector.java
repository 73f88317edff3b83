/*
 * Fills the four dependency fields of an existing ProfileFragment: a Retrofit client, a
 * ProfileMatchAdapter, its presenter and a Mixpanel client. The providers are kept from
 * construction and each is queried once inside injectMembers, whose results go straight into the
 * fields. The static setters instead assign one field from a value the caller supplies, without
 * using any provider.
 */
package com.teltezo.gaming.main.fragment;

import com.teltezo.gaming.main.adapter.ProfileMatchAdapter;
import com.teltezo.gaming.main.presenter.ProfilePresenter;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ProfileMatchAdapter> profileMatchAdapterProvider;

  private final Provider<ProfilePresenter> profilePresenterProvider;

  private final Provider<MixpanelAPI> mixPanelProvider;

  /**
   * Stores the providers only; no dependency is created until injection.
   */
  public ProfileFragment_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<ProfileMatchAdapter> profileMatchAdapterProvider,
      Provider<ProfilePresenter> profilePresenterProvider,
      Provider<MixpanelAPI> mixPanelProvider) {
    this.retrofitProvider = retrofitProvider;
    this.profileMatchAdapterProvider = profileMatchAdapterProvider;
    this.profilePresenterProvider = profilePresenterProvider;
    this.mixPanelProvider = mixPanelProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<Retrofit> retrofitProvider,
      Provider<ProfileMatchAdapter> profileMatchAdapterProvider,
      Provider<ProfilePresenter> profilePresenterProvider,
      Provider<MixpanelAPI> mixPanelProvider) {
    return new ProfileFragment_MembersInjector(
        retrofitProvider, profileMatchAdapterProvider, profilePresenterProvider, mixPanelProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Values are assigned in this order, so if a provider throws, the fields before it are set and
    // the rest keep their prior values.
    instance.retrofit = retrofitProvider.get();
    instance.profileMatchAdapter = profileMatchAdapterProvider.get();
    instance.profilePresenter = profilePresenterProvider.get();
    instance.mixPanel = mixPanelProvider.get();
  }

  public static void injectRetrofit(ProfileFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectProfileMatchAdapter(
      ProfileFragment instance, ProfileMatchAdapter profileMatchAdapter) {
    instance.profileMatchAdapter = profileMatchAdapter;
  }

  /**
   * Replaces the presenter field with the given object; it is not checked, so null is stored as
   * given.
   */
  public static void injectProfilePresenter(
      ProfileFragment instance, ProfilePresenter profilePresenter) {
    instance.profilePresenter = profilePresenter;
  }

  public static void injectMixPanel(ProfileFragment instance, MixpanelAPI mixPanel) {
    instance.mixPanel = mixPanel;
  }
}
