/*
 * Supplies the DataManager binding. It gets a PreferencesHelper and a FirebaseRemoteConfig from
 * their providers and passes both to PresenterModule.provideDataManager. The instance path (get)
 * resolves both dependencies each time it is called, while the static proxy takes values the
 * caller has already resolved. Both paths reject a null result with a NullPointerException
 * carrying the shown message.
 */
package com.teltezo.gaming.di.module;

import com.teltezo.gaming.repository.DataManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.telnenex.jfcAndroid.repository.local.prefs.PreferencesHelper;

public final class PresenterModule_ProvideDataManagerFactory implements Factory<DataManager> {
    private final PresenterModule module;
    private final Provider<PreferencesHelper> preferencesHelperProvider;
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    public PresenterModule_ProvideDataManagerFactory(PresenterModule module, Provider<PreferencesHelper> preferencesHelperProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        this.module = module;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public DataManager get() {
        // Arguments are evaluated left to right, so the preferences provider is queried before the
        // remote config provider. If either provider throws, provideDataManager is never called.
        // Nothing is cached here, so two calls to get invoke the module method twice.
        return Preconditions.checkNotNull(module.provideDataManager(preferencesHelperProvider.get(), remoteConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PresenterModule_ProvideDataManagerFactory create(PresenterModule module, Provider<PreferencesHelper> preferencesHelperProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new PresenterModule_ProvideDataManagerFactory(module, preferencesHelperProvider, remoteConfigProvider);
    }

    public static DataManager proxyProvideDataManager(PresenterModule instance, PreferencesHelper preferencesHelper, FirebaseRemoteConfig remoteConfig) {
        return Preconditions.checkNotNull(instance.provideDataManager(preferencesHelper, remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
