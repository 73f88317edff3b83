/*
 * Has dagger.android generate an injector for OnBoardingFragment3, marked PerFragment, that
 * installs OnBoardingThirdModule so the fragment can receive its presenter.
 */
package com.teltezo.gaming.onboarding.module

import com.teltezo.gaming.di.qualifiers.PerFragment
import com.teltezo.gaming.onboarding.fragment.OnBoardingFragment3
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OnBoardingThirdProvider {
    @PerFragment
    @ContributesAndroidInjector(modules = [OnBoardingThirdModule::class])
    abstract fun provideOnBoardingThirdFragment(): OnBoardingFragment3
}
