/*
 * Builds a PredictionActivityPresenter with no dependencies. Both get() and the static proxy call
 * the module's providePredictionActivityPresenter and throw a NullPointerException if it returns
 * null.
 */
package com.teltezo.gaming.di.module;

import com.teltezo.gaming.main.presenter.PredictionActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidePredictionActivityPresenterFactory implements Factory<PredictionActivityPresenter> {
    private final PresenterModule module;

    public PresenterModule_ProvidePredictionActivityPresenterFactory(PresenterModule module) {
        this.module = module;
    }

    @Override
    public PredictionActivityPresenter get() {
        return Preconditions.checkNotNull(module.providePredictionActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PresenterModule_ProvidePredictionActivityPresenterFactory create(PresenterModule module) {
        return new PresenterModule_ProvidePredictionActivityPresenterFactory(module);
    }

    /**
     * Gives code that already holds a PresenterModule the presenter without building a factory
     * object.
     */
    public static PredictionActivityPresenter proxyProvidePredictionActivityPresenter(PresenterModule instance) {
        return Preconditions.checkNotNull(instance.providePredictionActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
