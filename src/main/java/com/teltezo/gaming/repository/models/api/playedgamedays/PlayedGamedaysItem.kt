/*
 * Gson model for one played gameday, with every field nullable.
 */
package com.teltezo.gaming.repository.models.api.playedgamedays

import com.google.gson.annotations.SerializedName

data class PlayedGamedaysItem(
    @SerializedName("matchdate")
    val matchdate: String? = null,
    @SerializedName("gamedayName")
    val gamedayName: String? = null,
    @SerializedName("gamedayId")
    val gamedayId: Int? = null
){
    /**
     * Renders only gamedayId, so a null id prints as the text "null".
     */
    override fun toString(): String {
        return "$gamedayId"
    }
}
