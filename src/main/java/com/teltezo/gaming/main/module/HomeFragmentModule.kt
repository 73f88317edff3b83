/*
 * Dagger module for the home fragment, providing two adapters built with no arguments and a
 * HomePresenter built from the DataManager in the graph. The bindings are unscoped, so each
 * request gets a new instance.
 */
package com.teltezo.gaming.main.module

import com.teltezo.gaming.main.adapter.HomeFixturesAdapter
import com.teltezo.gaming.main.adapter.HomeGameCardAdapter
import com.teltezo.gaming.main.presenter.HomePresenter
import com.teltezo.gaming.repository.DataManager

import dagger.Module
import dagger.Provides

/**
 * The class implementation for home fragment module
 */

@Module
class HomeFragmentModule {
    @Provides
    fun provideFixturesAdapter(): HomeFixturesAdapter {
        return HomeFixturesAdapter()
    }

    @Provides
    fun provideHomeGameCArdAdapter(): HomeGameCardAdapter {
        return HomeGameCardAdapter()
    }

    @Provides
    fun provideFixturesPresenter(dataManager: DataManager): HomePresenter {
        return HomePresenter(dataManager)
    }

}
