/*
 * Pairs the feed time with the played-days value; either stays null when its key is absent.
 */
package com.teltezo.gaming.repository.models.api.playedgamedays

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("feedTime")
    val feedTime: FeedTime? = null,
    @SerializedName("value")
    val value: PlayedGameDaysValue? = null
)
