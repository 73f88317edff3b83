/*
 * Makes Dagger generate a @PerFragment subcomponent injecting MoreFragment, with
 * MoreFragmentModule supplying its adapter and presenter.
 */
package com.teltezo.gaming.main.module

import com.teltezo.gaming.di.qualifiers.PerFragment
import com.teltezo.gaming.main.fragment.MoreFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MoreFragmentProvider {

    @PerFragment
    @ContributesAndroidInjector(modules = [MoreFragmentModule::class])
    abstract fun provideMoreFragmentFragment(): MoreFragment

}
