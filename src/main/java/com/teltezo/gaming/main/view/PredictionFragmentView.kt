/*
 * Callbacks for the prediction fragment: a posted prediction comes back with its response and view
 * model, failures and invalid options get separate signals, and share details, translations, user
 * GUID and flag URL are pushed in.
 */
package com.teltezo.gaming.main.view

import com.teltezo.gaming.base.BaseView
import com.teltezo.gaming.main.viewmodels.UserPostPredictionViewModel
import com.teltezo.gaming.repository.models.api.postprediction.PostPredictionResponse

import org.json.JSONObject

interface PredictionFragmentView : BaseView<Any> {
    fun onLoadWithPayLoad(response: PostPredictionResponse, postPredictionViewModel: UserPostPredictionViewModel)
    fun setTransaltionObject(translationObject: JSONObject)
    fun onUsersPredictionFail()
    fun onInvalidOption()
    fun getShareUrl(shareUrl: String, title: String, description: String, redirectUrl: String)
    fun getUserGuid(userGuid: String)
    fun setFlagUrl(mFlagUrl: String)

}
