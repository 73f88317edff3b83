/*
 * Carries the feed time as two strings under the keys utCtime and isTtime; either may be null.
 */
package com.teltezo.gaming.repository.models.api.live

import com.google.gson.annotations.SerializedName

data class FeedTime(
    @field:SerializedName("utCtime")
    val utCtime: String? = null,
    @field:SerializedName("isTtime")
    val isTtime: String? = null
)
