/*
 * Gson-mapped status block with success flag, message, integer return value and timestamp; missing
 * JSON keys stay null.
 */
package com.teltezo.gaming.repository.models.api.results

import com.google.gson.annotations.SerializedName

data class Meta (
    @SerializedName("success"   ) val success   : Boolean?   = null,
    @SerializedName("message"   ) val message   : String?    = null,
    @SerializedName("retVal"    ) val retVal    : Int?       = null,
    @SerializedName("timestamp" ) val timestamp : Timestamp? = null
)
