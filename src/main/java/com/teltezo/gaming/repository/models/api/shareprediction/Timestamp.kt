/*
 * Has the same two string fields and JSON keys as FeedTime, so the same exact-casing rule applies.
 */
package com.teltezo.gaming.repository.models.api.shareprediction

import com.google.gson.annotations.SerializedName

data class Timestamp(
    @SerializedName("utCtime")
    val utCtime: String? = null,
    @SerializedName("isTtime")
    val isTtime: String? = null
)
