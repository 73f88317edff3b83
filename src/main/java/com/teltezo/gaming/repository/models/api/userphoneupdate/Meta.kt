/*
 * Gson-mapped status block carrying success, message, retVal and a Timestamp; each field is
 * nullable and stays null when its key is absent.
 */
package com.teltezo.gaming.repository.models.api.userphoneupdate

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
