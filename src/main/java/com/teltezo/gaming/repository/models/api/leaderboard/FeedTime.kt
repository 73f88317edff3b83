/*
 * Holds the feed time as two raw strings, read by Gson from keys utCtime and isTtime.
 */
package com.teltezo.gaming.repository.models.api.leaderboard

import com.google.gson.annotations.SerializedName

data class FeedTime(

	@field:SerializedName("utCtime")
	val utCtime: String? = null,

	@field:SerializedName("isTtime")
	val isTtime: String? = null
)
