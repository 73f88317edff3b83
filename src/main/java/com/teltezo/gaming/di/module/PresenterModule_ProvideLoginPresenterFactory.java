package com.teltezo.gaming.di.module;

import com.teltezo.gaming.login.presenter.LoginActivityPresenter;
import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Despite the name this yields LoginActivityPresenter, not the LoginPresenter made by the login
 * fragment factory.
 */
public final class PresenterModule_ProvideLoginPresenterFactory implements Factory<LoginActivityPresenter> {
    private final PresenterModule module;
    private final Provider<DataManager> dataManagerProvider;

    public PresenterModule_ProvideLoginPresenterFactory(PresenterModule module, Provider<DataManager> dataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public LoginActivityPresenter get() {
        // The DataManager provider is asked again on every call; a null presenter throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideLoginPresenter(dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PresenterModule_ProvideLoginPresenterFactory create(PresenterModule module, Provider<DataManager> dataManagerProvider) {
        return new PresenterModule_ProvideLoginPresenterFactory(module, dataManagerProvider);
    }

    /**
     * Same non-null rule for callers passing their own DataManager.
     */
    public static LoginActivityPresenter proxyProvideLoginPresenter(PresenterModule instance, DataManager dataManager) {
        return Preconditions.checkNotNull(instance.provideLoginPresenter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
