/*
 * Dagger module for the leader board fragment, providing a new LeaderBoardAdapter and a
 * LeaderBoardPresenter built on the DataManager that Dagger resolves. Both bindings are unscoped,
 * so each request creates a new object.
 */
package com.teltezo.gaming.main.module

import com.teltezo.gaming.main.adapter.LeaderBoardAdapter
import com.teltezo.gaming.main.presenter.LeaderBoardPresenter
import com.teltezo.gaming.repository.DataManager

import dagger.Module
import dagger.Provides

/**
 * The class implementation for leader board fragment module
 */

@Module
class LeaderBoardFragmentModule {
    @Provides
    fun provideLeaderBoardAdapter(): LeaderBoardAdapter {
        return LeaderBoardAdapter()
    }

    @Provides
    fun provideLeaderBoardPresenter(dataManager: DataManager): LeaderBoardPresenter {
        return LeaderBoardPresenter(dataManager)
    }
}
