/*
 * Gson fills both time strings from their JSON keys; an absent key stays null.
 */
package com.teltezo.gaming.repository.models.api.profile

import com.google.gson.annotations.SerializedName

data class FeedTime(

	@SerializedName("utCtime")
	val utCtime: String? = null,

	@SerializedName("isTtime")
	val isTtime: String? = null
)
