/*
 * A Dagger factory for the OkHttpClient. It reads a Cache from its provider and hands it to
 * ApiModule.provideHttpClient. The instance path through get and the static proxy path taking a
 * ready Cache share the same non-null check on the returned client.
 */
package com.teltezo.gaming.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Cache> cacheProvider;

  public ApiModule_ProvideHttpClientFactory(ApiModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The cache provider is asked first, on every call. Only the returned client is checked for
    // null, not the cache passed in.
    return Preconditions.checkNotNull(
        module.provideHttpClient(cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideHttpClientFactory create(
      ApiModule module, Provider<Cache> cacheProvider) {
    return new ApiModule_ProvideHttpClientFactory(module, cacheProvider);
  }

  public static OkHttpClient proxyProvideHttpClient(ApiModule instance, Cache cache) {
    return Preconditions.checkNotNull(
        instance.provideHttpClient(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
