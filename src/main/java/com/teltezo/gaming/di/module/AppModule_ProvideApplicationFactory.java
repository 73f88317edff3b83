/*
 * A Dagger factory that exposes the Application as a Context. It takes the Application from its
 * provider and returns whatever AppModule.provideApplication yields. A null result from the module
 * fails at once with a NullPointerException rather than reaching injection sites.
 */
package com.teltezo.gaming.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> contextProvider;

  public AppModule_ProvideApplicationFactory(
      AppModule module, Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // A fresh provider lookup and module call happen on every get. Any single-instance behaviour
    // depends on the provider and on how this factory is used.
    return Preconditions.checkNotNull(
        module.provideApplication(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideApplicationFactory create(
      AppModule module, Provider<Application> contextProvider) {
    return new AppModule_ProvideApplicationFactory(module, contextProvider);
  }

  public static Context proxyProvideApplication(AppModule instance, Application context) {
    return Preconditions.checkNotNull(
        instance.provideApplication(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
