/*
 * A Dagger factory for FirebaseRemoteConfig, which needs no dependencies beyond the AppModule
 * instance. Both get and the static proxy call provideFireBaseConfig and turn a null result into a
 * NullPointerException.
 */
package com.teltezo.gaming.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFireBaseConfigFactory
    implements Factory<FirebaseRemoteConfig> {
  private final AppModule module;

  public AppModule_ProvideFireBaseConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // The module method runs again on every get; this factory keeps no instance between calls.
    return Preconditions.checkNotNull(
        module.provideFireBaseConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideFireBaseConfigFactory create(AppModule module) {
    return new AppModule_ProvideFireBaseConfigFactory(module);
  }

  public static FirebaseRemoteConfig proxyProvideFireBaseConfig(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFireBaseConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
