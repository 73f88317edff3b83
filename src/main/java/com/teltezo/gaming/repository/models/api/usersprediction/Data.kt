/*
 * Holds the payload of a prediction response, a FeedTime plus the prediction value; either stays
 * null when its JSON key is absent.
 */
package com.teltezo.gaming.repository.models.api.usersprediction

import com.google.gson.annotations.SerializedName

data class Data(

	@SerializedName("feedTime")
	val feedTime: FeedTime? = null,

	@SerializedName("value")
	val value: UsersPredictionValue? = null
)
