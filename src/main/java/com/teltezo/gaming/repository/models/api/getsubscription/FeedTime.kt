package com.teltezo.gaming.repository.models.api.getsubscription

import com.google.gson.annotations.SerializedName

/**
 * Gson matches "utCtime" and "isTtime" case-sensitively.
 */
data class FeedTime(
	@field:SerializedName("utCtime")
	val utCtime: String? = null,
	@field:SerializedName("isTtime")
	val isTtime: String? = null
)
