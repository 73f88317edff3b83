package com.teltezo.gaming.main.module;

import com.teltezo.gaming.main.presenter.ProfilePresenter;
import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFragmentModule_ProvideLeaderBoardPresenterFactory implements Factory<ProfilePresenter> {
  private final ProfileFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  public ProfileFragmentModule_ProvideLeaderBoardPresenterFactory(
      ProfileFragmentModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Each call pulls a fresh DataManager from the provider and asks the module again. A null
    // result throws NullPointerException with this message, so it never reaches the injection
    // site.
    return Preconditions.checkNotNull(
        module.provideLeaderBoardPresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileFragmentModule_ProvideLeaderBoardPresenterFactory create(
      ProfileFragmentModule module, Provider<DataManager> dataManagerProvider) {
    return new ProfileFragmentModule_ProvideLeaderBoardPresenterFactory(
        module, dataManagerProvider);
  }

  /**
   * Same null check as get(), but takes the DataManager directly for callers that already hold
   * one.
   */
  public static ProfilePresenter proxyProvideLeaderBoardPresenter(
      ProfileFragmentModule instance, DataManager dataManager) {
    return Preconditions.checkNotNull(
        instance.provideLeaderBoardPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
