/*
 * Callbacks that push the translation object, the user GUID and a flag URL into the profile view.
 */
package com.teltezo.gaming.main.view

import com.teltezo.gaming.base.BaseView

import org.json.JSONObject

interface ProfileView : BaseView<Any> {
    fun setTranslationObject(translationObject: JSONObject)
    fun getUserGuid(userGuid: String)
    fun setFlagUrl(flagUrl: String)
}
