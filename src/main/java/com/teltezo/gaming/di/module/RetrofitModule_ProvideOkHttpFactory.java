/*
 * Supplies an OkHttpClient.Builder, not a built client, from RetrofitModule.provideOkHttp. That
 * method takes five inputs: a Cache, an HttpLoggingInterceptor, a RequestInterceptor and the two
 * cookie interceptors from this package. The constructor only stores the five providers; get
 * resolves all of them and calls the module method, while the static proxy accepts instances that
 * are already resolved. Both paths throw NullPointerException if the module returns null.
 */
package com.teltezo.gaming.di.module;

import com.teltezo.gaming.repository.utils.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Callers receive a builder and must call build on it to obtain an OkHttpClient.
 */
public final class RetrofitModule_ProvideOkHttpFactory implements Factory<OkHttpClient.Builder> {
    private final RetrofitModule module;
    private final Provider<Cache> dataCacheProvider;
    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    private final Provider<RequestInterceptor> requestInterceptorProvider;
    private final Provider<AddCookiesInterceptor> addCookiesInterceptorProvider;
    private final Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider;

    public RetrofitModule_ProvideOkHttpFactory(RetrofitModule module, Provider<Cache> dataCacheProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<RequestInterceptor> requestInterceptorProvider, Provider<AddCookiesInterceptor> addCookiesInterceptorProvider, Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider) {
        this.module = module;
        this.dataCacheProvider = dataCacheProvider;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.requestInterceptorProvider = requestInterceptorProvider;
        this.addCookiesInterceptorProvider = addCookiesInterceptorProvider;
        this.receivedCookiesInterceptorProvider = receivedCookiesInterceptorProvider;
    }

    @Override
    public OkHttpClient.Builder get() {
        // Arguments are evaluated left to right: cache, logger, request interceptor, add-cookies,
        // then received-cookies. If, say, the third provider throws, the two cookie providers are
        // never queried and provideOkHttp does not run. Each successful call returns the builder
        // from a new provideOkHttp call.
        return Preconditions.checkNotNull(module.provideOkHttp(dataCacheProvider.get(), httpLoggingInterceptorProvider.get(), requestInterceptorProvider.get(), addCookiesInterceptorProvider.get(), receivedCookiesInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RetrofitModule_ProvideOkHttpFactory create(RetrofitModule module, Provider<Cache> dataCacheProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<RequestInterceptor> requestInterceptorProvider, Provider<AddCookiesInterceptor> addCookiesInterceptorProvider, Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider) {
        return new RetrofitModule_ProvideOkHttpFactory(module, dataCacheProvider, httpLoggingInterceptorProvider, requestInterceptorProvider, addCookiesInterceptorProvider, receivedCookiesInterceptorProvider);
    }

    /**
     * Takes the five dependencies in the same order as provideOkHttp and applies the same non-null
     * check as get.
     */
    public static OkHttpClient.Builder proxyProvideOkHttp(RetrofitModule instance, Cache dataCache, HttpLoggingInterceptor httpLoggingInterceptor, RequestInterceptor requestInterceptor, AddCookiesInterceptor addCookiesInterceptor, ReceivedCookiesInterceptor receivedCookiesInterceptor) {
        return Preconditions.checkNotNull(instance.provideOkHttp(dataCache, httpLoggingInterceptor, requestInterceptor, addCookiesInterceptor, receivedCookiesInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
