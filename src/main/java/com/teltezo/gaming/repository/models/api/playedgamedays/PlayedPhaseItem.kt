/*
 * Gson model of a played phase; fields missing from the JSON stay null.
 */
package com.teltezo.gaming.repository.models.api.playedgamedays

import com.google.gson.annotations.SerializedName

data class PlayedPhaseItem(
    @SerializedName("phaseId")
    val phaseId: Int? = null,
    @SerializedName("phaseName")
    val phaseName: String? = null
)
