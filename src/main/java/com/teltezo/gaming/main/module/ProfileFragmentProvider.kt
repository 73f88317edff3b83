/*
 * Makes Dagger generate a @PerFragment subcomponent injecting ProfileFragment, with
 * ProfileFragmentModule supplying its adapter and presenter.
 */
package com.teltezo.gaming.main.module

import com.teltezo.gaming.di.qualifiers.PerFragment
import com.teltezo.gaming.main.fragment.ProfileFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ProfileFragmentProvider {

    @PerFragment
    @ContributesAndroidInjector(modules = [ProfileFragmentModule::class])
    abstract fun provideProfileFragment(): ProfileFragment
}
