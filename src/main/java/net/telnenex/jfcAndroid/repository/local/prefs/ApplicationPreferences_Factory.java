/*
 * Supplies ApplicationPreferences objects backed by Android SharedPreferences. The constructor or
 * create stores the SharedPreferences provider, and each get call reads one value from it and
 * builds a new ApplicationPreferences around it.
 */
package net.telnenex.jfcAndroid.repository.local.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationPreferences_Factory implements Factory<ApplicationPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public ApplicationPreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ApplicationPreferences get() {
    return new ApplicationPreferences(preferencesProvider.get());
  }

  public static ApplicationPreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new ApplicationPreferences_Factory(preferencesProvider);
  }
}
