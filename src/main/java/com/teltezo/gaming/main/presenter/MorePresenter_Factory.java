/*
 * Yields a new MorePresenter for each get call, built around the DataManager drawn from the
 * provider during that call.
 */
package com.teltezo.gaming.main.presenter;

import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MorePresenter_Factory implements Factory<MorePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MorePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MorePresenter get() {
    return new MorePresenter(dataManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; it is the static way to obtain this factory.
   */
  public static MorePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MorePresenter_Factory(dataManagerProvider);
  }
}
