/*
 * Root singleton Dagger graph of the app. It is built once with the Application instance, combines
 * the listed modules, and then injects MyApplication.
 */
package com.teltezo.gaming.di.component

import android.app.Application

import com.teltezo.gaming.MyApplication
import com.teltezo.gaming.di.ActivityBuilder
import com.teltezo.gaming.di.module.AppModule
import com.teltezo.gaming.di.module.PresenterModule
import com.teltezo.gaming.di.module.RetrofitModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules = [(AndroidInjectionModule::class), (AppModule::class),
    (RetrofitModule::class), (PresenterModule::class), (ActivityBuilder::class)])
interface ApiComponent {
    @Component.Builder
    interface Builder {
        /**
         * Dagger's generated build() throws IllegalStateException if application() was not called
         * first.
         */
        fun build(): ApiComponent

        /**
         * Binds the given Application into the graph, so no module
         * has to provide it.
         */
        @BindsInstance
        fun application(app: Application): Builder
    }

    fun inject(app: MyApplication)
}
