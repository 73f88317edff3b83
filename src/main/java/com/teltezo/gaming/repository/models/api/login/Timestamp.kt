/*
 * Same two time-string fields as FeedTime, read from meta's timestamp object.
 */
package com.teltezo.gaming.repository.models.api.login

import com.google.gson.annotations.SerializedName

data class Timestamp(
    @SerializedName("utCtime") val utCtime: String? = null,
    @SerializedName("isTtime") val isTtime: String? = null
)
