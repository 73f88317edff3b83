/*
 * Fetches live match data from the URL it is given, unchanged, and relays the result to an
 * optional callback. run enqueues the Retrofit call: a body goes to onSuccess, while a network
 * failure or a bodiless response goes to onError. Both reach mLiveResponseCallback only if it is
 * set.
 */
package com.teltezo.gaming.main.interactor

import com.teltezo.gaming.base.Interactor
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.di.ApiInterface
import com.teltezo.gaming.repository.models.api.live.LiveResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Defines the interactor controller for getting live match data.
 * **/


class LiveInteractor(val mRetrofit: Retrofit, val mUrl: String) :
    Interactor<LiveResponse> {

    /**
     * Assign before run, since the request starts there and results are not kept for later.
     */
    var mLiveResponseCallback: ResponseCallback<LiveResponse>? = null

    override fun run() {

        // No placeholder is filled and no cache stamp is added, so mUrl must be the complete
        // address.
        mRetrofit.create(ApiInterface::class.java).getLiveMatches(mUrl, "API_KEY_PLACEHOLDER")
                .enqueue(object : Callback<LiveResponse> {
                    /**On Failure Method*/
                    override fun onFailure(call: Call<LiveResponse>, t: Throwable) {
                        onError(t)

                    }

                    /**On Response Method*/
                    override fun onResponse(
                            call: Call<LiveResponse>,
                            response: Response<LiveResponse>
                    ) {
                        if (response.body() != null) onSuccess(response.body() as LiveResponse) else onError(response)
                    }
                })
    }

    override fun onSuccess(response: LiveResponse) {
        mLiveResponseCallback?.onSuccess(response)
    }

    override fun onError(error: Any) {
        mLiveResponseCallback?.onError(error)
    }
}
