/*
 * Declares the callbacks that report splash-stage results: a saved device token with a
 * subscription flag, an optional update JSON object, registration, onboarding, guid and
 * config-fetch status.
 */
package com.teltezo.gaming.splash.view

import com.teltezo.gaming.base.BaseView

import org.json.JSONObject

interface SplashView : BaseView<Any> {
    fun onDeviceTokenSaved(deviceToken: String, userSubscription: Boolean)
    fun setForceUpdateObject(appUpdate: JSONObject?)
    fun isUserRegistered(isRegistered: String)
    fun isOnBoardingCompleted(isCompleted: Boolean)
    fun getUserGuid(guid: String)
    fun isConfigFetchedSuccessfully(isConfig: Boolean)
}
