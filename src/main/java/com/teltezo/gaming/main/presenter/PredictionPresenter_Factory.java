/*
 * Constructs a PredictionPresenter each time get is called, using the DataManager that the
 * injected provider supplies at that call.
 */
package com.teltezo.gaming.main.presenter;

import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PredictionPresenter_Factory implements Factory<PredictionPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PredictionPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PredictionPresenter get() {
    // Because get always calls the constructor, two calls give two distinct presenters even if the
    // provider returns the same DataManager.
    return new PredictionPresenter(dataManagerProvider.get());
  }

  public static PredictionPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PredictionPresenter_Factory(dataManagerProvider);
  }
}
