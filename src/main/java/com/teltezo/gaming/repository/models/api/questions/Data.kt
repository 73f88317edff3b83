/*
 * Gson payload that pairs a FeedTime with the QuestionsValueItem list; either stays null when its
 * key is absent.
 */
package com.teltezo.gaming.repository.models.api.questions

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("feedTime")
	val feedTime: FeedTime? = null,

	@field:SerializedName("value")
	val value: List<QuestionsValueItem>? = null
)
