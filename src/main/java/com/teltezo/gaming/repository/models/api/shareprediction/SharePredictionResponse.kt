/*
 * Top-level Gson target that splits the reply into its Data payload and its Meta status block.
 */
package com.teltezo.gaming.repository.models.api.shareprediction

import com.google.gson.annotations.SerializedName

data class SharePredictionResponse(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("meta")
    val meta: Meta? = null
)
