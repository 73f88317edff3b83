/*
 * Status block of the live reply: a success flag, a message, an Int retVal and a timestamp. Absent
 * keys stay null.
 */
package com.teltezo.gaming.repository.models.api.live

import com.google.gson.annotations.SerializedName

data class Meta(
    @field:SerializedName("success")
    val success: Boolean? = null,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("retVal")
    val retVal: Int? = null,

    @field:SerializedName("timestamp")
    val timestamp: Timestamp? = null
)
