/*
 * Top-level Gson target for the response, split into the Data payload and the Meta status block.
 */
package com.teltezo.gaming.repository.models.api.usersprediction

import com.google.gson.annotations.SerializedName

data class UsersPredictionResponse(

	@SerializedName("data")
	val data: Data? = null,

	@SerializedName("meta")
	val meta: Meta? = null
)
