/*
 * Gson-mapped payload pairing a feed time with per-team result items, both defaulting to null.
 */
package com.teltezo.gaming.repository.models.api.results

import com.google.gson.annotations.SerializedName

data class Data (
    @SerializedName("feedTime"  ) val feedTime  : FeedTime?       = null,
    @SerializedName("value"     ) val value     : List<ResultsValueItem>? = null
)
