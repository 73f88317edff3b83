package com.teltezo.gaming.login.view

import com.teltezo.gaming.base.BaseView
import org.json.JSONObject

/**
 * @class : RegisterFragmentView
 * @description :  View for {@Link RegisterFragment}
 */
interface RegisterFragmentView : BaseView<Any> {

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

    /**
     * @Method : setTermsUrl
     * @param String termsUrl
     */
    fun setTermsUrl(termsUrl: String)

    /**
     * @Method : onEmaildAlreadyRegister
     * @param : String , message to show that current email id is already register
     */
    fun onEmaildAlreadyRegistered(message: String)

}
