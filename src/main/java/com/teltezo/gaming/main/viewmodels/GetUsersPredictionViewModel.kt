package com.teltezo.gaming.main.viewmodels

import com.google.gson.annotations.SerializedName

/**
 * The capitalised JSON keys are fixed by the annotations, so renaming a property keeps the wire
 * name.
 */
data class GetUsersPredictionViewModel(
   @SerializedName("MatchId")
    val MatchId: Int? = null,
   @SerializedName("GameDayId")
    val GameDayId: Int? = null,
   @SerializedName("UserGuid")
    val UserGuid: String? = null
)
