/*
 * Supplies SplashPresenter by passing the DataManager from its provider to
 * PresenterModule.provideSplashPresenter. The create method wires the factory for later use, and
 * the static proxy covers callers that already have a DataManager.
 */
package com.teltezo.gaming.di.module;

import com.teltezo.gaming.repository.DataManager;
import com.teltezo.gaming.splash.presenter.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideSplashPresenterFactory implements Factory<SplashPresenter> {
    private final PresenterModule module;
    private final Provider<DataManager> dataManagerProvider;

    public PresenterModule_ProvideSplashPresenterFactory(PresenterModule module, Provider<DataManager> dataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public SplashPresenter get() {
        // The provider is resolved on every call and the module builds a presenter each time, so
        // this factory holds no instance of its own. A null presenter throws NullPointerException.
        return Preconditions.checkNotNull(module.provideSplashPresenter(dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PresenterModule_ProvideSplashPresenterFactory create(PresenterModule module, Provider<DataManager> dataManagerProvider) {
        return new PresenterModule_ProvideSplashPresenterFactory(module, dataManagerProvider);
    }

    public static SplashPresenter proxyProvideSplashPresenter(PresenterModule instance, DataManager dataManager) {
        return Preconditions.checkNotNull(instance.provideSplashPresenter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
