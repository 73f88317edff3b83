package com.teltezo.gaming.main.viewmodels

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes these exact lowercase keys.
 */
data class SharePredictionViewModel(
    @SerializedName("guid")
    val guid: String? = null,
    @SerializedName("matchid")
    val matchid: Int? = null,
    @SerializedName("gamedayid")
    val gamedayid: Int? = null
)
