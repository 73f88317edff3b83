/*
 * Gives the view menu items decoded from stored JSON, the device token, the registration flag,
 * translations and the user GUID, and loads and posts user subscriptions. Network calls follow one
 * pattern: build an interactor from a Retrofit instance and a URL looked up by key, attach a
 * callback, then call run(). The GUID path has three steps: it picks the login cookie from the
 * stored set, URL-decodes the cookie's value, then parses it as JSON. The registration flag is
 * stored and read as a string, and only "1" counts as registered.
 */
package com.teltezo.gaming.main.presenter

import com.teltezo.gaming.base.BasePresenter
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.main.interactor.GetUsersSubscriptionInteractor
import com.teltezo.gaming.main.view.MoreView
import com.teltezo.gaming.main.viewmodels.SubscriptionViewModel
import com.teltezo.gaming.repository.DataManager
import com.teltezo.gaming.repository.local.customobjects.CookieResponse
import com.teltezo.gaming.repository.models.api.PostSubscription.PostSubscriptionResponse
import com.teltezo.gaming.repository.models.api.getsubscription.GetSubscriptionResponse
import com.teltezo.gaming.repository.models.api.moremenu.MoreMenuItem
import com.teltezo.gaming.repository.models.api.moremenu.MoreMenuResponse
import com.teltezo.gaming.splash.interactor.SubscriptionInteractor
import com.google.gson.Gson
import java.net.URLDecoder
import java.util.ArrayList
import java.util.HashSet
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Retrofit

class MorePresenter @Inject constructor(private val dataManager: DataManager) :
    BasePresenter<MoreView>() {

    fun loadMoreMenu() {
        val menuData = dataManager.getMoreMenu()
        getMenuDetails(menuData)
    }

    private fun getMenuDetails(menuData: String) {

        val menuResponse = Gson().fromJson(menuData, MoreMenuResponse::class.java)
        val moreData: ArrayList<MoreMenuItem>? = menuResponse.menu
        // A response without a menu list means the view is not called at all.
        if (moreData != null) {
            mView?.loadMoreMenuData(moreData)
        }
    }

    fun getDeviceToken() {
        val token = dataManager.getUserDeviceToken()
        mView?.onDeviceTokenSaved(token)
    }

    fun loadUserSubscriptions(retrofit: Retrofit, guid: String, deviceId: String) {
        // The guid and deviceId go to the interactor unchanged, together with the URL stored under
        // the subscriptions key.
        val subscriptionInteractor = GetUsersSubscriptionInteractor(
            retrofit,
            dataManager.getUrl("get_user_subscriptions_url"),
            guid,
            deviceId
        )
        // The callback is set before run() so that any result run() delivers reaches the view.
        subscriptionInteractor.mUsersSubscriptionResponseCallback =
            object : ResponseCallback<GetSubscriptionResponse> {
                override fun onSuccess(response: GetSubscriptionResponse) {
                    mView?.hideLoading()
                    mView?.onLoad(response)
                }


                override fun onError(error: Any) {
                    mView?.hideLoading()
                    mView?.onError(error)
                }
            }
        subscriptionInteractor.run()
    }

    fun postSubscriptions(
        retrofit: Retrofit,
        subscriptionViewModel: SubscriptionViewModel,
        userGuid: String
    ) {
        val subscriptionInteractor = SubscriptionInteractor(
            retrofit,
            subscriptionViewModel,
            userGuid,
            dataManager.getUrl("post_user_subscriptions_url")
        )

        // Unlike the other network calls here, neither branch calls hideLoading, and both pass
        // straight to the view.
        subscriptionInteractor.mSubscriptionResponseCallback =
            object : ResponseCallback<PostSubscriptionResponse> {
                override fun onSuccess(response: PostSubscriptionResponse) {
                    mView?.onLoad(response)
                }

                override fun onError(error: Any) {
                    mView?.onError(error)
                }
            }
        subscriptionInteractor.run()
    }

    fun getUserRegistered(): Boolean {
        // Reads the stored flag on each call through the getter below, and only the exact text "1"
        // returns true.
        return isUserRegistered.equals("1")
    }

    private val isUserRegistered: String
        get() = dataManager.getIsUserRegistered()


    fun getUserGuid() {

        val cookieCollection = dataManager.getCookie()
        val cookieString = getLoginCookieFromPref(cookieCollection)
        // When no cookie carries the marker, the empty string flows through and the view receives
        // an empty GUID.
        val guidFromCookie = getGuidFromCookie(cookieString)
        mView?.getUserGuid(guidFromCookie)
    }

    private fun getLoginCookieFromPref(cookieCollection: HashSet<String>): String {
        var loginCookie = ""
        // If several cookies contain "Teltezo_RAW", the last one seen wins, and set order is not
        // defined.
        for (cookie in cookieCollection) {
            if (cookie.contains("Teltezo_RAW")) {
                // The value is the text after the first "=" and before the first ";", then
                // URL-decoded as UTF-8. For example, "Teltezo_RAW=a%3Db; Path=/" gives "a=b". With
                // limit 2, any "=" inside the value is kept.
                loginCookie = URLDecoder.decode(cookie.split("=", ignoreCase = true, limit = 2)[1].split(";")[0], "UTF-8");
            }
        }
        return loginCookie
    }


    private fun getGuidFromCookie(stringValue: String): String {
        var parsedCookieResponse: CookieResponse
        var parsedCookieString = ""

        // Empty input skips JSON parsing and returns an empty string.
        if (stringValue.isNotEmpty()) {
            parsedCookieResponse = Gson().fromJson(stringValue, CookieResponse::class.java)
            parsedCookieString = parsedCookieResponse.GUID.toString()
        }
        return parsedCookieString
    }

    fun setUserRegistartion(userRegistration: String) {
        // The value written here is what getUserRegistered later compares against "1".
        dataManager.setIsUserRegistered(userRegistration)
    }

    fun getTranslationObject() {
        val translationObject = dataManager.getTranslationsObject()
        mView?.setTranslationObject(translationObject)
    }
}
