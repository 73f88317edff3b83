/*
 * Loads one user's profile for a given platform and relays it to an optional listener. The
 * constructor builds the URL once: it fills in the user and platform tokens and appends a
 * CacheBurster suffix. run() queues the request, and Retrofit's callback routes the result through
 * onSuccess or onError to mProfileResponseCallback.
 */
package com.teltezo.gaming.main.interactor

import com.teltezo.gaming.base.Interactor
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.di.ApiInterface
import com.teltezo.gaming.repository.models.api.profile.ProfileResponse
import com.teltezo.gaming.utils.CacheBurster
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class ProfileInteractor(val mRetrofit: Retrofit,
                        url: String, guid: String, platformId: Int) :
        Interactor<ProfileResponse> {

    /**
     * The suffix is taken once, at construction, so calling run() again on the same instance
     * reuses it. For example, "p/{{userguid}}?pf={{platformId}}" with "ab" and 2 becomes
     * "p/ab?pf=2" followed by the suffix.
     */
    val mUrl =
            url.replace("{{userguid}}", guid).replace("{{platformId}}", platformId.toString()) + CacheBurster.getProfileTimeCache()

    /**
     * Assign this before the reply arrives; a null listener means the result is dropped.
     */
    var mProfileResponseCallback: ResponseCallback<ProfileResponse>? = null

    override fun run() {
        mRetrofit.create(ApiInterface::class.java)
                .getProfile(mUrl, "YOUR_API_KEY").enqueue(object : Callback<ProfileResponse> {
                    override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
                        onError(t)
                    }

                    override fun onResponse(call: Call<ProfileResponse>, response: Response<ProfileResponse>) {
                        // Non-2xx statuses leave body() null in Retrofit, so they reach onError as
                        // the raw Response.
                        if (response.body() != null) onSuccess(response.body() as ProfileResponse) else onError(response)
                    }
                })
    }

    override fun onSuccess(response: ProfileResponse) {
        mProfileResponseCallback?.onSuccess(response)
    }

    override fun onError(error: Any) {
        mProfileResponseCallback?.onError(error)
    }
}
