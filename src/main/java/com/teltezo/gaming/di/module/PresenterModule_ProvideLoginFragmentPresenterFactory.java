/*
 * Supplies LoginPresenter by taking a DataManager from its provider and handing it to
 * PresenterModule.provideLoginFragmentPresenter. The static create method builds the factory for
 * wiring, and the static proxy serves callers that already hold a DataManager.
 */
package com.teltezo.gaming.di.module;

import com.teltezo.gaming.login.presenter.LoginPresenter;
import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideLoginFragmentPresenterFactory implements Factory<LoginPresenter> {
    private final PresenterModule module;
    private final Provider<DataManager> dataManagerProvider;

    public PresenterModule_ProvideLoginFragmentPresenterFactory(PresenterModule module, Provider<DataManager> dataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public LoginPresenter get() {
        // The DataManager provider is queried on each call and the module method runs each time,
        // so whether instances are shared depends on how that provider is scoped. A null return
        // throws NullPointerException.
        return Preconditions.checkNotNull(module.provideLoginFragmentPresenter(dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PresenterModule_ProvideLoginFragmentPresenterFactory create(PresenterModule module, Provider<DataManager> dataManagerProvider) {
        return new PresenterModule_ProvideLoginFragmentPresenterFactory(module, dataManagerProvider);
    }

    public static LoginPresenter proxyProvideLoginFragmentPresenter(PresenterModule instance, DataManager dataManager) {
        return Preconditions.checkNotNull(instance.provideLoginFragmentPresenter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
