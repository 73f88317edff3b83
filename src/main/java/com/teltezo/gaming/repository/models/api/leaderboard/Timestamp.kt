/*
 * Holds the meta timestamp as two raw strings under keys utCtime and isTtime, the same shape as
 * FeedTime.
 */
package com.teltezo.gaming.repository.models.api.leaderboard

import com.google.gson.annotations.SerializedName

data class Timestamp(

	@field:SerializedName("utCtime")
	val utCtime: String? = null,

	@field:SerializedName("isTtime")
	val isTtime: String? = null
)
