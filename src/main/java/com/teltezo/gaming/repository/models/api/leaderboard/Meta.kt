/*
 * Gson model of the response status: success flag, message, integer retVal and a nested Timestamp;
 * keys missing from the JSON stay null.
 */
package com.teltezo.gaming.repository.models.api.leaderboard

import com.google.gson.annotations.SerializedName

data class Meta(

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("retVal")
	val retVal: Int? = null,

	@field:SerializedName("timestamp")
	val timestamp: Timestamp? = null
)
