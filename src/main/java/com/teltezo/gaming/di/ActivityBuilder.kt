/*
 * Declares, for Dagger Android, which activities can be injected and which modules each activity's
 * injector receives. Each abstract method makes Dagger generate a subcomponent for the returned
 * activity type, and the listed modules are installed in it. This module is installed in
 * ApiComponent, so those injectors hang off the application graph. Most of them carry
 * @PerActivity, so bindings with that scope live once per activity instance.
 */
package com.teltezo.gaming.di

import com.teltezo.gaming.di.qualifiers.PerActivity
import com.teltezo.gaming.login.activity.LoginActivity
import com.teltezo.gaming.login.module.LoginFragmentProvider
import com.teltezo.gaming.login.module.RegisterFragmentProvider
import com.teltezo.gaming.main.activity.MainActivity
import com.teltezo.gaming.main.activity.PredictionActivity
import com.teltezo.gaming.main.module.HomeFragmentProvider
import com.teltezo.gaming.main.module.LeaderBoardFragmentProvider
import com.teltezo.gaming.main.module.LoginActivityModule
import com.teltezo.gaming.main.module.MainActivityModule
import com.teltezo.gaming.main.module.MoreFragmentProvider
import com.teltezo.gaming.main.module.PredictionFragmentProvider
import com.teltezo.gaming.main.module.ProfileFragmentProvider
import com.teltezo.gaming.onboarding.activity.OnBoardingActivity
import com.teltezo.gaming.onboarding.module.OnBoardingActivityModule
import com.teltezo.gaming.onboarding.module.OnBoardingFirstProvider
import com.teltezo.gaming.onboarding.module.OnBoardingSecondProvider
import com.teltezo.gaming.onboarding.module.OnBoardingThirdProvider
import com.teltezo.gaming.splash.activity.SplashActivity
import com.teltezo.gaming.splash.presenter.SplashActivityModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuilder {


    /**
     * The method name has no effect; the return type MainActivity decides which activity this
     * injector serves. The four fragment providers are installed next to MainActivityModule in its
     * subcomponent.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [(MainActivityModule::class), (HomeFragmentProvider::class),
        (LeaderBoardFragmentProvider::class),
        (ProfileFragmentProvider::class),
        (MoreFragmentProvider::class)])
    abstract fun bindLandingActivity(): MainActivity


    @PerActivity
    @ContributesAndroidInjector(modules = [LoginActivityModule::class, (LoginFragmentProvider::class),
        (RegisterFragmentProvider::class)])
    abstract fun bindLoginActivity(): LoginActivity


    @PerActivity
    @ContributesAndroidInjector(modules = [PredictionFragmentProvider::class])
    abstract fun bindPredictionActivity(): PredictionActivity

    @ContributesAndroidInjector(modules = [(SplashActivityModule::class)])
    internal abstract fun bindSplashActivity(): SplashActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [OnBoardingActivityModule::class, (OnBoardingFirstProvider::class),
        (OnBoardingSecondProvider::class),
        (OnBoardingThirdProvider::class)])
    abstract fun bindOnBoardingActivity(): OnBoardingActivity


}
