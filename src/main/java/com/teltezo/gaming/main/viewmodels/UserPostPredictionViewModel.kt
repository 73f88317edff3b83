package com.teltezo.gaming.main.viewmodels

import com.google.gson.annotations.SerializedName

/**
 * These keys are PascalCase, unlike the lowercase keys in the sibling models. Gson matches names
 * case-sensitively.
 */
data class UserPostPredictionViewModel(
    @SerializedName("MatchId")
    val MatchId: Int? = null,

    @SerializedName("TourGamedayId")
    val TourGamedayId: Int? = null,

    @SerializedName("QuestionId")
    val QuestionId: Int? = null,

    @SerializedName("PlatformId")
    val PlatformId: Int? = null,

    @SerializedName("OptionId")
    val OptionId: Int? = null,

    @SerializedName("UserGuid")
    val UserGuid: String? = null,
)
