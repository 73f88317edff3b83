/*
 * Holds one prediction question as Gson maps it from JSON keys named in each SerializedName
 * annotation, together with the state a screen keeps for it. Question data such as id, number,
 * description, points, match and inning is read-only, while options, status, expansion, the chosen
 * option and scroll position are var so they can be updated in place. OptionJson and OptionLists
 * stay untyped as Any?.
 */
package com.teltezo.gaming.repository.models.api.questions

import com.teltezo.gaming.repository.models.api.usersprediction.QuestionDetailsItem
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * questionDetailsItem has no default, so Kotlin callers must always pass it. viewType,
 * remainingTime and runAnimations lack SerializedName, so their property names serve as JSON keys.
 * Data-class equality compares every field, mutable ones included.
 */
data class QuestionsValueItem(
	@SerializedName("OptionJson")
	val optionJson: Any? = null,

	@SerializedName("Options")
	var options: ArrayList<OptionsItem>? = null,

	@SerializedName("QuestionCode")
	val questionCode: String? = null,

	@SerializedName("QuestionNo")
	val questionNo: Int? = null,

	@SerializedName("QuestionStatus")
	var questionStatus: Int? = null,

	@SerializedName("QuestionId")
	val questionId: Int? = null,

	@SerializedName("QuestionDesc")
	val questionDesc: String? = null,

	@SerializedName("PublishedDate")
	val publishedDate: String? = null,

	@SerializedName("QuestionTime")
	val questionTime: String? = null,

	@SerializedName("QuestionPoints")
	val questionPoints: String? = null,

	@SerializedName("MatchId")
	val matchId: Int? = null,

	@SerializedName("InningNo")
	val inningNo: Int? = null,

	@SerializedName("QuestionType")
	val questionType: String? = null,

	@SerializedName("QuestionOccurrence")
	val questionOccurrence: String? = null,

	@SerializedName("OptionLists")
	val optionLists: Any? = null,

	@SerializedName("isExpanded")
	var isExpanded: Boolean? = false,

    @SerializedName("questionDetailsItem")
    var questionDetailsItem: QuestionDetailsItem?,

	@SerializedName("isPredicted")
	var isPredicted: Boolean? = false,

	@SerializedName("predictedOption")
	var predictedOption: OptionsItem? = null,

	@SerializedName("scrollIndex")
	var scrollIndex: Int? = null,

	var viewType: Int = 0,
	var remainingTime: Long = 0L,
	var runAnimations: Boolean = false
)
