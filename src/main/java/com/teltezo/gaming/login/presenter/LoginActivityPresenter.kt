/*
 * Serves the login activity's view. It reads the stored cookie set and the notification settings
 * from DataManager, and posts notification subscriptions through a SubscriptionInteractor. For the
 * GUID, getLoginCookieFromPref pulls out the Teltezo_RAW entry and URL-decodes it, and
 * getGuidFromCookie then parses that JSON into CookieResponse. Network results come back through
 * the callback installed before run(). That callback hides loading and hands either the response
 * or the error to the view. Every view call goes through mView?, so results that arrive with no
 * view attached are dropped.
 */
package com.teltezo.gaming.login.presenter

import com.teltezo.gaming.base.BasePresenter
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.login.view.LoginView
import com.teltezo.gaming.main.viewmodels.SubscriptionViewModel
import com.teltezo.gaming.repository.DataManager
import com.teltezo.gaming.repository.local.customobjects.CookieResponse
import com.teltezo.gaming.repository.models.api.PostSubscription.PostSubscriptionResponse
import com.teltezo.gaming.splash.interactor.SubscriptionInteractor
import com.google.gson.Gson
import retrofit2.Retrofit
import java.net.URLDecoder
import java.util.HashSet
import javax.inject.Inject

class LoginActivityPresenter @Inject constructor(private val dataManager: DataManager) : BasePresenter<LoginView>() {

    /**
     * The view gets an empty GUID when no Teltezo_RAW cookie is stored.
     */
    fun getUserGuid() {
        val loginCookie = getLoginCookieFromPref(dataManager.getCookie())
        mView?.getUserGuid(getGuidFromCookie(loginCookie))
    }

    /**
     * Passes the stored device token and the flag saved by setUserSubscription to the view in one
     * call.
     */
    fun getDeviceToken() {
        val deviceToken = dataManager.getUserDeviceToken()
        val isUserSubscribed = dataManager.getUserSubscriptionToNotification()

        mView?.onDeviceTokenSaved(deviceToken, isUserSubscribed)
    }

    fun postSubscriptions(retrofit: Retrofit, subscriptionViewModel: SubscriptionViewModel, userGuid: String) {
        // A new interactor is built on each call, with the URL that DataManager returns for the
        // key post_user_subscriptions_url.
        val interactor = SubscriptionInteractor(retrofit, subscriptionViewModel, userGuid, dataManager.getUrl("post_user_subscriptions_url"))
        interactor.mSubscriptionResponseCallback = object : ResponseCallback<PostSubscriptionResponse> {
            override fun onSuccess(response: PostSubscriptionResponse) {
                mView?.hideLoading()
                mView?.onLoad(response)
            }

            override fun onError(error: Any) {
                mView?.hideLoading()
                mView?.onError(error)
            }
        }
        // The callback is assigned before run(), so a response from this request can reach the
        // view.
        interactor.run()
    }

    fun setUserSubscription(isUserSubscribed: Boolean) {
        dataManager.setUserSubscriptionToNotification(isUserSubscribed)
    }

    //get the decoded Teltezo_RAW cookie value from pref
    private fun getLoginCookieFromPref(cookieCollection: HashSet<String>): String {
        // Stays empty when no entry contains Teltezo_RAW.
        var stringValue = ""
        for (cookie in cookieCollection) {
            // Any entry containing the name matches, and a later match overwrites an earlier one.
            // With several matches, the last in the HashSet's iteration order wins.
            if (cookie.contains("Teltezo_RAW")) {
                // limit = 2 keeps any '=' inside the value. Example: "Teltezo_RAW=%7B%22a%22%3A1%7D;
                // Path=/" becomes "%7B%22a%22%3A1%7D", then {"a":1} after decoding.
                stringValue = URLDecoder.decode(cookie.split("=", ignoreCase = true, limit = 2)[1].split(";")[0], "UTF-8")
            }
        }
        return stringValue
    }

    private fun getGuidFromCookie(stringValue: String): String {
        var guid = ""
        // An empty value skips Gson entirely, which gives the empty GUID that the view receives.
        if (stringValue.isNotEmpty()) {
            guid = Gson().fromJson(stringValue, CookieResponse::class.java).GUID.toString()
        }
        return guid
    }
}
