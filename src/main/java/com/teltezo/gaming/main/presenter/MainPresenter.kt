/*
 * Fetches live match data and a ping response through interactors, and reads stored registration
 * and refresh-timer values, passing each result to the attached view. Each network method builds
 * its interactor from a Retrofit instance and a URL looked up by key in DataManager, attaches a
 * callback, then calls run(). Both callback branches hide loading before handing over the response
 * or error. Because the view is reached through the nullable mView, results that arrive with no
 * view attached are dropped.
 */
package com.teltezo.gaming.main.presenter

import com.teltezo.gaming.base.BasePresenter
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.main.interactor.LiveInteractor
import com.teltezo.gaming.main.interactor.PingInteractor
import com.teltezo.gaming.main.view.MainView
import com.teltezo.gaming.repository.DataManager
import com.teltezo.gaming.repository.models.api.live.LiveResponse
import javax.inject.Inject
import retrofit2.Retrofit

class MainPresenter @Inject constructor(private val dataManager: DataManager) :
    BasePresenter<MainView>() {

    fun loadLiveData(retrofit: Retrofit) {
        val liveInteractor =
            LiveInteractor(retrofit, dataManager.getUrl("get_current_gameday_matches_url"))
        // The callback is assigned before run() so that any result run() delivers finds it in
        // place.
        liveInteractor.mLiveResponseCallback = object : ResponseCallback<LiveResponse> {
            override fun onSuccess(response: LiveResponse) {
                mView?.hideLoading()
                mView?.onLoad(response)
            }

            override fun onError(error: Any) {
                mView?.hideLoading()
                mView?.onError(error)
            }
        }
        liveInteractor.run()
    }

    fun loadPingApi(retrofit: Retrofit) {
        val pingInteractor = PingInteractor(retrofit, dataManager.getUrl("get_ping_url"))
        pingInteractor.mPingResponseCallback = object : ResponseCallback<Any> {
            override fun onSuccess(response: Any) {
                mView?.hideLoading()
                mView?.onLoad(response)
            }

            override fun onError(error: Any) {
                mView?.hideLoading()
                mView?.onError(error)
            }
        }
        pingInteractor.run()
    }

    fun getUserRegistered(): Boolean {
        // True only for the exact text "1"; values such as "true" or "01" give false.
        return isUserRegistered.equals("1")
    }

    private val isUserRegistered: String
        get() = dataManager.getIsUserRegistered()

    fun getRefreshTimer() {
        val livetimer = dataManager.getTimeValue("live_refresh_timer")
        val pingtimer = dataManager.getTimeValue("ping_refresh_timer")
        mView?.setTimerValue(livetimer, pingtimer)

    }
}
