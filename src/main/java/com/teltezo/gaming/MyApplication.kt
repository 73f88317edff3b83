/*
 * Sets up process-wide services at startup. Dagger injects this object first, and then fonts,
 * crash reporting, a system network callback and analytics are configured in that order. Injection
 * has to come first in onCreate because calligraphyConfig is a lateinit field that only the inject
 * call fills, so reading it earlier would throw. activityInjector returns the injected dispatcher,
 * which Dagger's AndroidInjection looks up when BaseActivity injects each activity.
 */
package com.teltezo.gaming

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.support.multidex.MultiDex

import com.teltezo.gaming.di.component.DaggerApiComponent
import com.teltezo.gaming.network.NetworkChangeCallback
import com.crashlytics.android.Crashlytics
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector

import io.fabric.sdk.android.Fabric

import javax.inject.Inject

import uk.co.chrisjenx.calligraphy.CalligraphyConfig

class MyApplication : Application(), HasActivityInjector {

    @Inject
    lateinit var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    override fun onCreate() {
        super.onCreate()
        // DI
        DaggerApiComponent.builder().application(this).build().inject(this)
        CalligraphyConfig.initDefault(calligraphyConfig)
        Fabric.with(this, Crashlytics())

        registerConnectivityNetworkMonitorForAPI21AndUp()

        // init YandexMetrica
        val yandexMetricaConfig = YandexMetricaConfig.newConfigBuilder("YOUR_YANDEX_METRICA_API_KEY").withCrashReporting(false).build()
        YandexMetrica.activate(this, yandexMetricaConfig)
        YandexMetrica.enableActivityAutoTracking(this)
    }

    @Inject
    lateinit var calligraphyConfig: CalligraphyConfig


    override fun activityInjector(): AndroidInjector<Activity> {
        return activityDispatchingAndroidInjector
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // This runs before onCreate, so classes from secondary dex files can be loaded by the time
        // injection and SDK setup need them.
        MultiDex.install(this)
    }
    private fun registerConnectivityNetworkMonitorForAPI21AndUp() {
        // Below API 21 no callback is registered, so network changes are not reported this way.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            return
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), NetworkChangeCallback())
    }
}
