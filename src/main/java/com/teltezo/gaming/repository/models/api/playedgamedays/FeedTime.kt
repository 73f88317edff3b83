/*
 * Carries the two feed time strings as sent, with no parsing into dates.
 */
package com.teltezo.gaming.repository.models.api.playedgamedays

import com.google.gson.annotations.SerializedName

data class FeedTime(
    @SerializedName("utCtime")
    val utCtime: String? = null,
    @SerializedName("isTtime")
    val isTtime: String? = null
)
