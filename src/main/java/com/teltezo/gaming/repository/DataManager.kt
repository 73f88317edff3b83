/*
 * Serves app settings from two sources behind one contract. Preference getters and setters forward
 * to the injected PreferencesHelper. URL, menu, translation and config lookups read string values
 * from FirebaseRemoteConfig by key. The JSON-backed lookups parse the remote string on every call.
 * When reading or parsing throws, they fall back to an empty string or an empty JSONObject, so
 * callers never see the exception.
 */
package com.teltezo.gaming.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import net.telnenex.jfcAndroid.repository.local.prefs.PreferencesHelper
import org.json.JSONObject

/**
 * DataManagerContract extends PreferencesHelper, so this class must supply every preference method
 * itself; each one forwards to the wrapped helper and stores nothing here.
 */
class DataManager @Inject constructor(private val sharedPreferences: PreferencesHelper,private val remoteConfig: FirebaseRemoteConfig): DataManagerContract{
    override fun setCookie(cookie: HashSet<String>) {
        sharedPreferences.setCookie(cookie)
    }

    override fun getCookie(): HashSet<String> =  sharedPreferences.getCookie()

    override fun setSocialId(socialID: String) {
        sharedPreferences.setSocialId(socialID)
    }

    override fun getSocialID(): String = sharedPreferences.getSocialID()

    override fun setOnBoardingCompleted(isCompleted: Boolean) {
        sharedPreferences.setOnBoardingCompleted(isCompleted)
    }

    override fun getOnBoardingCompleted(): Boolean = sharedPreferences.getOnBoardingCompleted()

    override fun setUserName(userName: String) {
        sharedPreferences.setUserName(userName)
    }

    /**
     * Joins the remote base_url value and the value stored under the given key with no separator
     * added, so base_url B/ plus a key holding scores gives B/scores.
     */
    override fun getUrl (url: String) : String{
        return remoteConfig.getString("base_url") + remoteConfig.getString(url)
    }

    /**
     * Unlike getUrl, this method and the next three lookups return the value under the key without
     * the base_url prefix.
     */
    override fun getFlagUrl (url: String) : String{
        return remoteConfig.getString(url)
    }

    override fun getShareUrl (url: String) : String{
        return remoteConfig.getString(url)
    }

    override fun getTermsUrl(url: String): String {
        return remoteConfig.getString(url)
    }

    override fun getBaseUrl (): String{
        return remoteConfig.getString("base_url")
    }

    override fun getTimeValue(key: String): String {
        return remoteConfig.getString(key)
    }

    override fun getMoreMenu(): String {
        return try {
            remoteConfig.getString("teltezo_menu")
        } catch (e: Exception){
            ""
        }
    }

    override fun getTranslations(key: String): String {
        return try {
            // The catch covers two cases, because JSONObject construction throws on text that is
            // not valid JSON and JSONObject.getString throws when the key is absent.
            JSONObject(remoteConfig.getString("teltezo_translations")).getString(key)
        } catch (e: Exception){
            ""
        }
    }

    override fun getTranslationsObject(): JSONObject {
        return try {
            JSONObject(remoteConfig.getString("teltezo_translations"))
        } catch (e: Exception){
            JSONObject()
        }
    }

    override fun getEOTObject(): JSONObject {
        return try {
            JSONObject(remoteConfig.getString("eot_config"))
        } catch (e: Exception){
            JSONObject()
        }
    }

    override fun getForceUpdateObject(): JSONObject {
        return try {
            JSONObject(remoteConfig.getString("app_update"))
        }catch (e:Exception){
            JSONObject()
        }
    }

    override fun getUserDeviceToken(): String {
        return sharedPreferences.getUserDeviceToken()
    }

    override fun setUserDeviceToken(deviceToken: String) {
        sharedPreferences.setUserDeviceToken(deviceToken)
    }

    override fun setUserSubscriptionToNotification(isSubscribed: Boolean) {
        sharedPreferences.setUserSubscriptionToNotification(isSubscribed)
    }

    override fun getUserSubscriptionToNotification(): Boolean {
        return sharedPreferences.getUserSubscriptionToNotification()
    }

    override fun setIsUserRegistered(isUserRegistered: String) {
        sharedPreferences.setIsUserRegistered(isUserRegistered)
    }

    override fun getIsUserRegistered(): String = sharedPreferences.getIsUserRegistered()


}
