/*
 * Has dagger.android generate an injector for OnBoardingFragment1, marked PerFragment, that
 * installs OnBoardingFirstModule so the fragment can receive its presenter.
 */
package com.teltezo.gaming.onboarding.module

import com.teltezo.gaming.di.qualifiers.PerFragment
import com.teltezo.gaming.onboarding.fragment.OnBoardingFragment1
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OnBoardingFirstProvider {
    @PerFragment
    @ContributesAndroidInjector(modules = [OnBoardingFirstModule::class])
    abstract fun provideOnBoardingFirstFragment(): OnBoardingFragment1
}
