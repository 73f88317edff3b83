/*
 * Describes one leaderboard page query: a page number plus gameday, option type, phase and two
 * chunk sizes, mapped to JSON by Gson.
 */
package com.teltezo.gaming.main.viewmodels

import com.google.gson.annotations.SerializedName

/**
 * pageNo is non-null and starts at 0; the rest stay null unless set, and Gson omits null fields by
 * default.
 */
data class LeaderBoardViewModel(
        @SerializedName("pageNo")
        val pageNo: Int = 0,
        @SerializedName("gamedayId")
        val gamedayId: Int? = null,
        @SerializedName("optType")
        val optType: Int? = null,
        @SerializedName("phaseId")
        val phaseId: Int? = null,
        @SerializedName("pageOneChunk")
        val pageOneChunk: Int? = null,
        @SerializedName("pageChunk")
        val pageChunk: Int? = null
)
