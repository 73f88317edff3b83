/*
 * Dagger module for LoginActivity. It exposes the activity's support FragmentManager, and Dagger
 * passes that manager into provideNavigator, so MainNavigator acts on the login activity's own
 * fragments.
 */
package com.teltezo.gaming.main.module

import android.support.v4.app.FragmentManager

import com.teltezo.gaming.login.activity.LoginActivity
import com.teltezo.gaming.main.navigator.MainNavigator

import dagger.Module
import dagger.Provides

/**
 * The class implementation for login activity module
 */
@Module
class LoginActivityModule {

    @Provides
    fun provideFragmentManager(activity: LoginActivity): FragmentManager {
        return activity.supportFragmentManager
    }

    @Provides
    fun provideNavigator(fragmentManager:FragmentManager): MainNavigator {
        return MainNavigator(fragmentManager)
    }
}
