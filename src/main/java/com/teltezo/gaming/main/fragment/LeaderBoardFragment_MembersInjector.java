/*
 * Fills the three injected fields of an already created LeaderBoardFragment: its Retrofit client,
 * list adapter and presenter. The providers are stored up front, each is queried once per
 * injectMembers call, and the result is assigned straight to the field. The static setters write
 * one field from a ready value and do not use the providers.
 */
package com.teltezo.gaming.main.fragment;

import com.teltezo.gaming.main.adapter.LeaderBoardAdapter;
import com.teltezo.gaming.main.presenter.LeaderBoardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LeaderBoardFragment_MembersInjector implements MembersInjector<LeaderBoardFragment> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<LeaderBoardAdapter> leaderBoardAdapterProvider;

  private final Provider<LeaderBoardPresenter> leaderBoardPresenterProvider;

  /**
   * Only stores references; no dependency is built while the injector is constructed.
   */
  public LeaderBoardFragment_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<LeaderBoardAdapter> leaderBoardAdapterProvider,
      Provider<LeaderBoardPresenter> leaderBoardPresenterProvider) {
    this.retrofitProvider = retrofitProvider;
    this.leaderBoardAdapterProvider = leaderBoardAdapterProvider;
    this.leaderBoardPresenterProvider = leaderBoardPresenterProvider;
  }

  public static MembersInjector<LeaderBoardFragment> create(
      Provider<Retrofit> retrofitProvider,
      Provider<LeaderBoardAdapter> leaderBoardAdapterProvider,
      Provider<LeaderBoardPresenter> leaderBoardPresenterProvider) {
    return new LeaderBoardFragment_MembersInjector(
        retrofitProvider, leaderBoardAdapterProvider, leaderBoardPresenterProvider);
  }

  @Override
  public void injectMembers(LeaderBoardFragment instance) {
    // Assignments run in this order, so an exception from a later provider leaves the earlier
    // fields already set.
    instance.retrofit = retrofitProvider.get();
    instance.leaderBoardAdapter = leaderBoardAdapterProvider.get();
    instance.leaderBoardPresenter = leaderBoardPresenterProvider.get();
  }

  public static void injectRetrofit(LeaderBoardFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  /**
   * Overwrites the adapter field unconditionally with the given instance.
   */
  public static void injectLeaderBoardAdapter(
      LeaderBoardFragment instance, LeaderBoardAdapter leaderBoardAdapter) {
    instance.leaderBoardAdapter = leaderBoardAdapter;
  }

  public static void injectLeaderBoardPresenter(
      LeaderBoardFragment instance, LeaderBoardPresenter leaderBoardPresenter) {
    instance.leaderBoardPresenter = leaderBoardPresenter;
  }
}
