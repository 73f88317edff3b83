/*
 * Sends a phone-number update for one user and reports the parsed reply to a listener. The guid
 * argument and the view model's platformId, clientId and phoneNumber are written into the URL
 * template once, so later edits to the view model do not change the request. run() enqueues the
 * call. A parsed body reaches onSuccess, while failures and empty replies reach onError, and both
 * forward to mUpdateMobileResponseCallback.
 */
package com.teltezo.gaming.main.interactor

import com.teltezo.gaming.base.Interactor
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.di.ApiInterface
import com.teltezo.gaming.main.viewmodels.GetUserPhoneUpdateViewModel
import com.teltezo.gaming.repository.models.api.userphoneupdate.UserPhoneUpdateResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class UpdateUserMobileInteractor(retrofit: Retrofit,guid:String,getUserPhoneUpdateViewModel: GetUserPhoneUpdateViewModel,url: String) : Interactor<UserPhoneUpdateResponse> {
    val mRetrofit = retrofit
    // Fill the URL template placeholders
    val mUrl = url.replace("{{userguid}}",guid)
            .replace("{{platformId}}", getUserPhoneUpdateViewModel.platformId.toString())
            .replace("{{clientId}}", getUserPhoneUpdateViewModel.clientId.toString())
            .replace("{{phoneNo}}", getUserPhoneUpdateViewModel.phoneNumber.toString())


    /**
     * Assign this before the reply arrives; while it is null, the safe calls below drop results.
     */
    var mUpdateMobileResponseCallback: ResponseCallback<UserPhoneUpdateResponse>? = null
    override fun run() {
        // Each run() makes a fresh service proxy and call, so calling run() again sends another
        // request.
        val api = mRetrofit.create(ApiInterface::class.java)
        val postUserMobileUpdateCall = api.postUserPhoneUpdate(mUrl, "API_KEY_PLACEHOLDER")

        postUserMobileUpdateCall.enqueue(object : Callback<UserPhoneUpdateResponse> {
            override fun onFailure(call: Call<UserPhoneUpdateResponse>, t: Throwable) {
                onError(t)
            }

            // A response with no body (e.g. 204 No Content) goes to onError.
            override fun onResponse(call: Call<UserPhoneUpdateResponse>, response: Response<UserPhoneUpdateResponse>) {

                if (response.body() != null) onSuccess(response.body() as UserPhoneUpdateResponse) else onError(response)
            }

        })

    }

    override fun onSuccess(response: UserPhoneUpdateResponse) {
        mUpdateMobileResponseCallback?.onSuccess(response)
    }

    override fun onError(error: Any) {
        // error is either the Throwable from onFailure or the Response whose body was null.
        mUpdateMobileResponseCallback?.onError(error)
    }
}
