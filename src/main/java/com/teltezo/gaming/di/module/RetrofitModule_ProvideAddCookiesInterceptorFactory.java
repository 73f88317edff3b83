/*
 * Supplies an AddCookiesInterceptor by passing the ApplicationPreferences from its provider to
 * RetrofitModule.provideAddCookiesInterceptor. The interceptor type comes from this same package,
 * since it is used without an import. The create method gives the lazy path and the static proxy
 * the direct one.
 */
package com.teltezo.gaming.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.telnenex.jfcAndroid.repository.local.prefs.ApplicationPreferences;

public final class RetrofitModule_ProvideAddCookiesInterceptorFactory implements Factory<AddCookiesInterceptor> {
    private final RetrofitModule module;
    private final Provider<ApplicationPreferences> applicationPreferencesProvider;

    public RetrofitModule_ProvideAddCookiesInterceptorFactory(RetrofitModule module, Provider<ApplicationPreferences> applicationPreferencesProvider) {
        this.module = module;
        this.applicationPreferencesProvider = applicationPreferencesProvider;
    }

    @Override
    public AddCookiesInterceptor get() {
        // The preferences provider is asked on each call, so every get makes a new call to the
        // module method with whatever ApplicationPreferences the provider returns at that moment.
        // A null interceptor throws NullPointerException.
        return Preconditions.checkNotNull(module.provideAddCookiesInterceptor(applicationPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RetrofitModule_ProvideAddCookiesInterceptorFactory create(RetrofitModule module, Provider<ApplicationPreferences> applicationPreferencesProvider) {
        return new RetrofitModule_ProvideAddCookiesInterceptorFactory(module, applicationPreferencesProvider);
    }

    /**
     * For callers that already hold the preferences. It applies the same non-null check as get.
     */
    public static AddCookiesInterceptor proxyProvideAddCookiesInterceptor(RetrofitModule instance, ApplicationPreferences applicationPreferences) {
        return Preconditions.checkNotNull(instance.provideAddCookiesInterceptor(applicationPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
