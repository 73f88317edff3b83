/*
 * Gson fills this from the response's data object; absent keys stay null.
 */
package com.teltezo.gaming.repository.models.api.login

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("feedTime") val feedTime: FeedTime? = null,
    @SerializedName("value") val value: Int? = null
)
