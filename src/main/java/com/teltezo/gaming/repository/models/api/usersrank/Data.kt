/*
 * Response payload: a feed time and the ranked entries, and a missing JSON key leaves its field
 * null.
 */
package com.teltezo.gaming.repository.models.api.usersrank

import com.google.gson.annotations.SerializedName

data class Data(

    @field:SerializedName("feedTime")
    val feedTime: FeedTime? = null,

    @field:SerializedName("value")
    val value: List<UsersRankItem>? = null
)
