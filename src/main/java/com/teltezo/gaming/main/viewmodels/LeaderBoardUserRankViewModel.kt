/*
 * Holds gameday, option type and phase values that Gson reads and writes under the annotated keys.
 */
package com.teltezo.gaming.main.viewmodels

import com.google.gson.annotations.SerializedName

/**
 * All three default to null, so an empty instance carries no values.
 */
data class LeaderBoardUserRankViewModel (

        @SerializedName("gamedayId")
        val gamedayId: Int? = null,
        @SerializedName("optType")
        val optType: Int? = null,
        @SerializedName("phaseId")
        val phaseId: Int? = null
)
