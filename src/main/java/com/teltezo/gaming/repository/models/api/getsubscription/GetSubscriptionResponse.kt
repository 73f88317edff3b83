/*
 * Top-level Gson shape; data and meta each stay null when their keys are absent.
 */
package com.teltezo.gaming.repository.models.api.getsubscription

import com.google.gson.annotations.SerializedName

data class GetSubscriptionResponse(
	@field:SerializedName("data")
	val data: Data? = null,
	@field:SerializedName("meta")
	val meta: Meta? = null
)
