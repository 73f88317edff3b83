/*
 * Gson maps response status: success flag, message, return code and a Timestamp; any absent key
 * leaves its field null.
 */
package com.teltezo.gaming.repository.models.api.profile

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
