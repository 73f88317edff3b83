/*
 * Gson-parsed prediction payload pairing a FeedTime with an Int value; any key missing from the
 * JSON stays null.
 */
package com.teltezo.gaming.repository.models.api.shareprediction

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("feedTime")
    val feedTime: FeedTime? = null,
    @SerializedName("value")
    val value: Int? = null
)
