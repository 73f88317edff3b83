/*
 * Gson-mapped pair of time strings kept as raw text, each null when absent.
 */
package com.teltezo.gaming.repository.models.api.results

import com.google.gson.annotations.SerializedName

data class FeedTime (
    @SerializedName("utCtime" ) val utCtime : String? = null,
    @SerializedName("isTtime" ) val isTtime : String? = null
)
