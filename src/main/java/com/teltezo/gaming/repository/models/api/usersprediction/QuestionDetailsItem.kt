/*
 * One questionDetails entry linking a question id and number to an option id; the JSON key
 * question_No is read into questionNo.
 */
package com.teltezo.gaming.repository.models.api.usersprediction

import com.google.gson.annotations.SerializedName

data class QuestionDetailsItem(

	@SerializedName("questionId")
	val questionId: Int? = null,

	@SerializedName("question_No")
	val questionNo: Int? = null,

	@SerializedName("optionId")
	val optionId: Int? = null
)
