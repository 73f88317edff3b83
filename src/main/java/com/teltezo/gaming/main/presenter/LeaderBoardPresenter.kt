/*
 * Feeds a LeaderBoardView. Three loaders fetch the leaderboard page, the user's rank and the
 * played gamedays through interactors, each with its URL from DataManager and a callback that
 * hides loading first. Played gamedays can then be turned into spinner entries, either by phase or
 * by gameday. The user's GUID is read from a stored cookie set: the Teltezo_RAW value is cut out,
 * URL-decoded and parsed as JSON, and "0" is returned when no such cookie exists. Translations and
 * the registration flag come straight from DataManager.
 */
package com.teltezo.gaming.main.presenter

import com.teltezo.gaming.base.BasePresenter
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.main.interactor.LeaderBoardInteractor
import com.teltezo.gaming.main.interactor.PlayedGameDaysInteractor
import com.teltezo.gaming.main.interactor.UsersRankInteractor
import com.teltezo.gaming.main.view.LeaderBoardView
import com.teltezo.gaming.main.viewmodels.LeaderBoardUserRankViewModel
import com.teltezo.gaming.main.viewmodels.LeaderBoardViewModel
import com.teltezo.gaming.repository.DataManager
import com.teltezo.gaming.repository.local.customobjects.CookieResponse
import com.teltezo.gaming.repository.local.customobjects.LeaderBoardGameDays
import com.teltezo.gaming.repository.models.api.leaderboard.LeaderBoardResponse
import com.teltezo.gaming.repository.models.api.playedgamedays.PlayedGameDaysResponse
import com.teltezo.gaming.repository.models.api.playedgamedays.PlayedGameDaysValue
import com.teltezo.gaming.repository.models.api.usersrank.UsersRankResponse
import com.google.gson.Gson

import java.net.URLDecoder

import javax.inject.Inject

import retrofit2.Retrofit

class LeaderBoardPresenter @Inject constructor(private val dataManager: DataManager) : BasePresenter<LeaderBoardView>() {

    /**
     * A pageNo above 1 routes the response to onPagination, while page 1 or lower goes to onLoad.
     * For example, pageNo 2 goes to onPagination and pageNo 1 goes to onLoad.
     */
    fun loadLeaderBoard(retrofit: Retrofit, leaderBoardViewModel: LeaderBoardViewModel) {

        val interactor = LeaderBoardInteractor(retrofit, leaderBoardViewModel, dataManager.getUrl("leaderboard_list_url"))
        val callback = object : ResponseCallback<LeaderBoardResponse> {
            override fun onSuccess(response: LeaderBoardResponse) {
                mView?.hideLoading()
                if (leaderBoardViewModel.pageNo > 1) {
                    mView?.onPagination(response)
                } else {
                    mView?.onLoad(response)
                }

            }

            override fun onError(error: Any) {
                mView?.hideLoading()
                mView?.onError(error)
            }

        }
        interactor.mLeaderBoardResponseCallback = callback
        interactor.run()

    }

    /**
     * Same callback pattern as loadLeaderBoard but with no page split. The guid is handed to the
     * interactor unchanged.
     */
    fun loadUsersRank(retrofit: Retrofit, guid: String, userRankViewModel: LeaderBoardUserRankViewModel) {

        val interactor = UsersRankInteractor(retrofit, guid, userRankViewModel, dataManager.getUrl("get_user_rank_url"))
        val callback = object : ResponseCallback<UsersRankResponse> {
            override fun onSuccess(response: UsersRankResponse) {

                mView?.hideLoading()
                mView?.onLoad(response)

            }

            override fun onError(error: Any) {
                mView?.hideLoading()
                mView?.onError(error)
            }

        }
        interactor.mUserRankResponseCallback = callback
        interactor.run()
    }

    /**
     * Like the other loaders, this builds a new interactor, sets its callback before run(), and
     * sends results to the onLoad overload for its response type.
     */
    fun loadPlayedGameDays(retrofit: Retrofit, guid: String) {

        val interactor = PlayedGameDaysInteractor(retrofit, guid, dataManager.getUrl("get_played_gamedays_url"))
        val callback = object : ResponseCallback<PlayedGameDaysResponse> {
            override fun onSuccess(response: PlayedGameDaysResponse) {
                mView?.hideLoading()
                mView?.onLoad(response)
            }

            override fun onError(error: Any) {
                mView?.hideLoading()
                mView?.onError(error)
            }

        }
        interactor.mPlayedGameDaysResponseCallback = callback
        interactor.run()
    }

    /**
     * loadFromPhase picks the source list: phase entries get only id and name, while gameday
     * entries also get matchDate. A null value or a null list still sends an empty list, so the
     * view is always called.
     */
    fun loadSpinnerData(playedGamedays: PlayedGameDaysValue?, loadFromPhase: Boolean) {
        val spinnerData = ArrayList<LeaderBoardGameDays>()
        if (loadFromPhase) {
            playedGamedays?.playedPhase?.forEach {
                spinnerData.add(LeaderBoardGameDays().apply {
                    id = it.phaseId
                    name = it.phaseName
                })

            }
        } else {
            playedGamedays?.playedGamedays?.forEach {
                spinnerData.add(LeaderBoardGameDays().apply {
                    id = it.gamedayId
                    name = it.gamedayName
                    matchDate = it.matchdate
                })

            }
        }

        mView?.onSpinnerDataLoad(spinnerData)


    }

    /**
     * With no Teltezo_RAW cookie, the view receives "0" as the GUID.
     */
    fun getUserGuid() {
        val loginCookie = getLoginCookieFromPref(dataManager.getCookie())
        mView?.getUserGuid(getGuidFromCookie(loginCookie))
    }

    // Returns the URL-decoded value of the last Teltezo_RAW cookie, or "" if there is none
    private fun getLoginCookieFromPref(cookieCollection: HashSet<String>) : String {
        var stringValue = ""
        for (cookie in cookieCollection){
            // The test is case-sensitive and checks the whole cookie string, not just its name.
            // HashSet iteration order is unspecified, so when several cookies match, which one
            // ends up last is not fixed.
            if (cookie.contains("Teltezo_RAW", false)) {
                // A limit of 2 keeps any '=' inside the value, and the cut at ';' drops
                // attributes. For example, "Teltezo_RAW=a%3Db; Path=/" gives "a%3Db", which decodes
                // to "a=b".
                stringValue = cookie.split("=", ignoreCase = true, limit = 2)[1].split(";")[0]
                // Decoding happens after the cut at ';', so an encoded "%3B" inside the value
                // survives the split and only becomes ';' here.
                stringValue = URLDecoder.decode(stringValue, "UTF-8")

            }
        }
        return stringValue
    }

    /**
     * Expects the decoded value to be JSON that maps onto CookieResponse, and returns its GUID
     * field as a string.
     */
    private fun getGuidFromCookie(stringValue : String) : String {
        if (stringValue.isNotEmpty()) {
            val cookieResponse = Gson().fromJson(stringValue, CookieResponse::class.java)
            return cookieResponse.GUID.toString()
        }
        else
        {
            return "0"
        }
    }


    /**
     * Same rule as HomePresenter.userRegistered: the user counts as registered only when the
     * stored flag equals "1".
     */
    fun getUserRegistered():Boolean{
        return getIsUserRegistered() == "1"
    }

    private fun getIsUserRegistered():String{
        return dataManager.getIsUserRegistered()
    }

    fun getTranslations() {
        val translationObject = dataManager.getTranslationsObject()
        mView?.setTranslationObject(translationObject)
    }
}
