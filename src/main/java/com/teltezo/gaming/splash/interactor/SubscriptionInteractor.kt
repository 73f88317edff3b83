/*
 * Posts a notification subscription for a user and relays the outcome to an optional listener. It
 * has the same shape as the device-update interactor but calls postNotificationSubscription. The
 * URL is resolved once in init, and run() enqueues the asynchronous call. Both Retrofit callbacks
 * end in onSuccess or onError, which forward to mSubscriptionResponseCallback only when it is set.
 */
package com.teltezo.gaming.splash.interactor

import com.teltezo.gaming.base.Interactor
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.di.ApiInterface
import com.teltezo.gaming.main.viewmodels.SubscriptionViewModel
import com.teltezo.gaming.repository.models.api.PostSubscription.PostSubscriptionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class SubscriptionInteractor(
    retrofit: Retrofit,
    subscriptionViewModel: SubscriptionViewModel,
    guid: String,
    url: String
) : Interactor<PostSubscriptionResponse> {

    private val mSubscriptionViewModel: SubscriptionViewModel
    val mRetrofit: Retrofit
    val mUrl: String
    /**
     * Assign this before run(); an outcome arriving while it is null is discarded.
     */
    var mSubscriptionResponseCallback: ResponseCallback<PostSubscriptionResponse>? = null

    override fun run() {
        // ApiInterface is rebuilt from mRetrofit on every run. The resolved URL, a fixed key
        // string and the view model are passed as the request arguments.
        mRetrofit.create<ApiInterface>(ApiInterface::class.java).postNotificationSubscription(mUrl, "API_SECRET_PLACEHOLDER", mSubscriptionViewModel).enqueue(object : Callback<PostSubscriptionResponse> {
            override fun onFailure(call: Call<PostSubscriptionResponse>, t: Throwable) {
                onError(t)
            }

            override fun onResponse(call: Call<PostSubscriptionResponse>, response: Response<PostSubscriptionResponse>) {
                // A response with no body (e.g. 204 No Content) goes to onError, as network or
                // conversion errors do.
                if (response.body() != null) onSuccess(response.body() as PostSubscriptionResponse) else onError(response)
            }
        })
    }

    override fun onSuccess(response: PostSubscriptionResponse) {
        if(null!= mSubscriptionResponseCallback){
            mSubscriptionResponseCallback!!.onSuccess(response)
        }
    }

    override fun onError(error: Any) {
        if(null!= mSubscriptionResponseCallback){
            mSubscriptionResponseCallback!!.onError(error)
        }
    }

    init {
        this.mSubscriptionViewModel = subscriptionViewModel
        this.mRetrofit = retrofit
        // Each "{{userguid}}" token is swapped for guid once here, so later runs reuse the same
        // URL.
        this.mUrl = url.replace("{{userguid}}", guid)
    }
}
