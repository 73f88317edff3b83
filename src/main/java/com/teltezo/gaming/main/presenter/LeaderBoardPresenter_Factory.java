/*
 * Creates a new LeaderBoardPresenter on each get call, passing the DataManager the injected
 * provider yields at call time. Nothing is cached between calls.
 */
package com.teltezo.gaming.main.presenter;

import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaderBoardPresenter_Factory implements Factory<LeaderBoardPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LeaderBoardPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LeaderBoardPresenter get() {
    return new LeaderBoardPresenter(dataManagerProvider.get());
  }

  /**
   * Only wraps the provider, so no presenter is built until get runs.
   */
  public static LeaderBoardPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LeaderBoardPresenter_Factory(dataManagerProvider);
  }
}
