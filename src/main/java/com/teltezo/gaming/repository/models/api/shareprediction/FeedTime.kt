package com.teltezo.gaming.repository.models.api.shareprediction

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys must match exactly, casing included.
 */
data class FeedTime(
    @SerializedName("utCtime")
    val utCtime: String? = null,
    @SerializedName("isTtime")
    val isTtime: String? = null
)
