/*
 * Links the PredictionPresenter binding to PresenterModule.providePredictionFragmentPresenter. The
 * get method pulls a DataManager from the stored provider and passes it in, while the static proxy
 * takes a DataManager that is already resolved. Both paths refuse a null result.
 */
package com.teltezo.gaming.di.module;

import com.teltezo.gaming.main.presenter.PredictionPresenter;
import com.teltezo.gaming.repository.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds PredictionFragment's PredictionPresenter; PredictionActivityPresenter comes from
 * providePredictionActivityPresenter, which takes no DataManager.
 */
public final class PresenterModule_ProvidePredictionFragmentPresenterFactory implements Factory<PredictionPresenter> {
    private final PresenterModule module;
    /**
     * The provider is kept rather than resolved in the constructor, so no DataManager is requested
     * until get is first called.
     */
    private final Provider<DataManager> dataManagerProvider;

    public PresenterModule_ProvidePredictionFragmentPresenterFactory(PresenterModule module, Provider<DataManager> dataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public PredictionPresenter get() {
        // A null from providePredictionFragmentPresenter raises NullPointerException with the
        // shown message. Each call builds through the module again, with no caching in this class.
        return Preconditions.checkNotNull(module.providePredictionFragmentPresenter(dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PresenterModule_ProvidePredictionFragmentPresenterFactory create(PresenterModule module, Provider<DataManager> dataManagerProvider) {
        return new PresenterModule_ProvidePredictionFragmentPresenterFactory(module, dataManagerProvider);
    }

    public static PredictionPresenter proxyProvidePredictionFragmentPresenter(PresenterModule instance, DataManager dataManager) {
        return Preconditions.checkNotNull(instance.providePredictionFragmentPresenter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
