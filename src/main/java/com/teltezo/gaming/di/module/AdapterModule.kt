/*
 * Supplies a HomeFixturesAdapter; the binding is unscoped, so every injection point gets a fresh
 * adapter.
 */
package com.teltezo.gaming.di.module

import com.teltezo.gaming.main.adapter.HomeFixturesAdapter

import dagger.Module
import dagger.Provides

@Module
class AdapterModule {
    @Provides
    fun provideSourceAdapter(): HomeFixturesAdapter {
        return HomeFixturesAdapter()
    }
}
