/*
 * Same JSON keys as FeedTime, but a distinct type nested in Meta.
 */
package com.teltezo.gaming.repository.models.api.getsubscription

import com.google.gson.annotations.SerializedName

data class Timestamp(
	@field:SerializedName("utCtime")
	val utCtime: String? = null,
	@field:SerializedName("isTtime")
	val isTtime: String? = null
)
