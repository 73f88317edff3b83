/*
 * Makes Dagger generate a @PerFragment subcomponent that injects PredictionFragment, with its
 * three adapters taken from PredictionFragmentModule.
 */
package com.teltezo.gaming.main.module

import com.teltezo.gaming.di.qualifiers.PerFragment
import com.teltezo.gaming.main.fragment.PredictionFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PredictionFragmentProvider {

    @PerFragment
    @ContributesAndroidInjector(modules = [PredictionFragmentModule::class])
    abstract fun providePredictionFragment(): PredictionFragment
}
