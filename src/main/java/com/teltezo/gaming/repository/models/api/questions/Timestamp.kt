/*
 * Maps a pair of time strings from JSON under the keys utCtime and isTtime.
 */
package com.teltezo.gaming.repository.models.api.questions

import com.google.gson.annotations.SerializedName

data class Timestamp(

	@SerializedName("utCtime")
	val utCtime: String? = null,

	@SerializedName("isTtime")
	val isTtime: String? = null
)
