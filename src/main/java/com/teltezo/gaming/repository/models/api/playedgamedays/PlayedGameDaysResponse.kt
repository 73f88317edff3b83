/*
 * Top-level reply, split into the data payload and the meta status block.
 */
package com.teltezo.gaming.repository.models.api.playedgamedays

import com.google.gson.annotations.SerializedName

data class PlayedGameDaysResponse(
    @SerializedName("data")
    val `data`: Data? = null,
    @SerializedName("meta")
    val meta: Meta? = null
)
