/*
 * Gson maps a profile payload here; a missing JSON key leaves its field null.
 */
package com.teltezo.gaming.repository.models.api.profile

import com.google.gson.annotations.SerializedName

data class Data(

	@SerializedName("feedTime")
	val feedTime: FeedTime? = null,

	@SerializedName("value")
	val profileValue: ProfileValue? = null
)
