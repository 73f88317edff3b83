/*
 * Fetches fixture data through Retrofit and hands it to an optional callback. run enqueues the
 * call, so the result arrives later: a response with a body goes to onSuccess, while a failure or
 * a bodiless response goes to onError. Both forward to mFixturesResponseCallback only if it is
 * set.
 */
package com.teltezo.gaming.main.interactor

import com.teltezo.gaming.base.Interactor
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.di.ApiInterface
import com.teltezo.gaming.repository.models.api.fixtures.FixtureResponse
import com.teltezo.gaming.utils.CacheBurster

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Defines the interactor file for getting fixture data.
 * **/

class FixturesInteractor(val mRetrofit: Retrofit, url: String) :  Interactor<FixtureResponse>{

    /**
     * Set this before calling run; a result that arrives while it is null is dropped.
     */
    var mFixturesResponseCallback: ResponseCallback<FixtureResponse>? = null

    /**
     * Built once at construction from the base URL plus the current fixture cache stamp, so a
     * later stamp change needs a new instance.
     */
    val mUrl: String = url+CacheBurster.getFixtureTimeCache()

    override fun run() {

        mRetrofit.create(ApiInterface::class.java).getFixturesData(mUrl, "API_KEY_PLACEHOLDER").enqueue(object: Callback<FixtureResponse>{

            override fun onFailure(call: Call<FixtureResponse>, t: Throwable) {
                onError(t)
            }

            override fun onResponse(call: Call<FixtureResponse>, response: Response<FixtureResponse>) {
                if (response.body() != null) onSuccess(response.body() as FixtureResponse) else onError(response)
            }

        })

    }

    override fun onSuccess(response: FixtureResponse) {
        mFixturesResponseCallback?.onSuccess(response)
    }

    override fun onError(error: Any) {
        mFixturesResponseCallback?.onError(error)
    }
}
