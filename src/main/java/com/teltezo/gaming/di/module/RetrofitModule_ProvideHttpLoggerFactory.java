/*
 * Supplies the HttpLoggingInterceptor by delegating to RetrofitModule.provideHttpLogger, which
 * needs no inputs.
 */
package com.teltezo.gaming.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideHttpLoggerFactory implements Factory<HttpLoggingInterceptor> {
    private final RetrofitModule module;

    public RetrofitModule_ProvideHttpLoggerFactory(RetrofitModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        // Each get calls the module again and returns the new result. A null logger is rejected
        // with NullPointerException and the shown message.
        return Preconditions.checkNotNull(module.provideHttpLogger(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RetrofitModule_ProvideHttpLoggerFactory create(RetrofitModule module) {
        return new RetrofitModule_ProvideHttpLoggerFactory(module);
    }

    public static HttpLoggingInterceptor proxyProvideHttpLogger(RetrofitModule instance) {
        return Preconditions.checkNotNull(instance.provideHttpLogger(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
