/*
 * Two time strings, keyed "utCtime" and "isTtime", kept as text without any parsing.
 */
package com.teltezo.gaming.repository.models.api.PostSubscription

import com.google.gson.annotations.SerializedName

data class FeedTime(

	@SerializedName("utCtime")
	val utCtime: String? = null,

	@SerializedName("isTtime")
	val isTtime: String? = null
)
