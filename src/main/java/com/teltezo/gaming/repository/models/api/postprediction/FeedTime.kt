/*
 * Gson model with the same two time strings as Timestamp, kept as raw text.
 */
package com.teltezo.gaming.repository.models.api.postprediction

import com.google.gson.annotations.SerializedName

data class FeedTime(
    @SerializedName("utCtime")
    val utCtime: String? = null,
    @SerializedName("isTtime")
    val isTtime: String? = null
)
