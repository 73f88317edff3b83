/*
 * Builds LoginActivityPresenter instances for Dagger. Each call to get asks the stored DataManager
 * provider for a value and passes it to the presenter constructor, so every call returns a new
 * presenter.
 */
package com.teltezo.gaming.login.presenter;

import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginActivityPresenter_Factory implements Factory<LoginActivityPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LoginActivityPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginActivityPresenter get() {
    // The provider is read here rather than when the factory is made, so the DataManager is
    // fetched on each call.
    return new LoginActivityPresenter(dataManagerProvider.get());
  }

  public static LoginActivityPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LoginActivityPresenter_Factory(dataManagerProvider);
  }
}
