/*
 * Gson model that keeps two time values as plain strings, read from the utCtime and isTtime keys.
 */
package com.teltezo.gaming.repository.models.api.questions

import com.google.gson.annotations.SerializedName

data class FeedTime(

	@field:SerializedName("utCtime")
	val utCtime: String? = null,

	@field:SerializedName("isTtime")
	val isTtime: String? = null
)
