/*
 * One ranked user entry, where Gson matches each @SerializedName key to the annotated backing
 * field.
 */
package com.teltezo.gaming.repository.models.api.usersrank

import com.google.gson.annotations.SerializedName

/**
 * Points, rank and rankNo are strings, so sorting them as numbers needs parsing, while notation,
 * typed Any?, takes whatever JSON value Gson reads and only totalMember is an Int.
 */
data class UsersRankItem(

    @field:SerializedName("teamName")
    val teamName: String? = null,

    @field:SerializedName("currentGamedayPoints")
    val currentGamedayPoints: String? = null,

    @field:SerializedName("trend")
    val trend: String? = null,

    @field:SerializedName("notation")
    val notation: Any? = null,

    @field:SerializedName("guid")
    val guid: String? = null,

    @field:SerializedName("fullName")
    val fullName: String? = null,

    @field:SerializedName("rank")
    val rank: String? = null,

    @field:SerializedName("totalMember")
    val totalMember: Int? = null,

    @field:SerializedName("userTeamId")
    val userTeamId: String? = null,

    @field:SerializedName("userId")
    val userId: String? = null,

    @field:SerializedName("rankNo")
    val rankNo: String? = null,

    @field:SerializedName("points")
    val points: String? = null
)
