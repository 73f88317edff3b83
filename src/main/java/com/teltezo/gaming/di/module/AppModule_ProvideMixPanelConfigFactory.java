/*
 * A Dagger factory for the MixpanelAPI client. It combines a Context provider with a String
 * provider for the project key and passes both to AppModule.provideMixPanelConfig. The String
 * provider is the separate key binding, so the key is resolved each time the client is requested.
 * A null client from the module is rejected with a NullPointerException.
 */
package com.teltezo.gaming.di.module;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMixPanelConfigFactory implements Factory<MixpanelAPI> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * A plain String binding; it must be distinct from any other unqualified String in the graph, or
   * the providers would be ambiguous.
   */
  private final Provider<String> mixPanelKeyProvider;

  public AppModule_ProvideMixPanelConfigFactory(
      AppModule module, Provider<Context> contextProvider, Provider<String> mixPanelKeyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mixPanelKeyProvider = mixPanelKeyProvider;
  }

  @Override
  public MixpanelAPI get() {
    // The Context is fetched before the key, matching the argument order. If either provider
    // throws, the module method never runs.
    return Preconditions.checkNotNull(
        module.provideMixPanelConfig(contextProvider.get(), mixPanelKeyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideMixPanelConfigFactory create(
      AppModule module, Provider<Context> contextProvider, Provider<String> mixPanelKeyProvider) {
    return new AppModule_ProvideMixPanelConfigFactory(
        module, contextProvider, mixPanelKeyProvider);
  }

  public static MixpanelAPI proxyProvideMixPanelConfig(
      AppModule instance, Context context, String mixPanelKey) {
    return Preconditions.checkNotNull(
        instance.provideMixPanelConfig(context, mixPanelKey),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
