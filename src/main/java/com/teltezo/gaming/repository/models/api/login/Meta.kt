/*
 * Gson fills this from meta: success flag, message, integer retVal and timestamp, each null when
 * its key is absent.
 */
package com.teltezo.gaming.repository.models.api.login

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("retVal") val retVal: Int? = null,
    @SerializedName("timestamp") val timestamp: Timestamp? = null
)
