/*
 * Gson-mapped pair of time strings, same shape as FeedTime, used inside Meta.
 */
package com.teltezo.gaming.repository.models.api.results

import com.google.gson.annotations.SerializedName

data class Timestamp (
    @SerializedName("utCtime" ) val utCtime : String? = null,
    @SerializedName("isTtime" ) val isTtime : String? = null
)
