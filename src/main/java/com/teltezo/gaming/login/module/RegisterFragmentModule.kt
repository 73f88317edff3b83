/*
 * Dagger module that builds a RegisterPresenter from the shared DataManager. The method carries no
 * scope, so each injection request gets a new presenter.
 */
package com.teltezo.gaming.login.module

import com.teltezo.gaming.login.presenter.RegisterPresenter
import com.teltezo.gaming.repository.DataManager
import dagger.Module
import dagger.Provides

@Module
class RegisterFragmentModule {
    @Provides
    fun provideRegisterPresenter(dataManager: DataManager): RegisterPresenter {
        return RegisterPresenter(dataManager)
    }
}
