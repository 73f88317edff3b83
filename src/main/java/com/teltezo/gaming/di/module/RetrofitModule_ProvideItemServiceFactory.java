/*
 * Supplies the ApiInterface by passing the Retrofit instance from its provider to
 * RetrofitModule.provideItemService. The create method gives the lazy path, and the static proxy
 * the direct path for a Retrofit already in hand.
 */
package com.teltezo.gaming.di.module;

import com.teltezo.gaming.di.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideItemServiceFactory implements Factory<ApiInterface> {
    private final RetrofitModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitModule_ProvideItemServiceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiInterface get() {
        // The Retrofit provider is queried only when get runs, never at construction, and it is
        // queried again on every run. A null service throws NullPointerException.
        return Preconditions.checkNotNull(module.provideItemService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RetrofitModule_ProvideItemServiceFactory create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
        return new RetrofitModule_ProvideItemServiceFactory(module, retrofitProvider);
    }

    public static ApiInterface proxyProvideItemService(RetrofitModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideItemService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
