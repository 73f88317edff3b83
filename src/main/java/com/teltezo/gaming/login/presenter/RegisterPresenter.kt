/*
 * Drives the register fragment's view from DataManager. It posts credentials through a
 * LoginInteractor and branches on the response's meta.retVal. It also checks the stored
 * Teltezo_RAW cookie for registration and passes along translations and the terms URL. The cookie
 * check decodes the cookie value, parses it into CookieResponse with Gson, stores the flag and
 * tests it against "1". View calls go through mView?, so they are dropped while no view is
 * attached.
 */
package com.teltezo.gaming.login.presenter

import com.teltezo.gaming.base.BasePresenter
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.login.Interactor.LoginInteractor
import com.teltezo.gaming.login.view.RegisterFragmentView
import com.teltezo.gaming.login.viewmodels.LoginViewModel
import com.teltezo.gaming.repository.DataManager
import com.teltezo.gaming.repository.local.customobjects.CookieResponse
import com.teltezo.gaming.repository.models.api.login.LoginResponse
import com.google.gson.Gson
import retrofit2.Retrofit
import java.net.URLDecoder
import java.util.HashSet
import javax.inject.Inject

class RegisterPresenter @Inject constructor(private val dataManager: DataManager) : BasePresenter<RegisterFragmentView>() {

    //interactor call to api for login
    fun postLoginData(retrofit: Retrofit, loginPayLoad: LoginViewModel) {
        // Uses the same login_url endpoint and LoginInteractor as LoginPresenter, but handles the
        // success response differently.
        val interactor = LoginInteractor(retrofit, loginPayLoad, dataManager.getUrl("login_url"))
        interactor.mLoginResponseCallback = object : ResponseCallback<LoginResponse> {
            override fun onSuccess(response: LoginResponse) {
                mView?.hideLoading()
                // Only retVal 1 counts as success. With 3, the server message is shown as an
                // already-registered email. For any other value, or a null meta, the view only has
                // its loading hidden.
                if (response.meta?.retVal == 1) {
                    mView?.onLoad(response)
                } else if (response.meta?.retVal == 3) {
                    val message = response.meta?.message
                    // With retVal 3 but no message, the view gets nothing beyond hideLoading.
                    if (message !=null) {
                        mView?.onEmaildAlreadyRegistered(message)
                    }
                }
            }

            override fun onError(error: Any) {
                mView?.hideLoading()
                mView?.onError(error)
            }
        }
        interactor.run()
    }

    //check from the stored cookie whether the user is registered
    fun userRegistered() {
        val loginCookie = getLoginCookieFromPref(dataManager.getCookie())
        mView?.isUserRegistered(getIsUserRegistered(loginCookie))
    }

    //get the decoded Teltezo_RAW cookie value from pref
    private fun getLoginCookieFromPref(cookieCollection: HashSet<String>): String {
        var stringValue = ""
        // Parse failures, such as a matching entry without '=', are swallowed. The value keeps
        // what it had before the failure, which is empty or an earlier match.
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
            // The flag is written to DataManager whenever the cookie value is non-empty, before
            // the comparison.
            dataManager.setIsUserRegistered("" + cookieResponse.isRegistered)
            // For example, a flag of "1" gives true, while "0" gives false.
            isUserRegistered = cookieResponse.isRegistered.equals("1")
        }
        return isUserRegistered
    }

    //get translation object and pass it to the view
    fun getTranslationObject() {
        val translationObject = dataManager.getTranslationsObject()
        mView?.setTranslationObject(translationObject)
    }

    fun getTermsUrl() {
        // Reads the URL under the key terms_conditions_url and hands it straight to the view.
        val termsUrl = dataManager.getTermsUrl("terms_conditions_url")
        mView?.setTermsUrl(termsUrl)
    }
}
