/*
 * Callbacks that fill the leaderboard view: game days for a spinner, each response page for
 * pagination, the translation object and the user GUID.
 */
package com.teltezo.gaming.main.view

import com.teltezo.gaming.base.BaseView
import com.teltezo.gaming.repository.local.customobjects.LeaderBoardGameDays
import com.teltezo.gaming.repository.models.api.leaderboard.LeaderBoardResponse

import java.util.ArrayList

import org.json.JSONObject

interface LeaderBoardView : BaseView<Any> {

    fun onSpinnerDataLoad(listOfGameDays: ArrayList<LeaderBoardGameDays>)
    fun onPagination(data: LeaderBoardResponse)
    fun setTranslationObject(translationObject: JSONObject)
    fun getUserGuid(userGuid: String)
}
