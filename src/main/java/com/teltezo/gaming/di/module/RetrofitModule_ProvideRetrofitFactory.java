/*
 * Supplies a Retrofit instance to Dagger by calling RetrofitModule.provideRetrofit with an
 * OkHttpClient.Builder and a FirebaseRemoteConfig taken from their providers at call time. Both
 * get and the static proxy throw a NullPointerException with a fixed message if the module returns
 * null.
 */
package com.teltezo.gaming.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient.Builder> httpClientProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public RetrofitModule_ProvideRetrofitFactory(
      RetrofitModule module,
      Provider<OkHttpClient.Builder> httpClientProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here: each get asks both providers again and calls the module again, so
    // whether callers share one Retrofit depends on the scoping around this factory.
    return Preconditions.checkNotNull(
        module.provideRetrofit(httpClientProvider.get(), remoteConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitModule_ProvideRetrofitFactory create(
      RetrofitModule module,
      Provider<OkHttpClient.Builder> httpClientProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(
        module, httpClientProvider, remoteConfigProvider);
  }

  /**
   * Applies the same null check as get but takes the module and arguments straight from the
   * caller, with no providers involved.
   */
  public static Retrofit proxyProvideRetrofit(
      RetrofitModule instance,
      OkHttpClient.Builder httpClient,
      FirebaseRemoteConfig remoteConfig) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(httpClient, remoteConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
