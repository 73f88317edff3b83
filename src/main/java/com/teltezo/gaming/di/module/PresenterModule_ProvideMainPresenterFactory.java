/*
 * Supplies MainPresenter from PresenterModule.provideMainPresenter, feeding it the DataManager
 * obtained from the injected provider. The create method builds the factory for wiring, and
 * proxyProvideMainPresenter calls the module method directly.
 */
package com.teltezo.gaming.di.module;

import com.teltezo.gaming.main.presenter.MainPresenter;
import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideMainPresenterFactory implements Factory<MainPresenter> {
    private final PresenterModule module;
    private final Provider<DataManager> dataManagerProvider;

    public PresenterModule_ProvideMainPresenterFactory(PresenterModule module, Provider<DataManager> dataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public MainPresenter get() {
        // Each call to get resolves a DataManager and calls the module again, with no caching.
        // Preconditions.checkNotNull turns a null presenter into a NullPointerException with the
        // shown message instead of returning it.
        return Preconditions.checkNotNull(module.provideMainPresenter(dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PresenterModule_ProvideMainPresenterFactory create(PresenterModule module, Provider<DataManager> dataManagerProvider) {
        return new PresenterModule_ProvideMainPresenterFactory(module, dataManagerProvider);
    }

    public static MainPresenter proxyProvideMainPresenter(PresenterModule instance, DataManager dataManager) {
        return Preconditions.checkNotNull(instance.provideMainPresenter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
