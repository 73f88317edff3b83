/*
 * Supplies a RequestInterceptor by calling RetrofitModule.provideCustomInterceptor. That method
 * takes no arguments, so the factory holds only the module instance.
 */
package com.teltezo.gaming.di.module;

import com.teltezo.gaming.repository.utils.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideCustomInterceptorFactory implements Factory<RequestInterceptor> {
    private final RetrofitModule module;

    public RetrofitModule_ProvideCustomInterceptorFactory(RetrofitModule module) {
        this.module = module;
    }

    @Override
    public RequestInterceptor get() {
        // No provider is consulted, and each call goes straight to the module. It throws
        // NullPointerException if the module returns null.
        return Preconditions.checkNotNull(module.provideCustomInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RetrofitModule_ProvideCustomInterceptorFactory create(RetrofitModule module) {
        return new RetrofitModule_ProvideCustomInterceptorFactory(module);
    }

    public static RequestInterceptor proxyProvideCustomInterceptor(RetrofitModule instance) {
        return Preconditions.checkNotNull(instance.provideCustomInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
