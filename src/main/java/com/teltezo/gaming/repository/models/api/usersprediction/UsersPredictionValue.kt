/*
 * Groups the two lists inside Data.value; a list is null, not empty, when its JSON key is absent.
 */
package com.teltezo.gaming.repository.models.api.usersprediction

import com.google.gson.annotations.SerializedName

data class UsersPredictionValue(

	@SerializedName("pointRank")
	val pointRank: List<PointRankItem>? = null,

	@SerializedName("questionDetails")
	val questionDetails: List<QuestionDetailsItem>? = null
)
