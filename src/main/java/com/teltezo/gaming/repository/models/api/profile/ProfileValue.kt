/*
 * Gson model holding the player's match list and points-rank list, each null when absent.
 */
package com.teltezo.gaming.repository.models.api.profile

import com.google.gson.annotations.SerializedName

data class ProfileValue(

	@SerializedName("userMatchDataList")
	val userMatchDataList: List<UserMatchDataListItem>? = null,

	@SerializedName("userDataPointsRankList")
	val userDataPointsRankList: List<UserDataPointsRankListItem>? = null
)
