/*
 * Top-level Gson model splitting the response into its data payload and meta status.
 */
package com.teltezo.gaming.repository.models.api.PostSubscription

import com.google.gson.annotations.SerializedName

data class PostSubscriptionResponse(

	@SerializedName("data")
	val data: Data? = null,

	@SerializedName("meta")
	val meta: Meta? = null
)
