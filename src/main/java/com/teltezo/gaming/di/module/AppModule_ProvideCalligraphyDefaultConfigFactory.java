/*
 * Dagger factory that hands out AppModule's CalligraphyConfig. Both get() and the static proxy
 * call the module's provide method each time and turn a null result into a NullPointerException.
 */
package com.teltezo.gaming.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class AppModule_ProvideCalligraphyDefaultConfigFactory
    implements Factory<CalligraphyConfig> {
  /**
   * The module whose provide method each get() calls.
   */
  private final AppModule module;

  public AppModule_ProvideCalligraphyDefaultConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CalligraphyConfig get() {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideCalligraphyDefaultConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideCalligraphyDefaultConfigFactory create(AppModule module) {
    return new AppModule_ProvideCalligraphyDefaultConfigFactory(module);
  }

  /**
   * Same null rule for a caller holding its own module.
   */
  public static CalligraphyConfig proxyProvideCalligraphyDefaultConfig(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCalligraphyDefaultConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
