/*
 * Has dagger.android generate an injector for OnBoardingFragment2, marked PerFragment, that
 * installs OnBoardingSecondModule so the fragment can receive its presenter.
 */
package com.teltezo.gaming.onboarding.module

import com.teltezo.gaming.di.qualifiers.PerFragment
import com.teltezo.gaming.onboarding.fragment.OnBoardingFragment2
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OnBoardingSecondProvider {
    @PerFragment
    @ContributesAndroidInjector(modules = [OnBoardingSecondModule::class])
    abstract fun provideOnBoardingSecondFragment(): OnBoardingFragment2
}
