package com.teltezo.gaming.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * The field is called contextProvider but is typed Provider<Application>; the static variant names
 * the parameter application.
 */
public final class RetrofitModule_ProvideDataCacheFactory implements Factory<Cache> {
    private final RetrofitModule module;
    private final Provider<Application> contextProvider;

    public RetrofitModule_ProvideDataCacheFactory(RetrofitModule module, Provider<Application> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Cache get() {
        // The Application is resolved before provideDataCache runs; a null Cache throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideDataCache(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RetrofitModule_ProvideDataCacheFactory create(RetrofitModule module, Provider<Application> contextProvider) {
        return new RetrofitModule_ProvideDataCacheFactory(module, contextProvider);
    }

    /**
     * Same check when the Application is passed in directly.
     */
    public static Cache proxyProvideDataCache(RetrofitModule instance, Application application) {
        return Preconditions.checkNotNull(instance.provideDataCache(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
