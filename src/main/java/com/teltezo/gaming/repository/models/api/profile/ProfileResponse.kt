/*
 * Gson model of the profile reply; data and meta are null when absent.
 */
package com.teltezo.gaming.repository.models.api.profile

import com.google.gson.annotations.SerializedName

data class ProfileResponse(

	@SerializedName("data")
	val data: Data? = null,

	@SerializedName("meta")
	val meta: Meta? = null
)
