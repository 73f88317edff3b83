/*
 * One entry of Data.value, tying an event id and team id to a device id, token and endpoint; each
 * field stays null when its key is missing.
 */
package com.teltezo.gaming.repository.models.api.getsubscription

import com.google.gson.annotations.SerializedName

data class ValueItem(
	@field:SerializedName("eventId")
	val eventId: Int? = null,
	@field:SerializedName("teamId")
	val teamId: Int? = null,
	@field:SerializedName("language")
	val language: String? = null,
	@field:SerializedName("isActive")
	val isActive: Int? = null,
	@field:SerializedName("platformEndpoint")
	val platformEndpoint: String? = null,
	@field:SerializedName("deviceId")
	val deviceId: String? = null,
	@field:SerializedName("deviceToken")
	val deviceToken: String? = null
)
