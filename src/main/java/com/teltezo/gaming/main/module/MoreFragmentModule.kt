/*
 * Dagger module for the more fragment, providing a new MoreMenuAdapter and a MorePresenter built
 * from the DataManager in the graph. Neither binding is scoped.
 */
package com.teltezo.gaming.main.module

import com.teltezo.gaming.main.adapter.MoreMenuAdapter
import com.teltezo.gaming.main.presenter.MorePresenter
import com.teltezo.gaming.repository.DataManager

import dagger.Module
import dagger.Provides

/**
 * The class implementation for more fragment module
 */

@Module
class MoreFragmentModule {
    @Provides
    fun provideMoreMenuAdapter(): MoreMenuAdapter {
        return MoreMenuAdapter()
    }

    @Provides
    fun provideMorePresenter(dataManager: DataManager): MorePresenter {
        return MorePresenter(dataManager)
    }
}
