/*
 * Gson model of one user's leaderboard entry: team, name, ids, points, rank and trend.
 */
package com.teltezo.gaming.repository.models.api.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * Rank, rankNo, points and currentGamedayPoints arrive as strings, so sorting or arithmetic needs
 * parsing first. Gson fills notation, typed Any, with whatever JSON shape it finds. isUserRank is
 * the only var, so it can be changed after parsing.
 */
data class UsersItem(

	@field:SerializedName("teamName")
	val teamName: String? = null,

	@field:SerializedName("currentGamedayPoints")
	val currentGamedayPoints: String? = null,

	@field:SerializedName("trend")
	val trend: String? = null,

	@field:SerializedName("notation")
	val notation: Any? = null,

	@field:SerializedName("guid")
	val guid: String? = null,

	@field:SerializedName("fullName")
	val fullName: String? = null,

	@field:SerializedName("rank")
	val rank: String? = null,

	@field:SerializedName("totalMember")
	val totalMember: Int? = null,

	@field:SerializedName("userTeamId")
	val userTeamId: String? = null,

	@field:SerializedName("userId")
	val userId: String? = null,

	@field:SerializedName("rankNo")
	val rankNo: String? = null,

	@field:SerializedName("points")
	val points: String? = null,

	@field:SerializedName("isUserRank")
	var isUserRank: Boolean? = null
)
