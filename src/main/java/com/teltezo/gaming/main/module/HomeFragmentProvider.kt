/*
 * Makes Dagger generate a @PerFragment subcomponent for injecting HomeFragment, with
 * HomeFragmentModule installed to supply its dependencies.
 */
package com.teltezo.gaming.main.module

import com.teltezo.gaming.di.qualifiers.PerFragment
import com.teltezo.gaming.main.fragment.HomeFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HomeFragmentProvider {

    @PerFragment
    @ContributesAndroidInjector(modules = [HomeFragmentModule::class])
    abstract fun provideHomeFragmentFragment(): HomeFragment
}
