/*
 * Gson model of the leaderboard data object, pairing a nullable feed time with a value.
 */
package com.teltezo.gaming.repository.models.api.leaderboard

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("feedTime")
	val feedTime: FeedTime? = null,

	@field:SerializedName("value")
	val value: Value? = null
)
