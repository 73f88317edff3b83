/*
 * One pointRank entry, pairing a rank kept as a string with integer points.
 */
package com.teltezo.gaming.repository.models.api.usersprediction

import com.google.gson.annotations.SerializedName

data class PointRankItem(

	@SerializedName("rank")
	val rank: String? = null,

	@SerializedName("points")
	val points: Int? = null
)
