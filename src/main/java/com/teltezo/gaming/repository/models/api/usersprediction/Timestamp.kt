/*
 * Same shape as FeedTime: utCtime and isTtime are kept as raw strings under matching JSON keys.
 */
package com.teltezo.gaming.repository.models.api.usersprediction

import com.google.gson.annotations.SerializedName

data class Timestamp(

	@SerializedName("utCtime")
	val utCtime: String? = null,

	@SerializedName("isTtime")
	val isTtime: String? = null
)
