package com.teltezo.gaming.di.module;

import com.teltezo.gaming.main.presenter.PredictionActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unlike the other presenter factories here, this needs no DataManager; only the module is held.
 */
public final class PresenterModule_ProvidePredictionPresenterFactory implements Factory<PredictionActivityPresenter> {
    private final PresenterModule module;

    public PresenterModule_ProvidePredictionPresenterFactory(PresenterModule module) {
        this.module = module;
    }

    @Override
    public PredictionActivityPresenter get() {
        // Every call invokes the module again; a null return throws NullPointerException.
        return Preconditions.checkNotNull(module.providePredictionPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PresenterModule_ProvidePredictionPresenterFactory create(PresenterModule module) {
        return new PresenterModule_ProvidePredictionPresenterFactory(module);
    }

    /**
     * Static variant; the module instance is the only input.
     */
    public static PredictionActivityPresenter proxyProvidePredictionPresenter(PresenterModule instance) {
        return Preconditions.checkNotNull(instance.providePredictionPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
