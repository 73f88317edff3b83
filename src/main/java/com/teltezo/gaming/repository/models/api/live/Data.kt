/*
 * Holds the live payload from Gson: a feed time and a list of match items, both nullable.
 */
package com.teltezo.gaming.repository.models.api.live

import com.google.gson.annotations.SerializedName

data class Data(
    @field:SerializedName("feedTime")
    val feedTime: FeedTime? = null,
    @field:SerializedName("value")
    val value: List<ValueItem>? = null
)
