/*
 * A Dagger factory that exposes ApplicationPreferences through the PreferencesHelper type. It asks
 * its provider for the concrete preferences object and routes it through
 * AppModule.providePreferencesHelper, so consumers depend only on the helper type. The get method
 * and the static proxy apply the same non-null check to the module's result.
 */
package com.teltezo.gaming.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.telnenex.jfcAndroid.repository.local.prefs.ApplicationPreferences;
import net.telnenex.jfcAndroid.repository.local.prefs.PreferencesHelper;

public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule module;

  /**
   * Supplies the concrete preferences implementation; its own dependencies are resolved wherever
   * this provider is built.
   */
  private final Provider<ApplicationPreferences> appPreferencesHelperProvider;

  public AppModule_ProvidePreferencesHelperFactory(
      AppModule module, Provider<ApplicationPreferences> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // The provider is asked on every get. A null from the module turns into a NullPointerException
    // with the fixed message instead of a null injection.
    return Preconditions.checkNotNull(
        module.providePreferencesHelper(appPreferencesHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidePreferencesHelperFactory create(
      AppModule module, Provider<ApplicationPreferences> appPreferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, appPreferencesHelperProvider);
  }

  public static PreferencesHelper proxyProvidePreferencesHelper(
      AppModule instance, ApplicationPreferences appPreferencesHelper) {
    return Preconditions.checkNotNull(
        instance.providePreferencesHelper(appPreferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
