/*
 * Implements PreferencesHelper by reading and writing single keys of an injected SharedPreferences
 * that may be null. Writes use apply, which persists asynchronously, and do nothing when
 * preferences is null. With null preferences, the Boolean getters return false and the token and
 * registration getters return an empty string. getSocialID and getCookie act differently in that
 * case.
 */
package net.telnenex.jfcAndroid.repository.local.prefs

import android.content.SharedPreferences
import javax.inject.Inject

class ApplicationPreferences @Inject constructor(private val preferences: SharedPreferences?) : PreferencesHelper {

    private val USER_NAME_KEY = "user_name"
    private val ONBOARDING_KEY = "on_boarding"
    private val SOCIALID_KEY = "social_id"
    private val PREF_COOKIES = "pref_cookies"
    private val FCM_APP_TOKEN = "gcm_app_token"
    private val IS_USER_REGISTERED = "is_user_registered"
    private val SUBSCRIPTION_NOTIFICATION = "user_subscription_notification"

    override fun setUserName(userName: String) {
        preferences?.edit()?.putString(USER_NAME_KEY, userName)?.apply()
    }

    override fun setOnBoardingCompleted(isCompleted: Boolean) {
        preferences?.edit()?.putBoolean(ONBOARDING_KEY, isCompleted)?.apply()
    }

    override fun getOnBoardingCompleted(): Boolean {
        return preferences?.getBoolean(ONBOARDING_KEY, false) ?: false
    }

    override fun setSocialId(socialID: String) {
        preferences?.edit()?.putString(SOCIALID_KEY, socialID)?.apply()
    }

    override fun getSocialID(): String {
        // With null preferences the safe call yields null, and toString turns it into the text
        // "null" rather than an empty string.
        return preferences?.getString(SOCIALID_KEY, "").toString()
    }

    override fun getCookie(): HashSet<String> {
        // The cast needs the stored set to be a HashSet. With null preferences the value is null
        // and the cast throws.
        return preferences?.getStringSet(PREF_COOKIES, HashSet()) as HashSet<String>
    }

    /**
     * The whole set replaces whatever was stored under the key before.
     */
    override fun setCookie(cookie: HashSet<String>) {
        preferences?.edit()?.putStringSet(PREF_COOKIES, cookie)?.apply()
    }

    override fun setUserDeviceToken(deviceToken: String) {
        preferences?.edit()?.putString(FCM_APP_TOKEN, deviceToken)?.apply()
    }

    override fun getUserDeviceToken(): String {
        return preferences?.getString(FCM_APP_TOKEN, "") ?: ""
    }

    override fun setUserSubscriptionToNotification(isSubscribed: Boolean) {
        preferences?.edit()?.putBoolean(SUBSCRIPTION_NOTIFICATION, isSubscribed)?.apply()
    }

    override fun getUserSubscriptionToNotification(): Boolean {
        return preferences?.getBoolean(SUBSCRIPTION_NOTIFICATION, false) ?: false
    }

    /**
     * Registration state is stored as a String, and getIsUserRegistered returns an empty string
     * until it is set.
     */
    override fun setIsUserRegistered(isUserRegistered: String) {
        preferences?.edit()?.putString(IS_USER_REGISTERED, isUserRegistered)?.apply()
    }

    override fun getIsUserRegistered(): String {
        return preferences?.getString(IS_USER_REGISTERED, "") ?: "";
    }

}
