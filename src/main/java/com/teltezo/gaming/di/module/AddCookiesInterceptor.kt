/*
 * OkHttp interceptor that copies the cookie strings saved in ApplicationPreferences onto each
 * outgoing request as Cookie headers, then passes the request on.
 */
package com.teltezo.gaming.di.module

import java.io.IOException

import net.telnenex.jfcAndroid.repository.local.prefs.ApplicationPreferences

import okhttp3.Interceptor
import okhttp3.Response

/**
 * This Handles API Request for Cookies
 */

class AddCookiesInterceptor(private val applicationPreferences: ApplicationPreferences) : Interceptor {


    companion object {
        val PREF_COOKIES = "PREF_COOKIES"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val builder = chain.request().newBuilder()
        // getCookie() must not return null, or the !! throws NullPointerException and the request
        // fails. An empty collection leaves the request as it was. addHeader appends, so two
        // stored cookies give two separate Cookie headers.
        for (cookie in applicationPreferences.getCookie()!!) {

            builder.addHeader("Cookie", cookie)

        }
        return chain.proceed(builder.build())
    }
}
