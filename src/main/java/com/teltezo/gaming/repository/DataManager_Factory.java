/*
 * Builds DataManager objects on demand from two providers, one for a PreferencesHelper and one for
 * a FirebaseRemoteConfig. The static create method or the constructor stores both providers, and
 * each get call pulls one value from each and passes them to the DataManager constructor,
 * preferences first.
 */
package com.teltezo.gaming.repository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.telnenex.jfcAndroid.repository.local.prefs.PreferencesHelper;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<PreferencesHelper> sharedPreferencesProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public DataManager_Factory(Provider<PreferencesHelper> sharedPreferencesProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public DataManager get() {
    // A new DataManager is built on every call, and whether its two arguments are shared between
    // calls depends only on what the providers return.
    return new DataManager(sharedPreferencesProvider.get(), remoteConfigProvider.get());
  }

  public static DataManager_Factory create(
      Provider<PreferencesHelper> sharedPreferencesProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new DataManager_Factory(sharedPreferencesProvider, remoteConfigProvider);
  }
}
