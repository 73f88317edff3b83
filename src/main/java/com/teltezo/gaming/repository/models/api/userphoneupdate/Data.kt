/*
 * Gson-mapped payload: feedTime and value are read by key, and any missing key stays null.
 */
package com.teltezo.gaming.repository.models.api.userphoneupdate

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("feedTime")
    val feedTime: FeedTime? = null,
    @SerializedName("value")
    val value: Int? = null
)
