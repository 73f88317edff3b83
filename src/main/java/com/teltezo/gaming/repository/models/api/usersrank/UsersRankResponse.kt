/*
 * Top-level users-rank response: Gson splits the JSON into its data payload and its meta status,
 * and either can be null.
 */
package com.teltezo.gaming.repository.models.api.usersrank

import com.google.gson.annotations.SerializedName

data class UsersRankResponse(

    @field:SerializedName("data")
    val data: Data? = null,

    @field:SerializedName("meta")
    val meta: Meta? = null
)
