/*
 * Same shape as FeedTime; Gson fills the two time strings and leaves missing ones null.
 */
package com.teltezo.gaming.repository.models.api.postprediction

import com.google.gson.annotations.SerializedName

data class Timestamp(
    @SerializedName("utCtime")
    val utCtime: String? = null,
    @SerializedName("isTtime")
    val isTtime: String? = null
)
