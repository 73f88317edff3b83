/*
 * One team's tally keyed by TeamID, with win, loss and played counts mapped from capitalized JSON
 * keys onto camel-case properties.
 */
package com.teltezo.gaming.repository.models.api.results

import com.google.gson.annotations.SerializedName

data class ResultsValueItem (
    @SerializedName("TotalLoss"   ) val totalLoss   : Int? = null,
    @SerializedName("TotalWin"    ) val totalWin    : Int? = null,
    @SerializedName("TeamID"      ) val teamID      : Int? = null,
    @SerializedName("TotalPlayed" ) val totalPlayed : Int? = null
)
