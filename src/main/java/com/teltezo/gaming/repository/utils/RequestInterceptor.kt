/*
 * Forwards each request down the OkHttp chain, failing with an IOException on error status codes.
 */
package com.teltezo.gaming.repository.utils

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain?): Response? {
        val response=chain?.proceed(chain.request())
        // Both bounds are inclusive, so 400 and 600 throw.
        if (response?.code()!! in 400..600) {
            throw IOException("Server Error Occurred")
        }
        return response
    }
}
