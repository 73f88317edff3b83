/*
 * Holds a questions response as a Gson-mapped pair of data and meta objects, each null when its
 * key is absent.
 */
package com.teltezo.gaming.repository.models.api.questions

import com.google.gson.annotations.SerializedName

data class QuestionsResponse(

	@field:SerializedName("data")
	val data: Data? = null,

	@field:SerializedName("meta")
	val meta: Meta? = null
)
