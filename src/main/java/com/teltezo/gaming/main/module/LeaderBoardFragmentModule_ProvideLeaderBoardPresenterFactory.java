/*
 * Produces LeaderBoardPresenter instances by resolving a DataManager and passing it to
 * LeaderBoardFragmentModule.provideLeaderBoardPresenter, treating a null presenter as an error.
 */
package com.teltezo.gaming.main.module;

import com.teltezo.gaming.main.presenter.LeaderBoardPresenter;
import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaderBoardFragmentModule_ProvideLeaderBoardPresenterFactory implements Factory<LeaderBoardPresenter> {
  private final LeaderBoardFragmentModule module;

  /**
   * Resolved on each get() rather than in the constructor, so building this factory does not
   * create a DataManager.
   */
  private final Provider<DataManager> dataManagerProvider;

  public LeaderBoardFragmentModule_ProvideLeaderBoardPresenterFactory(
      LeaderBoardFragmentModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LeaderBoardPresenter get() {
    // Obtains the DataManager, then asks the module for a presenter; a null presenter throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideLeaderBoardPresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LeaderBoardFragmentModule_ProvideLeaderBoardPresenterFactory create(
      LeaderBoardFragmentModule module, Provider<DataManager> dataManagerProvider) {
    return new LeaderBoardFragmentModule_ProvideLeaderBoardPresenterFactory(module, dataManagerProvider);
  }

  /**
   * Bypasses the Provider: the caller passes the DataManager directly, and the same null check
   * applies.
   */
  public static LeaderBoardPresenter proxyProvideLeaderBoardPresenter(
      LeaderBoardFragmentModule instance, DataManager dataManager) {
    return Preconditions.checkNotNull(
        instance.provideLeaderBoardPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
