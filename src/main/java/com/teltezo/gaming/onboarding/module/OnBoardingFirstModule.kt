/*
 * Gives Dagger the presenter for the first onboarding page, built from the injected DataManager.
 */
package com.teltezo.gaming.onboarding.module

import com.teltezo.gaming.onboarding.presenter.OnBoardingFirstPresenter
import com.teltezo.gaming.repository.DataManager
import dagger.Module
import dagger.Provides

@Module
class OnBoardingFirstModule {
    /**
     * This method has no scope annotation, so each injection request builds a new presenter.
     */
    @Provides
    fun provideOnBoardingFirstPresenter(dataManager: DataManager): OnBoardingFirstPresenter {
        return OnBoardingFirstPresenter(dataManager)
    }
}
