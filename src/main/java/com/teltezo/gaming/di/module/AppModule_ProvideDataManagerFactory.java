/*
 * A Dagger factory that binds the DataManagerContract interface to the concrete DataManager. It
 * asks its provider for a DataManager and passes it through AppModule.provideDataManager, so
 * consumers depend on the contract type only. The get method and the static proxy differ only in
 * where the DataManager comes from.
 */
package com.teltezo.gaming.di.module;

import com.teltezo.gaming.repository.DataManager;
import com.teltezo.gaming.repository.DataManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManagerContract> {
  private final AppModule module;

  private final Provider<DataManager> appDataManagerProvider;

  public AppModule_ProvideDataManagerFactory(
      AppModule module, Provider<DataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManagerContract get() {
    // The DataManager provider is asked for a value on every call. A null returned by the module
    // throws a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideDataManager(appDataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideDataManagerFactory create(
      AppModule module, Provider<DataManager> appDataManagerProvider) {
    return new AppModule_ProvideDataManagerFactory(module, appDataManagerProvider);
  }

  public static DataManagerContract proxyProvideDataManager(
      AppModule instance, DataManager appDataManager) {
    return Preconditions.checkNotNull(
        instance.provideDataManager(appDataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
