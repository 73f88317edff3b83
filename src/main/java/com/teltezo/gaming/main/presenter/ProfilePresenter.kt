/*
 * Backs the profile screen by fetching the user's profile and submitting a phone update. Each
 * request goes through an interactor built from Retrofit, a GUID and an endpoint URL taken from
 * the DataManager by key. Both callbacks hide loading first, then forward the response or error to
 * the view. getUserGuid extracts the GUID from stored cookies and hands it to the view, and the
 * flag URL and translations are passed straight through from the DataManager.
 */
package com.teltezo.gaming.main.presenter

import com.teltezo.gaming.base.BasePresenter
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.main.interactor.ProfileInteractor
import com.teltezo.gaming.main.interactor.UpdateUserMobileInteractor
import com.teltezo.gaming.main.view.ProfileView
import com.teltezo.gaming.main.viewmodels.GetUserPhoneUpdateViewModel
import com.teltezo.gaming.repository.DataManager
import com.teltezo.gaming.repository.local.customobjects.CookieResponse
import com.teltezo.gaming.repository.models.api.profile.ProfileResponse
import com.teltezo.gaming.repository.models.api.userphoneupdate.UserPhoneUpdateResponse
import com.google.gson.Gson

import java.net.URLDecoder
import java.util.HashSet

import javax.inject.Inject

import retrofit2.Retrofit

class ProfilePresenter @Inject constructor(private val dataManager: DataManager) :
    BasePresenter<ProfileView>() {


    /**
     * No pending flag guards this call, so repeated calls each send a request.
     */
    fun loadUserProfile(retrofit: Retrofit, guid: String, platformId: Int) {
        val profileInteractor = ProfileInteractor(
            retrofit, dataManager.getUrl("get_profile_url"), guid
            , platformId
        )

        profileInteractor.mProfileResponseCallback = object :
            ResponseCallback<ProfileResponse> {
            override fun onSuccess(obj: ProfileResponse) {
                mView?.hideLoading()
                mView?.onLoad(obj)
            }

            override fun onError(error: Any) {
                mView?.hideLoading()
                mView?.onError(error)
            }

        }
        profileInteractor.run()

    }

    fun updateUserNumber(
        retrofit: Retrofit,
        guid: String,
        getUserPhoneUpdateViewModel: GetUserPhoneUpdateViewModel
    ) {
        val updateMobileInteractor = UpdateUserMobileInteractor(
            retrofit,
            guid,
            getUserPhoneUpdateViewModel,
            dataManager.getUrl("update_profile_url")
        )

        updateMobileInteractor.mUpdateMobileResponseCallback = object :
            ResponseCallback<UserPhoneUpdateResponse> {
            override fun onSuccess(obj: UserPhoneUpdateResponse) {
                mView?.hideLoading()
                mView?.onLoad(obj)
            }

            override fun onError(error: Any) {
                mView?.hideLoading()
                mView?.onError(error)
            }

        }
        updateMobileInteractor.run()
    }

    fun getUserGuid() {
        // The view receives an empty string when no cookie entry contains Teltezo_RAW.
        mView?.getUserGuid(getGuidFromCookie(getLoginCookieFromPref(dataManager.getCookie())))
    }

    private fun getLoginCookieFromPref(cookieCollection: HashSet<String>): String {
        var stringValue = ""
        for (eachCookie in cookieCollection) {
            if (eachCookie.contains("Teltezo_RAW")) {
                // The loop keeps overwriting, so the last matching entry in the set's iteration
                // order wins; its value is URL-decoded as UTF-8 into JSON.
                stringValue = URLDecoder.decode(
                    eachCookie.split("=", ignoreCase = true, limit = 2)[1].split(
                        ";"
                    )[0], "UTF-8"
                )
            }
        }
        return stringValue
    }

    private fun getGuidFromCookie(stringValue: String): String {
        // Empty input returns empty without invoking Gson; a parsed GUID of null becomes the
        // string null.
        return if (stringValue.isNotEmpty()) {
            val cookieResponse = Gson().fromJson(stringValue, CookieResponse::class.java)
            "${cookieResponse.GUID}"
        } else ""
    }

    fun getFlagUrl() {
        mView?.setFlagUrl(dataManager.getFlagUrl("flag_url"))
    }


    fun getTranslationObject() {
        mView?.setTranslationObject(dataManager.getTranslationsObject())
    }
}
