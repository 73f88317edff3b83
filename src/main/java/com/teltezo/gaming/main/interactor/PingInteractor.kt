/*
 * Sends a ping request to a fixed URL and passes the reply's headers to an optional listener.
 * run() queues the call without blocking. Retrofit's callback routes the outcome into onSuccess or
 * onError, and both forward to mPingResponseCallback. Assign that field before the reply arrives.
 */
package com.teltezo.gaming.main.interactor

import com.teltezo.gaming.base.Interactor
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.di.ApiInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class PingInteractor(val mRetrofit: Retrofit,
                     val mUrl: String) :
        Interactor<Any> {

    /**
     * When this is null, both forwarders skip it through the safe call, so the outcome is silently
     * dropped.
     */
    var mPingResponseCallback: ResponseCallback<Any>? = null

    /**
     * Any reply that RequestInterceptor lets through reaches onResponse; transport failures and
     * the statuses it turns into failures reach onFailure.
     */
    override fun run() {
        mRetrofit.create(ApiInterface::class.java)
                .getPingApi(mUrl, "YOUR_API_KEY").enqueue(object : Callback<Any> {
                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        onError(t)
                    }

                    override fun onResponse(call: Call<Any>, response: Response<Any>) {
                        // Only the response headers are passed on, typed as Any, so the listener
                        // never sees a body.
                        onSuccess(response.headers())
                    }
                })
    }

    override fun onSuccess(response: Any) {
        mPingResponseCallback?.onSuccess(response)
    }

    override fun onError(error: Any) {
        mPingResponseCallback?.onError(error)
    }
}
