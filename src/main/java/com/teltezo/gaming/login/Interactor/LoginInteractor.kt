/*
 * Runs one asynchronous Retrofit login call and relays its result to mLoginResponseCallback. run
 * creates the ApiInterface service, passes mUrl and the login view model to postLoginDetails and
 * enqueues the call; the callback sends a non-null body to onSuccess and anything else to onError.
 * Results that arrive while the callback is unset are dropped.
 */
package com.teltezo.gaming.login.Interactor

import com.teltezo.gaming.base.Interactor
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.di.ApiInterface
import com.teltezo.gaming.login.viewmodels.LoginViewModel
import com.teltezo.gaming.repository.models.api.login.LoginResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class LoginInteractor(retrofit: Retrofit, loginViewModel: LoginViewModel, url: String) :
    Interactor<LoginResponse> {

    val mUrl: String = url
    private val mLoginViewModel: LoginViewModel = loginViewModel
    val mRetrofit: Retrofit = retrofit;
    /**
     * Must be assigned before the response arrives, or onSuccess and onError drop the result.
     */
    var mLoginResponseCallback: ResponseCallback<LoginResponse>? = null

    override fun run() {

        val apiService = mRetrofit.create(ApiInterface::class.java)
        val call = apiService.postLoginDetails(mUrl, "YOUR_API_KEY", mLoginViewModel);
        call.enqueue(object : Callback<LoginResponse> {
            override fun onResponse(
                call: Call<LoginResponse>,
                response: Response<LoginResponse>,
            ) {
                // A response with no body (e.g. 204 No Content) goes to onError.
                if (response.body() != null) onSuccess(response.body() as LoginResponse) else onError(response);
            }

            // Failures before any response pass the Throwable, so onError receives either a
            // body-less Response or a Throwable.
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                onError(t);
            }
        })

    }

    override fun onSuccess(response: LoginResponse) {

        if(mLoginResponseCallback != null)
        mLoginResponseCallback?.onSuccess(response)
    }

    override fun onError(error: Any) {
        if(mLoginResponseCallback != null)
        mLoginResponseCallback?.onError(error)
    }

}
