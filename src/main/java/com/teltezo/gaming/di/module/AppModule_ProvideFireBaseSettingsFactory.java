/*
 * A Dagger factory for FirebaseRemoteConfigSettings, which depends only on the AppModule instance.
 * Both get and the static proxy return the module's settings object and throw a
 * NullPointerException if it is null.
 */
package com.teltezo.gaming.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFireBaseSettingsFactory
    implements Factory<FirebaseRemoteConfigSettings> {
  private final AppModule module;

  public AppModule_ProvideFireBaseSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfigSettings get() {
    // Each get call builds or fetches the settings anew through the module, with no caching in
    // this class.
    return Preconditions.checkNotNull(
        module.provideFireBaseSettings(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideFireBaseSettingsFactory create(AppModule module) {
    return new AppModule_ProvideFireBaseSettingsFactory(module);
  }

  public static FirebaseRemoteConfigSettings proxyProvideFireBaseSettings(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFireBaseSettings(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
