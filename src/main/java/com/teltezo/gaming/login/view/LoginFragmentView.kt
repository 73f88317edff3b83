package com.teltezo.gaming.login.view

import com.teltezo.gaming.base.BaseView
import org.json.JSONObject

/**
 * @class : LoginFragmentView
 * @description :  View share between {@Link RegisterFragment} and {@Link LoginFragment}
 */
interface LoginFragmentView : BaseView<Any> {
    /**
     * @Method : isUserRegister
     * @param : Boolean , boolean value to check if user is registered or not
     */
    fun isUserRegistered(isUserRegistered: Boolean)

    /**
     * @Method : setTranslationObject
     * @param : JSONObject , to get value for If-Else statement
     */
    fun setTranslationObject(translationObject: JSONObject)
}
