/*
 * Fetches played-game-days data for one user and hands it to an optional listener. The constructor
 * fills the user's id into the URL template once. run() queues the request. Retrofit's callback
 * sends a parsed body to onSuccess and anything else to onError, and both forward to
 * mPlayedGameDaysResponseCallback.
 */
package com.teltezo.gaming.main.interactor

import com.teltezo.gaming.base.Interactor
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.di.ApiInterface
import com.teltezo.gaming.repository.models.api.playedgamedays.PlayedGameDaysResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class PlayedGameDaysInteractor(val mRetrofit: Retrofit,
                               userGuid: String, url: String) :
        Interactor<PlayedGameDaysResponse> {

    /**
     * Every {{userguid}} token is replaced. For example, "u/{{userguid}}/days" with "42" gives
     * "u/42/days". A template without the token is used unchanged.
     */
    val mUrl = url.replace("{{userguid}}", userGuid)
    /**
     * Set this before run's reply arrives; while it is null, results are discarded.
     */
    var mPlayedGameDaysResponseCallback: ResponseCallback<PlayedGameDaysResponse>? = null

    override fun run() {
        mRetrofit.create(ApiInterface::class.java)
                .getPlayedGameDays(mUrl, "YOUR_API_KEY").enqueue(object : Callback<PlayedGameDaysResponse> {
                    override fun onFailure(call: Call<PlayedGameDaysResponse>, t: Throwable) {
                        onError(t)
                    }

                    override fun onResponse(call: Call<PlayedGameDaysResponse>, response: Response<PlayedGameDaysResponse>) {
                        // Retrofit gives a null body for non-2xx statuses and for empty replies,
                        // so those reach onError carrying the whole Response rather than a
                        // Throwable.
                        if (response.body() != null) onSuccess(response.body() as PlayedGameDaysResponse) else onError(response)
                    }
                })
    }

    override fun onSuccess(response: PlayedGameDaysResponse) {
        mPlayedGameDaysResponseCallback?.onSuccess(response)
    }

    override fun onError(error: Any) {
        mPlayedGameDaysResponseCallback?.onError(error)
    }
}
