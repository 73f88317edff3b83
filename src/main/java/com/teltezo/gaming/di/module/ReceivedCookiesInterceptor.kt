/*
 * OkHttp interceptor that lets the request run, then saves the Set-Cookie values of the response
 * into ApplicationPreferences before returning the response unchanged.
 */
package com.teltezo.gaming.di.module

import java.io.IOException
import java.util.HashSet

import net.telnenex.jfcAndroid.repository.local.prefs.ApplicationPreferences

import okhttp3.Interceptor
import okhttp3.Response

/**
 * This Handles API Response for Cookies
 */


class ReceivedCookiesInterceptor(private val applicationPreferences: ApplicationPreferences) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val originalResponse = chain.proceed(chain.request())

        // With no Set-Cookie header, setCookie is not called and the stored cookies are left as
        // they are.
        if (!originalResponse.headers("Set-Cookie").isEmpty()) {

            // A set drops repeated values, so two identical Set-Cookie headers are stored once.
            // Whole header values are kept, attributes such as Path included.
            val cookies = HashSet<String>()


            for (header in originalResponse.headers("Set-Cookie")) {
                cookies.add(header)
            }
            applicationPreferences.setCookie(cookies)

        }

        return originalResponse
    }
}
