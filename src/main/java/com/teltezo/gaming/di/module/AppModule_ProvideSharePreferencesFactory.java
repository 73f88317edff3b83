/*
 * A Dagger factory for SharedPreferences built from a Context and a file name String, both read
 * from providers on each get. Unlike the other module factories, it declares the result @Nullable
 * and applies no null check, and it offers no static proxy method.
 */
package com.teltezo.gaming.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

public final class AppModule_ProvideSharePreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * A String binding holding the preferences file name, passed as the second argument to the
   * module method.
   */
  private final Provider<String> prefFileNameProvider;

  public AppModule_ProvideSharePreferencesFactory(
      AppModule module, Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  /**
   * Whatever the module returns, including null, reaches the injection site unchanged.
   */
  @Override
  public @Nullable SharedPreferences get() {
    return module.provideSharePreferences(contextProvider.get(), prefFileNameProvider.get());
  }

  public static AppModule_ProvideSharePreferencesFactory create(
      AppModule module, Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
    return new AppModule_ProvideSharePreferencesFactory(
        module, contextProvider, prefFileNameProvider);
  }
}
