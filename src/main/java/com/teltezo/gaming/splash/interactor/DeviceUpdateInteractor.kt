/*
 * Sends one device-update request and relays its outcome to an optional listener. The constructor
 * resolves the URL by substituting the user GUID, and run() enqueues the call through an
 * ApiInterface built from the given Retrofit. Both Retrofit callbacks end in onSuccess or onError,
 * which forward to mDeviceUpdateResponseCallback. That field must be set before run(), because
 * outcomes that arrive while it is null are dropped.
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

class DeviceUpdateInteractor(
    retrofit: Retrofit,
    subscriptionViewModel: SubscriptionViewModel,
    guid: String,
    url: String
) : Interactor<PostSubscriptionResponse> {

    private val mSubscriptionViewModel: SubscriptionViewModel
    val mRetrofit: Retrofit
    val mUrl: String
    var mDeviceUpdateResponseCallback: ResponseCallback<PostSubscriptionResponse>? = null

    override fun run() {
        // A new service proxy is created on each run. enqueue returns at once, and the result
        // comes back asynchronously through one of the two overrides below.
        mRetrofit.create<ApiInterface>(ApiInterface::class.java).postDeviceUpdate(mUrl, "API_SECRET_PLACEHOLDER", mSubscriptionViewModel)
                .enqueue(object : Callback<PostSubscriptionResponse> {
                    override fun onFailure(call: Call<PostSubscriptionResponse>, t: Throwable) {
                        onError(t)
                    }

                    override fun onResponse(call: Call<PostSubscriptionResponse>, response: Response<PostSubscriptionResponse>) {
                        // A response with no body (e.g. 204 No Content) goes to onError, as
                        // transport or conversion failures do.
                        if (response.body() != null) onSuccess(response.body() as PostSubscriptionResponse) else onError(response)
                    }
                })
    }

    override fun onSuccess(response: PostSubscriptionResponse) {
        if(null != mDeviceUpdateResponseCallback){
            mDeviceUpdateResponseCallback!!.onSuccess(response)
        }

    }

    override fun onError(error: Any) {
        if(null != mDeviceUpdateResponseCallback){
            mDeviceUpdateResponseCallback!!.onError(error)
        }

    }

    init {
        this.mSubscriptionViewModel = subscriptionViewModel
        this.mRetrofit = retrofit
        // Every "{{userguid}}" occurrence is replaced, so "/users/{{userguid}}/device" with guid
        // "ab12" becomes "/users/ab12/device". A URL without the token is used unchanged.
        this.mUrl = url.replace("{{userguid}}", guid)
    }
}
