/*
 * Turns a PresenterModule and a DataManager provider into a LoginActivityPresenter. Each call to
 * get() takes a DataManager from the provider and passes it to the module's
 * provideLoginActivityPresenter, so every call returns whatever that method returns. The static
 * proxy does the same with a DataManager passed in directly.
 */
package com.teltezo.gaming.di.module;

import com.teltezo.gaming.login.presenter.LoginActivityPresenter;
import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the LoginActivityPresenter; the login fragment's LoginPresenter has its own factory.
 */
public final class PresenterModule_ProvideLoginActivityPresenterFactory implements Factory<LoginActivityPresenter> {
    private final PresenterModule module;
    private final Provider<DataManager> dataManagerProvider;

    public PresenterModule_ProvideLoginActivityPresenterFactory(PresenterModule module, Provider<DataManager> dataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public LoginActivityPresenter get() {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // instead of handing null to the injection site.
        return Preconditions.checkNotNull(module.provideLoginActivityPresenter(dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PresenterModule_ProvideLoginActivityPresenterFactory create(PresenterModule module, Provider<DataManager> dataManagerProvider) {
        return new PresenterModule_ProvideLoginActivityPresenterFactory(module, dataManagerProvider);
    }

    public static LoginActivityPresenter proxyProvideLoginActivityPresenter(PresenterModule instance, DataManager dataManager) {
        return Preconditions.checkNotNull(instance.provideLoginActivityPresenter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
