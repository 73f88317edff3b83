/*
 * Same two string keys as FeedTime, utCtime and isTtime, kept as its own type for meta.
 */
package com.teltezo.gaming.repository.models.api.live

import com.google.gson.annotations.SerializedName

data class Timestamp(
    @field:SerializedName("utCtime")
    val utCtime: String? = null,
    @field:SerializedName("isTtime")
    val isTtime: String? = null
)
