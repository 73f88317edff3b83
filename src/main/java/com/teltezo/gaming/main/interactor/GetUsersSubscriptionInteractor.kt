/*
 * Fetches the user's subscription data for a GUID and device id through Retrofit and forwards the
 * outcome to an optional callback. The URL is fixed at construction. run enqueues the request, and
 * onSuccess and onError relay the result to mUsersSubscriptionResponseCallback if one is set.
 */
package com.teltezo.gaming.main.interactor

import com.teltezo.gaming.base.Interactor
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.di.ApiInterface
import com.teltezo.gaming.repository.models.api.getsubscription.GetSubscriptionResponse
import com.teltezo.gaming.utils.CacheBurster

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Defines the interactor controller for getting the user's subscription data.
 * **/

class GetUsersSubscriptionInteractor(val mRetrofit: Retrofit, url: String, guid: String, deviceId: String) :
    Interactor<GetSubscriptionResponse> {

    /**
     * Assign before run; with no callback the result is dropped.
     */
    var mUsersSubscriptionResponseCallback: ResponseCallback<GetSubscriptionResponse>? = null

    /**
     * Substitutes {{userguid}} and {{deviceId}}, then appends the subscription cache stamp, read
     * once here. For example, ".../{{userguid}}/{{deviceId}}" with "g1" and "d9" becomes
     * ".../g1/d9" followed by the stamp.
     */
    val mUrl = (url.replace("{{userguid}}",guid).replace("{{deviceId}}",deviceId))+CacheBurster.getSubscriptionTimeCache()

    override fun run() {

        mRetrofit.create(ApiInterface::class.java).getUserSubscriptions(mUrl, "API_KEY_PLACEHOLDER")
            .enqueue(object : Callback<GetSubscriptionResponse> {
                /**On Failure Method*/
                override fun onFailure(call: Call<GetSubscriptionResponse>, t: Throwable) {
                    onError(t)

                }
                /**On Response Method*/
                override fun onResponse(
                        call: Call<GetSubscriptionResponse>,
                        response: Response<GetSubscriptionResponse>
                ) {
                    // A response without a body, such as an unsuccessful HTTP status, goes to
                    // onError as the whole Response.
                    if (response.body() != null) onSuccess(response.body() as GetSubscriptionResponse) else onError(response)
                }
            })
    }

    override fun onSuccess(response: GetSubscriptionResponse) {
        mUsersSubscriptionResponseCallback?.onSuccess(response)
    }

    override fun onError(error: Any) {
        mUsersSubscriptionResponseCallback?.onError(error)
    }
}
