/*
 * Holds one answer option of a question as Gson maps it from JSON, with server keys named by
 * SerializedName and a few mutable flags that callers may change after parsing.
 */
package com.teltezo.gaming.repository.models.api.questions

import com.google.gson.annotations.SerializedName

data class OptionsItem(

	@field:SerializedName("AssetType")
	val assetType: String? = null,

	@field:SerializedName("IsCorrect")
	val isCorrect: Int? = null,

	var isClickable:Boolean=true,

	@field:SerializedName("OptionId")
	val optionId: Int? = null,

	@field:SerializedName("QuestionId")
	val questionId: Int? = null,

	@field:SerializedName("AssetId")
	val assetId: Int? = null,

	@field:SerializedName("MaxVal")
	val maxVal: Int? = null,

	@field:SerializedName("OptionDesc")
	val optionDesc: String? = null,

	@field:SerializedName("isPredicted")
	var isPredicted:Boolean?=false,

	@field:SerializedName("questionStatus")
	var questionStatus:Int?=null,

	@field:SerializedName("MinVal")
	val minVal: Int? = null
)
