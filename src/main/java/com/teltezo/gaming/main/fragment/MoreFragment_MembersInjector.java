/*
 * Sets the four dependency fields of an existing MoreFragment: a Retrofit client, its presenter, a
 * menu adapter and a Mixpanel client. The injector holds one provider per field. injectMembers
 * reads each provider once and assigns the result, while the static inject methods let a caller
 * set a single field directly from a value it already has.
 */
package com.teltezo.gaming.main.fragment;

import com.teltezo.gaming.main.adapter.MoreMenuAdapter;
import com.teltezo.gaming.main.presenter.MorePresenter;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<MorePresenter> morePresenterProvider;

  private final Provider<MoreMenuAdapter> moreMenuAdapterProvider;

  private final Provider<MixpanelAPI> mixPanelProvider;

  /**
   * Holds the providers without invoking them, so building the injector creates none of the four
   * objects.
   */
  public MoreFragment_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<MorePresenter> morePresenterProvider,
      Provider<MoreMenuAdapter> moreMenuAdapterProvider,
      Provider<MixpanelAPI> mixPanelProvider) {
    this.retrofitProvider = retrofitProvider;
    this.morePresenterProvider = morePresenterProvider;
    this.moreMenuAdapterProvider = moreMenuAdapterProvider;
    this.mixPanelProvider = mixPanelProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<Retrofit> retrofitProvider,
      Provider<MorePresenter> morePresenterProvider,
      Provider<MoreMenuAdapter> moreMenuAdapterProvider,
      Provider<MixpanelAPI> mixPanelProvider) {
    return new MoreFragment_MembersInjector(
        retrofitProvider, morePresenterProvider, moreMenuAdapterProvider, mixPanelProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // Fields are written top to bottom; if any provider throws, the fields above it keep their new
    // values and the ones below are unchanged.
    instance.retrofit = retrofitProvider.get();
    instance.morePresenter = morePresenterProvider.get();
    instance.moreMenuAdapter = moreMenuAdapterProvider.get();
    instance.mixPanel = mixPanelProvider.get();
  }

  public static void injectRetrofit(MoreFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectMorePresenter(MoreFragment instance, MorePresenter morePresenter) {
    instance.morePresenter = morePresenter;
  }

  public static void injectMoreMenuAdapter(
      MoreFragment instance, MoreMenuAdapter moreMenuAdapter) {
    instance.moreMenuAdapter = moreMenuAdapter;
  }

  /**
   * Replaces the Mixpanel field with the given client, bypassing the stored provider.
   */
  public static void injectMixPanel(MoreFragment instance, MixpanelAPI mixPanel) {
    instance.mixPanel = mixPanel;
  }
}
