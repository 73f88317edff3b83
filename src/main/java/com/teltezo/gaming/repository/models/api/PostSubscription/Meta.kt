/*
 * Status block of PostSubscriptionResponse with a success flag, message, integer retVal and
 * Timestamp; any field the JSON omits stays null.
 */
package com.teltezo.gaming.repository.models.api.PostSubscription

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
