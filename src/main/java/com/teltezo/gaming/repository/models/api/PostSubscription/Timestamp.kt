/*
 * Same two string fields as FeedTime, but used as Meta's timestamp, not the payload.
 */
package com.teltezo.gaming.repository.models.api.PostSubscription

import com.google.gson.annotations.SerializedName

data class Timestamp(

	@SerializedName("utCtime")
	val utCtime: String? = null,

	@SerializedName("isTtime")
	val isTtime: String? = null
)
