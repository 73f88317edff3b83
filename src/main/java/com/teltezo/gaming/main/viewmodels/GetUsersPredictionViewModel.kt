package com.teltezo.gaming.main.viewmodels

import com.google.gson.annotations.SerializedName

/**
 * The capitalised JSON keys are fixed by the annotations.
 */
data class GetUsersPredictionViewModel(
   @SerializedName("MatchId")
    val matchId: Int? = null,
   @SerializedName("GameDayId")
    val gameDayId: Int? = null,
   @SerializedName("UserGuid")
    val userGuid: String? = null
)
