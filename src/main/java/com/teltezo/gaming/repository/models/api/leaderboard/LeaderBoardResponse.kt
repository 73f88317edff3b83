/*
 * Top-level Gson model for a leaderboard response: a data body plus a meta status block.
 */
package com.teltezo.gaming.repository.models.api.leaderboard

import com.google.gson.annotations.SerializedName

data class LeaderBoardResponse(

	@field:SerializedName("data")
	val data: Data? = null,

	@field:SerializedName("meta")
	val meta: Meta? = null
)
