/*
 * Posts a share request for one user, match and game day, and hands the parsed reply to a
 * listener. The URL is filled in once at construction. run() enqueues the call asynchronously, and
 * every outcome passes through onSuccess or onError to mShareUrlResponseCallback, so that field
 * should be set before run().
 */
package com.teltezo.gaming.main.interactor

import com.teltezo.gaming.base.Interactor
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.di.ApiInterface
import com.teltezo.gaming.main.viewmodels.SharePredictionViewModel
import com.teltezo.gaming.repository.models.api.shareprediction.SharePredictionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class SharePredictionInteractor(retrofit: Retrofit, url: String, sharePredictionViewModel: SharePredictionViewModel) : Interactor<SharePredictionResponse> {
    val mRetrofit = retrofit

    // Fill the URL template placeholders
    val mUrl = url.replace("{{userguid}}", sharePredictionViewModel.guid.toString())
            .replace("{{matchId}}", sharePredictionViewModel.matchid.toString())
            .replace("{{gameDayId}}", sharePredictionViewModel.gamedayid.toString())

    /**
     * While this is null, results are silently discarded, because both forwarding methods use a
     * safe call.
     */
    var mShareUrlResponseCallback: ResponseCallback<SharePredictionResponse>? = null
    override fun run() {
        val api = mRetrofit.create(ApiInterface::class.java)
        val sharePredictionCall = api.postSharePrediction(mUrl, "API_KEY_PLACEHOLDER")

        sharePredictionCall.enqueue(object : Callback<SharePredictionResponse> {
            override fun onFailure(call: Call<SharePredictionResponse>, t: Throwable) {
                onError(t)
            }

            // A response with no body (e.g. 204 No Content) goes to onError.
            override fun onResponse(call: Call<SharePredictionResponse>, response: Response<SharePredictionResponse>) {

                // Retrofit leaves body() null for non-2xx replies, so HTTP errors also take the
                // onError branch and pass on the whole Response.
                if (response.body() != null) onSuccess(response.body() as SharePredictionResponse) else onError(response)
            }

        })

    }

    override fun onSuccess(response: SharePredictionResponse) {
        mShareUrlResponseCallback?.onSuccess(response)
    }

    /**
     * error is a Throwable for transport failures and a Response for empty or failed replies, so
     * listeners must check its type.
     */
    override fun onError(error: Any) {
        mShareUrlResponseCallback?.onError(error)
    }
}
