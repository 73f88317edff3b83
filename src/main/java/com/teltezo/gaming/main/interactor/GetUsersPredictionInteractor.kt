/*
 * Fetches a user's predictions for one match and game day through Retrofit and passes the outcome
 * to an optional callback. The view model fills placeholders in the URL template at construction.
 * run enqueues the request, so the result arrives asynchronously through onSuccess or onError.
 */
package com.teltezo.gaming.main.interactor

import com.teltezo.gaming.base.Interactor
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.di.ApiInterface
import com.teltezo.gaming.main.viewmodels.GetUsersPredictionViewModel
import com.teltezo.gaming.repository.models.api.usersprediction.UsersPredictionResponse
import com.teltezo.gaming.utils.CacheBurster

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Defines the interactor file for getting users prediction data.
 * **/


@Suppress("SameParameterValue")
class GetUsersPredictionInteractor(val mRetrofit: Retrofit, private val userViewModel: GetUsersPredictionViewModel, url: String) :
    Interactor<UsersPredictionResponse> {

    /**
     * Must be set before run; results that arrive while it is null are discarded.
     */
    var mUsersPredictionResponseCallback: ResponseCallback<UsersPredictionResponse>? = null

    /**
     * Each placeholder is replaced by the matching view model value, then the match question cache
     * stamp is appended. For example, ".../{{userguid}}/{{matchId}}/{{gameDayId}}" with GUID "u1",
     * match 12 and game day 3 becomes ".../u1/12/3" plus the stamp; a placeholder absent from the
     * template is skipped without error.
     */
    val mUrl = (url.replace("{{userguid}}",userViewModel.userGuid.toString())
        .replace("{{matchId}}",userViewModel.matchId.toString()).replace("{{gameDayId}}",userViewModel.gameDayId.toString()))+CacheBurster.getMatchQuestionTimeCache()

    override fun run() {
        this.mRetrofit.create(ApiInterface::class.java).getUsersPredictionData(mUrl, "API_KEY_PLACEHOLDER").enqueue(object : Callback<UsersPredictionResponse> {
            override fun onFailure(call: Call<UsersPredictionResponse>, t: Throwable) {

                // A failure of the call itself, such as no connection, reaches the callback as the
                // Throwable.
                this@GetUsersPredictionInteractor.onError(t)

            }

            override fun onResponse(
                    call: Call<UsersPredictionResponse>,
                    response: Response<UsersPredictionResponse>
            ) {
                // Forwards the body through the interactor's onSuccess, which passes it to the
                // callback if one is set; a response with no body goes to its onError.
                if (response.body() != null) this@GetUsersPredictionInteractor.onSuccess(response.body() as UsersPredictionResponse) else this@GetUsersPredictionInteractor.onError(response)
            }

        })
    }

    override fun onSuccess(response: UsersPredictionResponse) {
        mUsersPredictionResponseCallback?.onSuccess(response)
    }

    override fun onError(error: Any) {
        mUsersPredictionResponseCallback?.onError(error)
    }
}
