/*
 * Supplies the okhttp3 Cache by passing the Application from its provider to
 * RetrofitModule.provideDataCache. The create method wires the provider in, and the static proxy
 * accepts an Application directly.
 */
package com.teltezo.gaming.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class RetrofitModule_ProvideDataCacheFactory implements Factory<Cache> {
    private final RetrofitModule module;
    private final Provider<Application> applicationProvider;

    public RetrofitModule_ProvideDataCacheFactory(RetrofitModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Cache get() {
        // This factory does no caching, so each get calls provideDataCache again; whether a single
        // Cache is shared depends on scoping outside this class. A null Cache throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideDataCache(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RetrofitModule_ProvideDataCacheFactory create(RetrofitModule module, Provider<Application> applicationProvider) {
        return new RetrofitModule_ProvideDataCacheFactory(module, applicationProvider);
    }

    public static Cache proxyProvideDataCache(RetrofitModule instance, Application application) {
        return Preconditions.checkNotNull(instance.provideDataCache(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
