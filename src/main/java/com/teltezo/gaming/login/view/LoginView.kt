package com.teltezo.gaming.login.view

import com.teltezo.gaming.base.BaseView

/**
 * @class : LoginView
 * @description : interface act as middle layer between loginActivity and loginPresenter
 */
interface LoginView : BaseView<Any> {

    /**
     * @Method : getUserGuid
     * @param userGuid
     */
    fun getUserGuid(userGuid: String)

    /**
     * @Method : onDeviceTokenSaved
     * @param deviceToken, deviceToken
     * @param userSubscription , userSubscription
     */
    fun onDeviceTokenSaved(deviceToken: String, userSubscription: Boolean)

}
