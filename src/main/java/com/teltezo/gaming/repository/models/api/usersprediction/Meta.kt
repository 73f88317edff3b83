/*
 * Carries the response status: a success flag, a message, an integer retVal and a Timestamp, each
 * null when its JSON key is missing.
 */
package com.teltezo.gaming.repository.models.api.usersprediction

import com.google.gson.annotations.SerializedName

data class Meta(

	@SerializedName("success")
	val success: Boolean? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("retVal")
	val retVal: Int? = null,

	@SerializedName("timestamp")
	val timestamp: Timestamp? = null
)
