/*
 * Creates the presenters for the splash, login, onboarding, main and prediction screens. All but
 * PredictionActivityPresenter receive a DataManager built from PreferencesHelper and
 * FirebaseRemoteConfig. No binding here has a scope, so each request gets a new instance.
 */
package com.teltezo.gaming.di.module

import com.teltezo.gaming.login.presenter.LoginActivityPresenter
import com.teltezo.gaming.login.presenter.LoginPresenter
import com.teltezo.gaming.main.presenter.MainPresenter
import com.teltezo.gaming.main.presenter.PredictionActivityPresenter
import com.teltezo.gaming.main.presenter.PredictionPresenter
import com.teltezo.gaming.onboarding.presenter.OnBoardingPresenter
import com.teltezo.gaming.repository.DataManager
import com.teltezo.gaming.splash.presenter.SplashPresenter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dagger.Module
import dagger.Provides

import net.telnenex.jfcAndroid.repository.local.prefs.PreferencesHelper

@Module
class PresenterModule {

    /**
     * Each DataManager built here is distinct, so two presenters never share one. The
     * PreferencesHelper and FirebaseRemoteConfig passed in are AppModule singletons and are shared
     * by all of them.
     */
    @Provides
    fun provideDataManager(preferencesHelper: PreferencesHelper,
                           remoteConfig: FirebaseRemoteConfig):
            DataManager {
        return DataManager(preferencesHelper, remoteConfig)
    }

    @Provides
    fun provideSplashPresenter(dataManager: DataManager): SplashPresenter {
        return SplashPresenter(dataManager)
    }

    @Provides
    fun provideLoginFragmentPresenter(dataManager: DataManager): LoginPresenter {
        return LoginPresenter(dataManager)
    }

    @Provides
    fun providePredictionFragmentPresenter(dataManager: DataManager): PredictionPresenter {
        return PredictionPresenter(dataManager)
    }

    @Provides
    fun provideLoginActivityPresenter(dataManager: DataManager): LoginActivityPresenter {
        return LoginActivityPresenter(dataManager)
    }

    @Provides
    fun provideMainPresenter(dataManager: DataManager): MainPresenter {
        return MainPresenter(dataManager)
    }

    /**
     * Takes no dependencies, so this presenter has no access to DataManager.
     */
    @Provides
    fun providePredictionActivityPresenter(): PredictionActivityPresenter {
        return PredictionActivityPresenter()
    }

    @Provides
    fun provideOnBoardingPresenter(dataManager: DataManager): OnBoardingPresenter {
        return OnBoardingPresenter(dataManager)
    }


}
