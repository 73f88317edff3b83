/*
 * Produces a new MainPresenter on every get call, handing it the DataManager that the stored
 * provider returns at that time.
 */
package com.teltezo.gaming.main.presenter;

import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  /**
   * The provider is only stored here, so construction never touches DataManager.
   */
  public MainPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainPresenter get() {
    return new MainPresenter(dataManagerProvider.get());
  }

  public static MainPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MainPresenter_Factory(dataManagerProvider);
  }
}
