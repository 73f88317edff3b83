/*
 * Gives Dagger the presenter for the second onboarding page, built from the injected DataManager.
 */
package com.teltezo.gaming.onboarding.module

import com.teltezo.gaming.onboarding.presenter.OnBoardingSecondPresenter
import com.teltezo.gaming.repository.DataManager
import dagger.Module
import dagger.Provides

@Module
class OnBoardingSecondModule {
    /**
     * This method has no scope annotation, so each injection request builds a new presenter.
     */
    @Provides
    fun provideOnBoardingSecondPresenter(dataManager: DataManager): OnBoardingSecondPresenter {
        return OnBoardingSecondPresenter(dataManager)
    }
}
