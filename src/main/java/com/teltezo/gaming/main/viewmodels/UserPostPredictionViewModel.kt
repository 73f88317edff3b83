package com.teltezo.gaming.main.viewmodels

import com.google.gson.annotations.SerializedName

/**
 * These keys are PascalCase. Gson matches names case-sensitively.
 */
data class UserPostPredictionViewModel(
    @SerializedName("MatchId")
    val matchId: Int? = null,

    @SerializedName("TourGamedayId")
    val tourGamedayId: Int? = null,

    @SerializedName("QuestionId")
    val questionId: Int? = null,

    @SerializedName("PlatformId")
    val platformId: Int? = null,

    @SerializedName("OptionId")
    val optionId: Int? = null,

    @SerializedName("UserGuid")
    val userGuid: String? = null,
)
