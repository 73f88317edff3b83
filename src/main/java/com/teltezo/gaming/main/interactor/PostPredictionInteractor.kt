/*
 * Submits one user's prediction, an option chosen for a question in a match, and relays the parsed
 * reply to an optional listener. The URL is assembled once, at construction, from six fields of
 * UserPostPredictionViewModel. run() then queues the call. Retrofit's callback sends a non-null
 * body to onSuccess and everything else to onError, and both forward to
 * mPostPredictionResponseCallback.
 */
package com.teltezo.gaming.main.interactor

import com.teltezo.gaming.base.Interactor
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.di.ApiInterface
import com.teltezo.gaming.main.viewmodels.UserPostPredictionViewModel
import com.teltezo.gaming.repository.models.api.postprediction.PostPredictionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class PostPredictionInteractor(val mRetrofit: Retrofit,
                               private val userViewModel: UserPostPredictionViewModel,
                               url: String) :
        Interactor<PostPredictionResponse> {

    /**
     * The URL is read from userViewModel only here, so later changes to the view model do not
     * affect it. Each token is replaced wherever it appears, and a token missing from the template
     * is skipped. For example, "p/{{userguid}}/{{matchId}}" with guid "ab" and match 7 gives
     * "p/ab/7".
     */
    val mUrl = url.replace("{{userguid}}", userViewModel.userGuid.toString())
            .replace("{{matchId}}", userViewModel.matchId.toString())
            .replace("{{gameDayId}}", userViewModel.tourGamedayId.toString())
            .replace("{{questionId}}", userViewModel.questionId.toString())
            .replace("{{optionId}}", userViewModel.optionId.toString())
            .replace("{{platformId}}", userViewModel.platformId.toString())

    /**
     * If this is still null when the reply arrives, the outcome is lost, because the forwarders
     * use a safe call.
     */
    var mPostPredictionResponseCallback: ResponseCallback<PostPredictionResponse>? = null

    override fun run() {
        mRetrofit.create(ApiInterface::class.java)
                .postUsersPrediction(mUrl, "YOUR_API_KEY").enqueue(object : Callback<PostPredictionResponse> {
                    override fun onFailure(call: Call<PostPredictionResponse>, t: Throwable) {
                        onError(t)
                    }

                    override fun onResponse(call: Call<PostPredictionResponse>, response: Response<PostPredictionResponse>) {
                        // A null body, which Retrofit returns for error statuses, sends the
                        // Response itself to onError, so a listener must handle both a Throwable
                        // and a Response.
                        if (response.body() != null) onSuccess(response.body() as PostPredictionResponse) else onError(response)
                    }
                })
    }

    override fun onSuccess(response: PostPredictionResponse) {
        mPostPredictionResponseCallback?.onSuccess(response)
    }

    override fun onError(error: Any) {
        mPostPredictionResponseCallback?.onError(error)
    }
}
