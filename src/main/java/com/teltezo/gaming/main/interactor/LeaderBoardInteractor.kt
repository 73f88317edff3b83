/*
 * Fetches one page of leaderboard data through Retrofit and forwards it to an optional callback.
 * The view model's option type, game day, phase, chunk sizes and page number fill the URL template
 * at construction. run enqueues the request, so the result arrives later via onSuccess or onError.
 */
package com.teltezo.gaming.main.interactor

import com.teltezo.gaming.base.Interactor
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.di.ApiInterface
import com.teltezo.gaming.main.viewmodels.LeaderBoardViewModel
import com.teltezo.gaming.repository.models.api.leaderboard.LeaderBoardResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Defines the interactor controller for getting leaderboard data.
 * **/

class LeaderBoardInteractor(val mRetrofit: Retrofit, private val leaderBoard: LeaderBoardViewModel,
                            url: String) :
    Interactor<LeaderBoardResponse> {

    /**
     * Set before run; otherwise the result is dropped.
     */
    var mLeaderBoardResponseCallback: ResponseCallback<LeaderBoardResponse>? = null

    /**
     * Replaces six placeholders with the view model's values, and unlike the fixture, prediction
     * and subscription interactors appends no cache stamp. For example, pageNo 2 turns
     * "page={{pageNo}}" into "page=2".
     */
    val mUrl = url.replace("{{optType}}",leaderBoard.optType.toString())
        .replace("{{gameDayId}}",leaderBoard.gamedayId.toString())
        .replace("{{phaseId}}",leaderBoard.phaseId.toString())
        .replace("{{pageOneChunk}}",leaderBoard.pageOneChunk.toString())
        .replace("{{pageChunk}}",leaderBoard.pageChunk.toString())
        .replace("{{pageNo}}",leaderBoard.pageNo.toString())

    override fun run() {

        mRetrofit.create(ApiInterface::class.java).getLeaderBoardData(mUrl, "API_KEY_PLACEHOLDER")
            .enqueue(object : Callback<LeaderBoardResponse> {
                /**On Failure Method*/
                override fun onFailure(call: Call<LeaderBoardResponse>, t: Throwable) {
                    onError(t)

                }
                /**On Response Method*/
                override fun onResponse(
                    call: Call<LeaderBoardResponse>,
                    response: Response<LeaderBoardResponse>
                ) {
                    // A bodiless response, for example one with a failed HTTP status, reaches
                    // onError as the Response object.
                    if (response.body() != null) onSuccess(response.body() as LeaderBoardResponse) else onError(response)
                }
            })
    }

    override fun onSuccess(response: LeaderBoardResponse) {
        mLeaderBoardResponseCallback?.onSuccess(response)
    }

    override fun onError(error: Any) {
        mLeaderBoardResponseCallback?.onError(error)
    }
}
