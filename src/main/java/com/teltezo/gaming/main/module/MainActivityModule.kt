/*
 * Dagger module for MainActivity. It exposes the activity's support FragmentManager, and Dagger
 * feeds it into provideNavigator, so the MainNavigator here drives MainActivity's fragments.
 */
package com.teltezo.gaming.main.module

import android.support.v4.app.FragmentManager

import com.teltezo.gaming.main.activity.MainActivity
import com.teltezo.gaming.main.navigator.MainNavigator

import dagger.Module
import dagger.Provides

/**
 * The class implementation for main activity module
 */
@Module
class MainActivityModule {

    @Provides
    fun provideFragmentManager(activity: MainActivity): FragmentManager {
        return activity.supportFragmentManager
    }

    @Provides
    fun provideNavigator(fragmentManager:FragmentManager): MainNavigator {
        return MainNavigator(fragmentManager)
    }
}
