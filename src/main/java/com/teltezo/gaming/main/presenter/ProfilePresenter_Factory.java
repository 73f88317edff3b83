/*
 * Creates a ProfilePresenter directly through its constructor with a DataManager from the
 * provider. ProfileFragmentModule_ProvideProfilePresenterFactory takes a separate route through
 * the module method and null-checks its result.
 */
package com.teltezo.gaming.main.presenter;

import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ProfilePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Each call builds a new instance.
    return new ProfilePresenter(dataManagerProvider.get());
  }

  public static ProfilePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ProfilePresenter_Factory(dataManagerProvider);
  }
}
