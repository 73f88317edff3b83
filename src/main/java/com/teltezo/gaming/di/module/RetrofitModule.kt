/*
 * Dagger module building the networking stack as singletons: a disk cache, logging, request and
 * cookie interceptors, an OkHttpClient.Builder that combines them, Retrofit over the client built
 * from it, and ApiInterface created from Retrofit. OkHttp runs application interceptors in the
 * order they are added, so the cookie interceptors see each request first, then
 * RequestInterceptor, and the logger last sees the request as the others left it.
 */
package com.teltezo.gaming.di.module

import android.app.Application

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.teltezo.gaming.di.ApiInterface
import com.teltezo.gaming.repository.utils.RequestInterceptor

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import net.telnenex.jfcAndroid.repository.local.prefs.ApplicationPreferences

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class RetrofitModule {

    companion object {
        /**
         * Every ApiInterface call passes an absolute @Url built by DataManager from the remote
         * config, and Retrofit is built before the config is fetched, so the base URL is only a
         * syntactically valid placeholder that no request resolves against.
         */
        const val PLACEHOLDER_BASE_URL = "http://localhost/"
    }

    @Provides
    @Singleton
    fun provideDataCache(application: Application): Cache {
        // 10 * 1024 * 1024 = 10,485,760 bytes, the cache's maximum size, kept in the app's cache
        // directory.
        return Cache(application.cacheDir, (10 * 1024 * 1024).toLong())
    }

    @Provides
    @Singleton
    fun provideHttpLogger(): HttpLoggingInterceptor {
        // BASIC logs request and response lines only, without headers or bodies.
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
    }

    @Provides
    @Singleton
    fun provideCustomInterceptor(): RequestInterceptor {
        return RequestInterceptor()
    }

    /**
     * Both cookie interceptors take ApplicationPreferences.
     */
    @Provides
    @Singleton
    fun provideAddCookiesInterceptor(applicationPreferences: ApplicationPreferences): AddCookiesInterceptor {
        return AddCookiesInterceptor(applicationPreferences)
    }

    @Provides
    @Singleton
    fun provideReceivedInterceptor(applicationPreferences: ApplicationPreferences): ReceivedCookiesInterceptor {
        return ReceivedCookiesInterceptor(applicationPreferences)
    }

    /**
     * Returns the builder, not a client; provideRetrofit calls build() on it.
     */
    @Provides
    @Singleton
    fun provideOkHttp(dataCache: Cache,
                      httpLoggingInterceptor: HttpLoggingInterceptor,
                      requestInterceptor: RequestInterceptor,
                      addCookiesInterceptor: AddCookiesInterceptor,
                      receivedCookiesInterceptor: ReceivedCookiesInterceptor): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .cache(dataCache)
            .addInterceptor(addCookiesInterceptor)
            .addInterceptor(receivedCookiesInterceptor)
            .addInterceptor(requestInterceptor)
            .addInterceptor(httpLoggingInterceptor)
    }

    @Provides
    @Singleton
    fun provideRetrofit(httpClient: OkHttpClient.Builder, remoteConfig: FirebaseRemoteConfig): Retrofit {
        // The Gson converter maps JSON bodies to and from the model classes.
        return Retrofit.Builder()
            .baseUrl(PLACEHOLDER_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient.build())
            .build()
    }

    @Provides
    @Singleton
    fun provideItemService(retrofit: Retrofit): ApiInterface {
        // retrofit.create returns a proxy implementing ApiInterface; each call is sent through the
        // client built above.
        return retrofit.create(ApiInterface::class.java)
    }
}
