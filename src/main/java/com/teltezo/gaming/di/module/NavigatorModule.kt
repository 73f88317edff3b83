/*
 * Builds a MainNavigator around MainActivity's support FragmentManager. It resolves only in a
 * graph that binds MainActivity, such as that activity's injector subcomponent. Both bindings are
 * unscoped, so each injection gets a new navigator.
 */
package com.teltezo.gaming.di.module

import android.support.v4.app.FragmentManager

import com.teltezo.gaming.main.activity.MainActivity
import com.teltezo.gaming.main.navigator.MainNavigator

import dagger.Module
import dagger.Provides

@Module
class NavigatorModule {

    @Provides
    fun provideFragmentManager(activity: MainActivity): FragmentManager {
        return activity.supportFragmentManager
    }

    @Provides
    fun provideNavigator(fragmentManager: FragmentManager): MainNavigator {
        return MainNavigator(fragmentManager)
    }
}
