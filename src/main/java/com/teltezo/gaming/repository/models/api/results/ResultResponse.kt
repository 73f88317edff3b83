/*
 * Top-level Gson mapping of a results reply into data and meta parts.
 */
package com.teltezo.gaming.repository.models.api.results

import com.google.gson.annotations.SerializedName

data class ResultResponse (
    @SerializedName("data" ) val data : Data? = null,
    @SerializedName("meta" ) val meta : Meta? = null
)
