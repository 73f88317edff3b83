/*
 * Supplies OnBoardingPresenter by handing the DataManager from its provider to
 * PresenterModule.provideOnBoardingPresenter. The create method wires the factory from a module
 * and a provider, and the static proxy calls the module with a DataManager the caller already
 * holds.
 */
package com.teltezo.gaming.di.module;

import com.teltezo.gaming.onboarding.presenter.OnBoardingPresenter;
import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideOnBoardingPresenterFactory implements Factory<OnBoardingPresenter> {
    private final PresenterModule module;
    private final Provider<DataManager> dataManagerProvider;

    public PresenterModule_ProvideOnBoardingPresenterFactory(PresenterModule module, Provider<DataManager> dataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public OnBoardingPresenter get() {
        // The DataManager provider is consulted on every call, not in the constructor, and the
        // module method runs each time. A null presenter becomes a NullPointerException with the
        // shown message.
        return Preconditions.checkNotNull(module.provideOnBoardingPresenter(dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PresenterModule_ProvideOnBoardingPresenterFactory create(PresenterModule module, Provider<DataManager> dataManagerProvider) {
        return new PresenterModule_ProvideOnBoardingPresenterFactory(module, dataManagerProvider);
    }

    public static OnBoardingPresenter proxyProvideOnBoardingPresenter(PresenterModule instance, DataManager dataManager) {
        return Preconditions.checkNotNull(instance.provideOnBoardingPresenter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
