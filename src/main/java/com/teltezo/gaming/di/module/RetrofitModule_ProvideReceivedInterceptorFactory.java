/*
 * Supplies a ReceivedCookiesInterceptor, a type from this same package, by passing the
 * ApplicationPreferences from its provider to RetrofitModule.provideReceivedInterceptor. Its only
 * dependency is ApplicationPreferences, the same input the add-cookies factory takes.
 */
package com.teltezo.gaming.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.telnenex.jfcAndroid.repository.local.prefs.ApplicationPreferences;

public final class RetrofitModule_ProvideReceivedInterceptorFactory implements Factory<ReceivedCookiesInterceptor> {
    private final RetrofitModule module;
    private final Provider<ApplicationPreferences> applicationPreferencesProvider;

    public RetrofitModule_ProvideReceivedInterceptorFactory(RetrofitModule module, Provider<ApplicationPreferences> applicationPreferencesProvider) {
        this.module = module;
        this.applicationPreferencesProvider = applicationPreferencesProvider;
    }

    @Override
    public ReceivedCookiesInterceptor get() {
        // The preferences provider is asked on every call and the module method runs each time,
        // with no caching here. A null interceptor throws NullPointerException with the shown
        // message.
        return Preconditions.checkNotNull(module.provideReceivedInterceptor(applicationPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RetrofitModule_ProvideReceivedInterceptorFactory create(RetrofitModule module, Provider<ApplicationPreferences> applicationPreferencesProvider) {
        return new RetrofitModule_ProvideReceivedInterceptorFactory(module, applicationPreferencesProvider);
    }

    /**
     * Lets a caller that already holds ApplicationPreferences skip the provider, while keeping the
     * same non-null guarantee as get.
     */
    public static ReceivedCookiesInterceptor proxyProvideReceivedInterceptor(RetrofitModule instance, ApplicationPreferences applicationPreferences) {
        return Preconditions.checkNotNull(instance.provideReceivedInterceptor(applicationPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
