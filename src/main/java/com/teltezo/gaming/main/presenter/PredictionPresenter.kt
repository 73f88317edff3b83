/*
 * Drives the prediction screen: each network method builds an interactor from a Retrofit instance
 * and an endpoint URL looked up in the DataManager by key, attaches a callback and runs it, and
 * the callback forwards the response or error to the view, which may be null. Two flags mark a
 * prediction post or fetch as pending. While either flag is set, question loading is refused and
 * late question results are dropped. The other methods read cookie, translation, share and flag
 * data from the DataManager and pass it to the view at once.
 */
package com.teltezo.gaming.main.presenter

import com.teltezo.gaming.base.BasePresenter
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.main.interactor.GetUsersPredictionInteractor
import com.teltezo.gaming.main.interactor.PostPredictionInteractor
import com.teltezo.gaming.main.interactor.QuestionsInteractor
import com.teltezo.gaming.main.interactor.RecentResultsInteractor
import com.teltezo.gaming.main.interactor.SharePredictionInteractor
import com.teltezo.gaming.main.view.PredictionFragmentView
import com.teltezo.gaming.main.viewmodels.GetUsersPredictionViewModel
import com.teltezo.gaming.main.viewmodels.SharePredictionViewModel
import com.teltezo.gaming.main.viewmodels.UserPostPredictionViewModel
import com.teltezo.gaming.repository.DataManager
import com.teltezo.gaming.repository.local.customobjects.CookieResponse
import com.teltezo.gaming.repository.models.api.postprediction.PostPredictionResponse
import com.teltezo.gaming.repository.models.api.questions.QuestionsResponse
import com.teltezo.gaming.repository.models.api.results.ResultResponse
import com.teltezo.gaming.repository.models.api.shareprediction.SharePredictionResponse
import com.teltezo.gaming.repository.models.api.usersprediction.UsersPredictionResponse
import com.google.gson.Gson

import java.net.URLDecoder
import java.util.HashSet

import javax.inject.Inject

import retrofit2.Retrofit

class PredictionPresenter @Inject constructor(private val dataManager: DataManager) :
    BasePresenter<PredictionFragmentView>() {

    /**
     * Set when a prediction fetch starts and cleared in both of its callbacks; loadQuestions
     * checks it together with the post flag.
     */
    var inProgress_getUsersPrediction = false
    /**
     * Set and cleared the same way around prediction posts.
     */
    var inProgress_postUsersPrediction = false


    /**
     * While a prediction post or fetch is pending, no request is sent and the view gets no
     * callback at all.
     */
    fun loadQuestions(retrofit: Retrofit, matchId: Int) {
        if (!inProgress_postUsersPrediction && !inProgress_getUsersPrediction) {
            val questionsInteractor = QuestionsInteractor(
                retrofit,
                matchId,
                dataManager.getUrl("question_url")
            )
            questionsInteractor.mQuestionsResponseCallback = object :
                ResponseCallback<QuestionsResponse> {
                override fun onSuccess(obj: QuestionsResponse) {
                    // Checked again on arrival, so a post or fetch started after the request went
                    // out causes this result to be dropped; loading is not hidden on this path.
                    if (!inProgress_postUsersPrediction && !inProgress_getUsersPrediction) {
                        mView?.onLoad(obj)
                    }

                }

                override fun onError(error: Any) {
                    if (!inProgress_postUsersPrediction && !inProgress_getUsersPrediction) {
                        mView?.onError(error)
                    }
                    // Runs even when the error itself is suppressed, so a failed question load
                    // still clears the loading state.
                    mView?.hideLoading()

                }

            }
            questionsInteractor.run()
        }
    }

    /**
     * Not gated by the pending flags; success is passed on without hiding loading.
     */
    fun loadRecentResults(retrofit: Retrofit) {
        val recentResultsInteractor = RecentResultsInteractor(
            retrofit,
            dataManager.getUrl("recent_results_url")
        )
        recentResultsInteractor.mResultResponseCallback = object :
            ResponseCallback<ResultResponse> {
            override fun onSuccess(obj: ResultResponse) {
                mView?.onLoad(obj)
            }

            override fun onError(error: Any) {
                mView?.hideLoading()
                mView?.onError(error)
            }
        }
        recentResultsInteractor.run()

    }


    fun postUsersPrediction(
        retrofit: Retrofit,
        postPredictionViewModel: UserPostPredictionViewModel
    ) {
        // Set before the request is built, so any loadQuestions call made in the meantime is
        // skipped.
        inProgress_postUsersPrediction = true
        val postPredictionInteractor = PostPredictionInteractor(
            retrofit,
            postPredictionViewModel,
            dataManager.getUrl("post_user_prediction_url")
        )
        postPredictionInteractor.mPostPredictionResponseCallback = object :
            ResponseCallback<PostPredictionResponse> {
            override fun onSuccess(obj: PostPredictionResponse) {
                // A retVal of 1 delivers the response together with the submitted model, and 2 and
                // 3 report two kinds of failure. Any other value, or a missing meta, reaches none
                // of these but still hides loading, reports the URL key and clears the flag.
                if (obj.meta?.retVal == 1) {
                    mView?.onLoadWithPayLoad(obj, postPredictionViewModel)
                } else if (obj.meta?.retVal == 2) {
                    mView?.onUsersPredictionFail()
                }
                else if(obj.meta?.retVal ==3){
                    mView?.onInvalidOption()
                }
                mView?.hideLoading()
                mView?.onSuccessUrl("post_user_prediction_url")
                inProgress_postUsersPrediction = false
            }

            override fun onError(error: Any) {
                mView?.hideLoading()
                mView?.onError(error)
                inProgress_postUsersPrediction = false
            }
        }
        postPredictionInteractor.run()
    }

    fun getUsersPrediction(
        retrofit: Retrofit,
        getPredictionViewModel: GetUsersPredictionViewModel
    ) {
        // Cleared only when a callback fires; until then, question loads are refused.
        inProgress_getUsersPrediction = true
        val getUserPredictionInteractor = GetUsersPredictionInteractor(
            retrofit,
            getPredictionViewModel,
            dataManager.getUrl("get_prediction_url")
        )
        getUserPredictionInteractor.mUsersPredictionResponseCallback = object :
            ResponseCallback<UsersPredictionResponse> {
            override fun onSuccess(obj: UsersPredictionResponse) {
                // Only the error path hides loading here.
                mView?.onLoad(obj)
                inProgress_getUsersPrediction = false
            }

            override fun onError(error: Any) {
                mView?.hideLoading()
                mView?.onError(error)
                inProgress_getUsersPrediction = false
            }
        }
        getUserPredictionInteractor.run()
    }

    fun postSharePrediction(
        retrofit: Retrofit,
        sharePredictionViewModel: SharePredictionViewModel
    ) {
        // Unlike the other interactors, this one takes the URL before the view model.
        val sharePredictionInteractor = SharePredictionInteractor(
            retrofit,
            dataManager.getUrl("generate_share_url"),
            sharePredictionViewModel
        )
        sharePredictionInteractor.mShareUrlResponseCallback = object :
            ResponseCallback<SharePredictionResponse> {
            override fun onSuccess(obj: SharePredictionResponse) {
                mView?.hideLoading()
                mView?.onLoad(obj)
            }

            override fun onError(error: Any) {
                mView?.hideLoading()
                mView?.onError(error)
            }
        }
        sharePredictionInteractor.run()
    }

    /**
     * Reads the stored cookie set, takes the decoded Teltezo_RAW value and parses its GUID; with
     * no matching cookie, the view receives an empty string.
     */
    fun getUserGuid(){
        mView?.getUserGuid(getGuidFromCookie(getLoginCookieFromPref(dataManager.getCookie())))

    }

    /**
     * Collects the share endpoint, two translated strings and the deep-link redirect (read through
     * getShareUrl rather than getUrl) and hands all four to the view in one call.
     */
    fun generateShareUrl(){
        val shareUrl = dataManager.getUrl("get_share_url")
        val shareTitle=  dataManager.getTranslations("share_title")
        val shareDesc =  dataManager.getTranslations("share_desc")
        val deeplinkRedirectUrl = dataManager.getShareUrl("deeplink_redirect_url")
        mView?.getShareUrl(shareUrl, shareTitle, shareDesc, deeplinkRedirectUrl)
    }

    private fun getLoginCookieFromPref(cookieCollection: HashSet<String>): String {
        var stringValue = ""
        // A later match overwrites an earlier one, and HashSet order is unspecified, so with
        // several matching entries the one used is not fixed.
        for (eachCookie in cookieCollection) {
            if (eachCookie.contains("Teltezo_RAW")) {
                // Takes the text after the first '=' and before the first ';', then URL-decodes
                // it. For example, "Teltezo_RAW=%7B%22GUID%22%3A%22a1%22%7D; path=/" yields
                // {"GUID":"a1"}. An entry that contains the name but has no '=' makes index 1
                // throw.
                stringValue = URLDecoder.decode(eachCookie.split("=", ignoreCase = true, limit = 2)[1].split(";")[0], "UTF-8")
            }
        }
        return stringValue
    }

    private fun getGuidFromCookie(stringValue: String): String {
        // Empty input skips Gson and yields an empty string; the string template turns a null GUID
        // into the text null.
        return if (stringValue.isNotEmpty()) {
            val cookieResponse = Gson().fromJson(stringValue, CookieResponse::class.java)
            "${cookieResponse.GUID}"
        } else ""
    }

    fun getTranslationObject() {
        mView?.setTransaltionObject(dataManager.getTranslationsObject())
    }


    fun getFlagUrl(){
        mView?.setFlagUrl(dataManager.getFlagUrl("flag_url"))
    }
}
