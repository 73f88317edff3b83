/*
 * Fetches recent results from a URL given ready-made by the caller and relays them to an optional
 * listener. Unlike the other interactors here, it substitutes no tokens. run() queues the call,
 * and Retrofit's callback routes a parsed body to onSuccess and anything else to onError. Both
 * forward to mResultResponseCallback.
 */
package com.teltezo.gaming.main.interactor

import com.teltezo.gaming.base.Interactor
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.di.ApiInterface
import com.teltezo.gaming.repository.models.api.results.ResultResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class RecentResultsInteractor(val mRetrofit: Retrofit,
                              val mUrl: String) :
        Interactor<ResultResponse> {

    /**
     * If this is null when the reply arrives, the outcome is silently dropped.
     */
    var mResultResponseCallback: ResponseCallback<ResultResponse>? = null

    override fun run() {
        mRetrofit.create(ApiInterface::class.java)
                .getRecentResultsData(mUrl, "YOUR_API_KEY").enqueue(object : Callback<ResultResponse> {
                    override fun onFailure(call: Call<ResultResponse>, t: Throwable) {
                        onError(t)
                    }

                    override fun onResponse(call: Call<ResultResponse>, response: Response<ResultResponse>) {
                        // Retrofit leaves body() null for non-2xx statuses, so those reach onError
                        // as the whole Response rather than a Throwable.
                        if (response.body() != null) onSuccess(response.body() as ResultResponse) else onError(response)
                    }
                })
    }

    override fun onSuccess(response: ResultResponse) {
        mResultResponseCallback?.onSuccess(response)
    }

    override fun onError(error: Any) {
        mResultResponseCallback?.onError(error)
    }
}
