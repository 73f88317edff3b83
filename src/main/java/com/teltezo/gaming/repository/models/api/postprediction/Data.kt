/*
 * Gson payload pairing an optional FeedTime with an integer value; missing fields stay null.
 */
package com.teltezo.gaming.repository.models.api.postprediction

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("feedTime")
    val feedTime: FeedTime? = null,
    @SerializedName("value")
    val value: Int? = null
)
