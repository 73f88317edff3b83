/*
 * Status block of the reply; every field is nullable, so success and retVal need null checks
 * before use.
 */
package com.teltezo.gaming.repository.models.api.getsubscription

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
