/*
 * Fetches a user's leaderboard rank for an option type, game day and phase, and passes the parsed
 * reply to a listener. The URL is built once in the constructor. run() enqueues the request, and
 * the Retrofit callback sends a parsed body to onSuccess and any failure or empty body to onError.
 * Both forward to mUserRankResponseCallback.
 */
package com.teltezo.gaming.main.interactor

import com.teltezo.gaming.base.Interactor
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.di.ApiInterface
import com.teltezo.gaming.main.viewmodels.LeaderBoardUserRankViewModel
import com.teltezo.gaming.repository.models.api.usersrank.UsersRankResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class UsersRankInteractor(retrofit: Retrofit, private val userGuid:String?, leaderBoardUserRankViewModel: LeaderBoardUserRankViewModel, url: String) : Interactor<UsersRankResponse> {
    private val mRetrofit = retrofit
    // Fill the URL template placeholders
    private val mUrl = url.replace("{{userguid}}",userGuid.toString())
            .replace("{{optType}}", leaderBoardUserRankViewModel.optType.toString())
            .replace("{{gameDayId}}", leaderBoardUserRankViewModel.gamedayId.toString())
            .replace("{{phaseId}}", leaderBoardUserRankViewModel.phaseId.toString())

    /**
     * If this is left null, results are discarded; assign it before run() so an early reply is not
     * lost.
     */
    var mUserRankResponseCallback: ResponseCallback<UsersRankResponse>? = null

    override fun run() {

        val api = mRetrofit.create(ApiInterface::class.java)
        val getUserRanks = api.getUserRankData(mUrl, "API_KEY_PLACEHOLDER")
        getUserRanks.enqueue(object : Callback<UsersRankResponse> {
            override fun onFailure(call: Call<UsersRankResponse>, t: Throwable) {
                onError(t)
            }

            // Status is not checked; a missing body (e.g. 204 No Content) goes to onError.
            override fun onResponse(call: Call<UsersRankResponse>, response: Response<UsersRankResponse>) {

                // body() is null for non-2xx replies, so HTTP errors also go to onError carrying
                // the full Response.
                if (response.body() != null) onSuccess(response.body() as UsersRankResponse) else onError(response)
            }

        })

    }

    override fun onSuccess(response: UsersRankResponse) {
        mUserRankResponseCallback?.onSuccess(response)
    }

    override fun onError(error: Any) {
        // Listeners receive either a Throwable or a Response here and must tell them apart.
        mUserRankResponseCallback?.onError(error)
    }

}
