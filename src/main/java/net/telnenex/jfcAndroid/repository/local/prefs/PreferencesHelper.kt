/*
 * Declares setters and getters for user state kept on the device, which ApplicationPreferences
 * implements over SharedPreferences. The user name has a setter but no getter, and registration
 * state is held as a String rather than a Boolean.
 */
package net.telnenex.jfcAndroid.repository.local.prefs

interface PreferencesHelper {

    fun setUserName(userName: String)
    fun setOnBoardingCompleted(isCompleted: Boolean)
    fun getOnBoardingCompleted(): Boolean
    fun setSocialId(socialID: String)
    fun getSocialID(): String
    fun getCookie(): HashSet<String>
    fun setCookie(cookie: HashSet<String>)
    fun setUserDeviceToken(deviceToken: String)
    fun getUserDeviceToken() : String
    fun setUserSubscriptionToNotification(isSubscribed : Boolean)
    fun getUserSubscriptionToNotification() : Boolean
    fun setIsUserRegistered(isUserRegistered : String)
    fun getIsUserRegistered() : String

}
