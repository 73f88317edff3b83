/*
 * A Dagger factory that yields the MixPanel key String. It reads a Context from its provider and
 * calls AppModule.provideMixPanelKey with it. A null key is rejected with a NullPointerException,
 * so consumers such as the MixpanelAPI factory never receive null from it.
 */
package com.teltezo.gaming.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMixPanelKeyFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideMixPanelKeyFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The key is derived again from the Context on every get call; nothing is stored between
    // calls.
    return Preconditions.checkNotNull(
        module.provideMixPanelKey(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideMixPanelKeyFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideMixPanelKeyFactory(module, contextProvider);
  }

  public static String proxyProvideMixPanelKey(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideMixPanelKey(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
