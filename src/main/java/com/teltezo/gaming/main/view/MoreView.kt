/*
 * Callbacks for the more-menu view: menu items, translations, the user GUID, and a notice carrying
 * the device token once it has been saved.
 */
package com.teltezo.gaming.main.view

import com.teltezo.gaming.base.BaseView
import com.teltezo.gaming.repository.models.api.moremenu.MoreMenuItem

import java.util.ArrayList

import org.json.JSONObject

interface MoreView : BaseView<Any> {

    fun loadMoreMenuData(moreMenuResponseList: ArrayList<MoreMenuItem>)
    fun setTranslationObject(translationObject: JSONObject)
    fun getUserGuid(userGuid: String)
    fun onDeviceTokenSaved(deviceToken: String)
}
