/*
 * Creates a SplashPresenter whose only dependency is a DataManager. The DataManager is taken from
 * the stored provider on each get call, and the static create method builds this factory from that
 * provider.
 */
package com.teltezo.gaming.splash.presenter;

import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SplashPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    return new SplashPresenter(dataManagerProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SplashPresenter_Factory(dataManagerProvider);
  }
}
