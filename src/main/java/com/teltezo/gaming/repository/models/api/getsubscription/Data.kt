/*
 * Gson payload pairing a FeedTime with a list whose ValueItem entries may be null.
 */
package com.teltezo.gaming.repository.models.api.getsubscription

import com.google.gson.annotations.SerializedName

data class Data(
	@field:SerializedName("feedTime")
	val feedTime: FeedTime? = null,
	@field:SerializedName("value")
	val value: List<ValueItem?>? = null
)
