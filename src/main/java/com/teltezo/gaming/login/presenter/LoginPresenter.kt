/*
 * Drives the login fragment's view from DataManager. It stores and reads the social ID, reports
 * whether the stored Teltezo_RAW cookie marks the user as registered, passes the translation
 * object along, and posts login data through a LoginInteractor. The registration check decodes the
 * cookie value, parses it into CookieResponse with Gson, saves the flag back to DataManager and
 * tests it. Login results arrive through the callback set before run(), which hides loading and
 * forwards the response or error. View calls go through mView?, so they are dropped while no view
 * is attached.
 */
package com.teltezo.gaming.login.presenter

import com.teltezo.gaming.base.BasePresenter
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.login.Interactor.LoginInteractor
import com.teltezo.gaming.login.view.LoginFragmentView
import com.teltezo.gaming.login.viewmodels.LoginViewModel
import com.teltezo.gaming.repository.DataManager
import com.teltezo.gaming.repository.local.customobjects.CookieResponse
import com.teltezo.gaming.repository.models.api.login.LoginResponse
import com.google.gson.Gson
import retrofit2.Retrofit
import java.net.URLDecoder
import java.util.HashSet
import javax.inject.Inject

class LoginPresenter @Inject constructor(private val dataManager: DataManager) : BasePresenter<LoginFragmentView>() {

    /**
     * A null ID is ignored, so any ID stored earlier stays in place.
     */
    fun setSocialID(socialId: String?) {
        socialId?.let { dataManager.setSocialId(it) }
    }

    /**
     * Reads DataManager again on every access; nothing is cached here.
     */
    val socialId : String get() {
       return dataManager.getSocialID()
    }
    fun userRegistered() {
        val loginCookie = getLoginCookieFromPref(dataManager.getCookie())
        mView?.isUserRegistered(getIsUserRegistered(loginCookie))
    }

    //interactor call to api for login
    fun postLoginData(retrofit: Retrofit, loginPayLoad: LoginViewModel) {
        // The request goes to the URL stored under login_url, with the view model as payload.
        val interactor = LoginInteractor(retrofit, loginPayLoad, dataManager.getUrl("login_url"))
        interactor.mLoginResponseCallback = object : ResponseCallback<LoginResponse> {
            override fun onSuccess(response: LoginResponse) {
                mView?.hideLoading()
                mView?.onLoad(response)
            }

            override fun onError(error: Any) {
                mView?.hideLoading()
                mView?.onError(error)
            }
        }
        interactor.run()
    }

    //get the decoded Teltezo_RAW cookie value from pref
    private fun getLoginCookieFromPref(cookieCollection: HashSet<String>): String {
        var stringValue = ""
        // Any exception is swallowed. An example is a matching entry with no '=', where split
        // gives one element and [1] throws. The method then returns whatever was assigned before
        // the failure: empty, or an earlier match.
        try {
            for (cookie in cookieCollection) {
                if (cookie.contains("Teltezo_RAW")) {
                    stringValue = URLDecoder.decode(cookie.split("=", ignoreCase = true, limit = 2)[1].split(";")[0], "UTF-8")
                }
            }
        } catch (e: Exception) {
        }
        return stringValue
    }

    private fun getIsUserRegistered(stringValue: String): Boolean {
        var isUserRegistered = false
        if (stringValue.isNotEmpty()) {
            val cookieResponse = Gson().fromJson(stringValue, CookieResponse::class.java)
            // The flag is saved as text whatever its value, and this happens before the comparison
            // below.
            dataManager.setIsUserRegistered("" + cookieResponse.isRegistered)
            // Registered only when the flag equals the string "1"; "0", an empty string or any
            // other value gives false.
            isUserRegistered = cookieResponse.isRegistered.equals("1")
        }
        return isUserRegistered
    }

    //get translation object and pass it to the view
    fun getTranslationObject() {
        val translationObject = dataManager.getTranslationsObject()
        mView?.setTranslationObject(translationObject)
    }
}
