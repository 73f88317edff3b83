/*
 * Backs the splash screen. Each public method either reads stored state or starts a remote
 * operation through DataManager, Retrofit or Firebase Remote Config, then reports the result to
 * the attached view. Every view call goes through mView?, so results that arrive after the view
 * detaches are skipped. The user GUID comes from finding the stored login cookie, URL-decoding its
 * value and reading GUID from its JSON.
 */
package com.teltezo.gaming.splash.presenter

import android.util.Log
import com.teltezo.gaming.base.BasePresenter
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.main.viewmodels.SubscriptionViewModel
import com.teltezo.gaming.repository.DataManager
import com.teltezo.gaming.repository.local.customobjects.CookieResponse
import com.teltezo.gaming.repository.models.api.PostSubscription.PostSubscriptionResponse
import com.teltezo.gaming.splash.interactor.DeviceUpdateInteractor
import com.teltezo.gaming.splash.view.SplashView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.net.URLDecoder
import java.util.HashSet
import javax.inject.Inject
import retrofit2.Retrofit

class SplashPresenter @Inject constructor(private val dataManager: DataManager
) : BasePresenter<SplashView>() {

    fun isOnBoardingCompleted() {
        mView?.isOnBoardingCompleted(dataManager.getOnBoardingCompleted())
    }

    fun setDeviceToken(deviceToken: String) {
        dataManager.setUserDeviceToken(deviceToken)
    }

    fun getUserRegistered() {
        mView?.isUserRegistered(getIsUserRegistered())
    }

    fun getForceUpdateObject() {
        val forceUpdateObject = dataManager.getForceUpdateObject();
        mView?.setForceUpdateObject(forceUpdateObject)

    }

    fun getUserGuid() {
        val cookiesHashSet = dataManager.getCookie()
        val loginCookie = getLoginCookieFromPref(cookiesHashSet)
        // Yields "" when no matching cookie exists, because getGuidFromCookie skips parsing empty
        // input.
        mView?.getUserGuid(getGuidFromCookie(loginCookie))
    }

    fun getDeviceToken() {
        val deviceToken = dataManager.getUserDeviceToken()
        val isUserSubscribed = dataManager.getUserSubscriptionToNotification()
        mView?.onDeviceTokenSaved(deviceToken, isUserSubscribed)
    }

    fun postDeviceUpdate(
        retrofit: Retrofit,
        subscriptionViewModel: SubscriptionViewModel,
        userGuid: String
    ) {
        // The URL template is looked up by key, and the interactor substitutes the GUID into it.
        val deviceUpdateInteractor = DeviceUpdateInteractor(
                retrofit,
                subscriptionViewModel,
                userGuid,
                dataManager.getUrl("post_device_update_url")
        )

        // The callback is assigned before run() so the asynchronous result has a listener. Both
        // paths hide the loading indicator before reporting.
        deviceUpdateInteractor.mDeviceUpdateResponseCallback = object : ResponseCallback<PostSubscriptionResponse> {
            override fun onSuccess(response: PostSubscriptionResponse) {
                Log.e("update","call")
                mView?.hideLoading()
                mView?.onLoad(response)
            }

            override fun onError(error: Any) {
                mView?.hideLoading()
                mView?.onError(error)
            }
        }
        deviceUpdateInteractor.run()

    }

    fun fetchConfig(remoteConfig: FirebaseRemoteConfig) {
        // Developer mode lets cached values be refetched after 60 seconds instead of 900, so
        // config edits show up quickly while testing.
        val cacheExpiration: Long = if (remoteConfig.info.configSettings.isDeveloperModeEnabled) {
            60  // 1 minute in seconds
        } else {
            60 * 15  // 15 minutes in seconds
        }
        remoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener { mView?.isConfigFetchedSuccessfully(it.isSuccessful) }

    }

    /**
     * Returns the URL-decoded value of the last cookie containing "Teltezo_RAW", or "" if none
     * match.
     */
    private fun getLoginCookieFromPref(cookieCollection: HashSet<String>) : String{
        var loginCookie = ""
        // Each match overwrites the previous one, so with several matches the result depends on
        // the set's iteration order.
        for (item in cookieCollection) {
            if (item.contains("Teltezo_RAW")) {
                // A limit of 2 splits at the first "=" only, so "=" inside the value is kept.
                // "Teltezo_RAW=%7B%7D; Path=/" yields "{}".
                loginCookie = URLDecoder.decode(item.split("=", ignoreCase = true, limit = 2)[1].split(";")[0], "UTF-8")
            }

        }
        return loginCookie
    }

    private fun getIsUserRegistered() : String{
        return dataManager.getIsUserRegistered()
    }

    private fun getGuidFromCookie(stringValue : String) : String {
        val gson = Gson()
        var guid = ""
        // An empty string, meaning no login cookie was found, returns "" without invoking Gson.
        if (stringValue.length > 0) {
          val cookieData = gson.fromJson(stringValue, CookieResponse::class.java)
            guid = "${cookieData.GUID}"
        }
        return guid
    }
}
