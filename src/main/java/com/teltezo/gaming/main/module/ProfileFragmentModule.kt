/*
 * Dagger module for the profile fragment, providing a new ProfileMatchAdapter and a
 * ProfilePresenter built on the DataManager that Dagger resolves. Neither binding is scoped, so
 * each request gets a fresh object.
 */
package com.teltezo.gaming.main.module

import com.teltezo.gaming.main.adapter.ProfileMatchAdapter
import com.teltezo.gaming.main.presenter.ProfilePresenter
import com.teltezo.gaming.repository.DataManager

import dagger.Module
import dagger.Provides

/**
 * The class implementation for profile fragment module
 */

@Module
class ProfileFragmentModule {
    @Provides
    fun provideProfileMatchAdapter(): ProfileMatchAdapter {
        return ProfileMatchAdapter()
    }

    @Provides
    fun provideProfilePresenter(dataManager: DataManager): ProfilePresenter {
        return ProfilePresenter(dataManager)
    }
}
