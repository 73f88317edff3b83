/*
 * Makes Dagger generate a @PerFragment subcomponent that injects LeaderBoardFragment, taking its
 * adapter and presenter from LeaderBoardFragmentModule.
 */
package com.teltezo.gaming.main.module

import com.teltezo.gaming.di.qualifiers.PerFragment
import com.teltezo.gaming.main.fragment.LeaderBoardFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LeaderBoardFragmentProvider {

    @PerFragment
    @ContributesAndroidInjector(modules = [LeaderBoardFragmentModule::class])
    abstract fun provideLeaderBoardFragmentFragment(): LeaderBoardFragment
}
