/*
 * Top-level Gson response wrapping the Data payload and Meta status; either may be null.
 */
package com.teltezo.gaming.repository.models.api.postprediction

import com.google.gson.annotations.SerializedName

data class PostPredictionResponse(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("meta")
    val meta: Meta? = null
)
