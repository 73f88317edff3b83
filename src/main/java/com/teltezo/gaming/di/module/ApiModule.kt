/*
 * Builds the networking stack as singletons: a disk cache feeds the OkHttpClient, which goes
 * together with a snake_case Gson into one Retrofit instance for mBaseUrl. Since the constructor
 * needs mBaseUrl, Dagger cannot create this module itself, and an instance has to be handed to the
 * component.
 */
package com.teltezo.gaming.di.module

import android.app.Application

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule(val mBaseUrl: String) {

    @Provides
    @Singleton
    fun provideHttpCache(application: Application): Cache {
        // 10 * 1024 * 1024 = 10,485,760 bytes, kept in the app's cache directory.
        return Cache(application.cacheDir, (10 * 1024 * 1024).toLong())
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()
        // Maps a Kotlin field userName to the JSON key user_name, both when reading and when
        // writing.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        return gsonBuilder.create()
    }

    @Provides
    @Singleton
    fun provideHttpClient(cache: Cache): OkHttpClient {
        val okHttpBuilder = OkHttpClient.Builder()

        okHttpBuilder.cache(cache)
        return okHttpBuilder.build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(mBaseUrl)
            .client(okHttpClient)
            .build()
    }
}
