/*
 * Gson status block with a success flag, message, retVal and a Timestamp; the Timestamp type is
 * the one in this same package, and any field may be null.
 */
package com.teltezo.gaming.repository.models.api.postprediction

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("retVal")
    val retVal: Int? = null,
    @SerializedName("timestamp")
    val timestamp: Timestamp? = null
)
