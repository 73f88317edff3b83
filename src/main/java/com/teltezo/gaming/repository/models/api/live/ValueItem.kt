package com.teltezo.gaming.repository.models.api.live

import com.google.gson.annotations.SerializedName

/**
 * Annotations fix the JSON keys, such as match_Inning_Status.
 * Every Int may be null.
 */
data class ValueItem(
    @field:SerializedName("date")
    val date: String? = null,
    @field:SerializedName("match_Inning_Status")
    val matchInningStatus: Int? = null,
    @field:SerializedName("tourGamedayId")
    val tourGamedayId: Int? = null,
    @field:SerializedName("matchStatus")
    val matchStatus: Int? = null,
    @field:SerializedName("teamGamedayId")
    val teamGamedayId: Int? = null,
    @field:SerializedName("matchId")
    val matchId: Int? = null
)
