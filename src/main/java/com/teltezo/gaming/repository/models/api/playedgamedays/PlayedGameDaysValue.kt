/*
 * Holds the played phase and played gameday lists; a missing key leaves that list null rather than
 * empty.
 */
package com.teltezo.gaming.repository.models.api.playedgamedays

import com.google.gson.annotations.SerializedName

data class PlayedGameDaysValue (
    @SerializedName("playedPhase")
    val playedPhase: List<PlayedPhaseItem>? = null,
    @SerializedName("playedGamedays")
    val playedGamedays: List<PlayedGamedaysItem>? = null
)
