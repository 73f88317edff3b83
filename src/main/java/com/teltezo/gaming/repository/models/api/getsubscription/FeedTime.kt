package com.teltezo.gaming.repository.models.api.getsubscription

import com.google.gson.annotations.SerializedName

/**
 * Gson matches "utCtime" and "isTtime" case-sensitively, so renaming a property is safe but
 * editing the annotation is not.
 */
data class FeedTime(
	@field:SerializedName("utCtime")
	val utCtime: String? = null,
	@field:SerializedName("isTtime")
	val isTtime: String? = null
)
