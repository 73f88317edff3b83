/*
 * Fetches the question set for one match and hands it to an optional listener. The match id is
 * written into the URL template at construction. run() queues the request. Retrofit's callback
 * then sends a parsed body to onSuccess, or the Response or Throwable to onError, and both forward
 * to mQuestionsResponseCallback.
 */
package com.teltezo.gaming.main.interactor

import com.teltezo.gaming.base.Interactor
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.di.ApiInterface
import com.teltezo.gaming.repository.models.api.questions.QuestionsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class QuestionsInteractor(val mRetrofit: Retrofit,
                          matchId: Int, url: String) :
        Interactor<QuestionsResponse> {

    /**
     * Every {{matchId}} token is replaced. For example, "q/{{matchId}}" with 15 gives "q/15".
     */
    val mUrl = url.replace("{{matchId}}", matchId.toString())
    /**
     * Assign this before run's reply arrives; while it is null, results are discarded.
     */
    var mQuestionsResponseCallback: ResponseCallback<QuestionsResponse>? = null

    override fun run() {
        mRetrofit.create(ApiInterface::class.java)
                .getQuestionsData(mUrl, "YOUR_API_KEY").enqueue(object : Callback<QuestionsResponse> {
                    override fun onFailure(call: Call<QuestionsResponse>, t: Throwable) {
                        onError(t)
                    }

                    override fun onResponse(call: Call<QuestionsResponse>, response: Response<QuestionsResponse>) {
                        // Error statuses and empty replies have a null body, so they go to onError
                        // with the Response.
                        if (response.body() != null) onSuccess(response.body() as QuestionsResponse) else onError(response)
                    }
                })
    }

    override fun onSuccess(response: QuestionsResponse) {
        mQuestionsResponseCallback?.onSuccess(response)
    }

    override fun onError(error: Any) {
        mQuestionsResponseCallback?.onError(error)
    }
}
