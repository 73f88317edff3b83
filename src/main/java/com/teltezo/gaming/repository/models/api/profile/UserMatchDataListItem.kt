/*
 * Gson model for one row of a user's match list, holding each team's id, name and short name, plus
 * the date, rank and points.
 */
package com.teltezo.gaming.repository.models.api.profile

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a JSON key that is absent leaves its property null; only
 * matchId and points are numbers.
 */
data class UserMatchDataListItem(

	@SerializedName("homeTeamShortName")
	val homeTeamShortName: String? = null,

	@SerializedName("awayTeamName")
	val awayTeamName: String? = null,

	@SerializedName("rank")
	val rank: String? = null,

	@SerializedName("date")
	val date: String? = null,

	@SerializedName("homeTeamName")
	val homeTeamName: String? = null,

	@SerializedName("homeTeamId")
	val homeTeamId: String? = null,

	@SerializedName("awayTeamId")
	val awayTeamId: String? = null,

	@SerializedName("matchId")
	val matchId: Int? = null,

	@SerializedName("awayTeamShortName")
	val awayTeamShortName: String? = null,

	@SerializedName("points")
	val points: Int? = null
)
