/*
 * Declares the remote-config lookups that DataManager adds to the preference operations inherited
 * from PreferencesHelper, so callers can depend on one type for both.
 */
package com.teltezo.gaming.repository

import net.telnenex.jfcAndroid.repository.local.prefs.PreferencesHelper
import org.json.JSONObject

interface DataManagerContract: PreferencesHelper {
    fun getUrl(url : String): String
    fun getFlagUrl(url: String) : String
    fun getShareUrl (url: String) : String
    fun getTermsUrl (url: String) : String
    fun getMoreMenu() : String
    fun getTranslations(key: String): String
    fun getTranslationsObject(): JSONObject
    fun getEOTObject(): JSONObject
    fun getForceUpdateObject(): JSONObject
    fun getBaseUrl (): String
    fun getTimeValue (key: String) : String
}
