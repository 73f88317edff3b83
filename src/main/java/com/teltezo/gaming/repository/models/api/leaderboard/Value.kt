package com.teltezo.gaming.repository.models.api.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * Absent keys stay null.
 */
data class Value(
    @field:SerializedName("totalMembers")
    val totalMembers: Int? = null,

    @field:SerializedName("users")
    val users: ArrayList<UsersItem>? = null
)
