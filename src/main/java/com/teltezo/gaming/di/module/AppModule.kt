/*
 * Provides application-wide singletons. It maps the Application bound in ApiComponent to Context,
 * and from that Context derives SharedPreferences, the Mixpanel client and its key. It binds
 * DataManagerContract to DataManager and PreferencesHelper to ApplicationPreferences, and creates
 * the Firebase Remote Config and Calligraphy font settings once. Two String bindings are kept
 * apart only by the @MixpanelInfo and @PreferenceInfo qualifiers.
 */
package com.teltezo.gaming.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.teltezo.gaming.R
import com.teltezo.gaming.di.qualifiers.MixpanelInfo
import com.teltezo.gaming.di.qualifiers.PreferenceInfo
import com.teltezo.gaming.repository.DataManager
import com.teltezo.gaming.repository.DataManagerContract
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.mixpanel.android.mpmetrics.MixpanelAPI

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import net.telnenex.jfcAndroid.repository.local.prefs.ApplicationPreferences
import net.telnenex.jfcAndroid.repository.local.prefs.PreferencesHelper

import uk.co.chrisjenx.calligraphy.CalligraphyConfig

@Module
class AppModule {


    @Provides
    @Singleton
    fun provideApplication(context: Application): Context {
        return context
    }

    @Provides
    @Singleton
    fun provideFireBaseConfig(): FirebaseRemoteConfig {

        return FirebaseRemoteConfig.getInstance()
    }

    @Provides
    @Singleton
    fun provideDataManager(appDataManager: DataManager): DataManagerContract {
        return appDataManager
    }

    @Provides
    @Singleton
    fun provideFireBaseSettings(): FirebaseRemoteConfigSettings {
        return FirebaseRemoteConfigSettings.Builder()
            .setDeveloperModeEnabled(false)
            .build()
    }


    @Provides
    @Singleton
    fun provideCalligraphyDefaultConfig(): CalligraphyConfig {
        return CalligraphyConfig.Builder()
            .setDefaultFontPath("fonts/GothamMedium.otf")
            .setFontAttrId(R.attr.fontPath)
            .build()
    }


    @Provides
    @Singleton
    fun providePreferencesHelper(appPreferencesHelper: ApplicationPreferences): PreferencesHelper {
        return appPreferencesHelper
    }

    @Provides
    @Singleton
    fun provideSharePreferences(context: Context, @PreferenceInfo prefFileName: String): SharedPreferences? {
        return context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
    }


    /**
     * Unscoped, so the string resource is read again on each injection; here it feeds the
     * singleton MixpanelAPI below.
     */
    @Provides
    @MixpanelInfo
    fun provideMixPanelKey(context: Context): String {
        return context.resources.getString(R.string.mixpanel_token)
    }

    @Provides
    @Singleton
    fun provideMixPanelConfig(context: Context, @MixpanelInfo mixPanelKey: String): MixpanelAPI {

        return MixpanelAPI.getInstance(context, mixPanelKey)
    }


    @Provides
    @PreferenceInfo
    fun providePreferenceName(): String {
        return "application_preference_name"
    }

}
