/*
 * Gives Dagger the presenter for the third onboarding page, built from the injected DataManager.
 */
package com.teltezo.gaming.onboarding.module

import com.teltezo.gaming.onboarding.presenter.OnBoardingThirdPresenter
import com.teltezo.gaming.repository.DataManager
import dagger.Module
import dagger.Provides

@Module
class OnBoardingThirdModule {
    /**
     * This method has no scope annotation, so each injection request builds a new presenter.
     */
    @Provides
    fun provideOnBoardingThirdPresenter(dataManager: DataManager): OnBoardingThirdPresenter {
        return OnBoardingThirdPresenter(dataManager)
    }
}
