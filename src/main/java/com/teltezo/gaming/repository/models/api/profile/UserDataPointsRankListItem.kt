package com.teltezo.gaming.repository.models.api.profile

import com.google.gson.annotations.SerializedName

/**
 * The player's own profile line: name, e-mail, phone number, total points and overall rank.
 */
data class UserDataPointsRankListItem(

	@SerializedName("userName")
	val userName: String? = null,

	@SerializedName("emailId")
	val emailId: String? = null,

	@SerializedName("phoneNumber")
	val phoneNumber: Long? = null,

	@SerializedName("points")
	val points: Int? = null,

	@SerializedName("rank")
	val rank: String? = null,

	@SerializedName("profilePicture")
	val profilePicture: String? = null
)
