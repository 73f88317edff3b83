/*
 * Status block of the response: a success flag, a message, a numeric retVal and a Timestamp, which
 * Gson maps from the matching JSON keys.
 */
package com.teltezo.gaming.repository.models.api.usersrank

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
