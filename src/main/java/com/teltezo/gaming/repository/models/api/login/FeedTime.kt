/*
 * Holds the feedTime pair of time strings; Gson leaves missing ones null.
 */
package com.teltezo.gaming.repository.models.api.login

import com.google.gson.annotations.SerializedName

	data class FeedTime(
		@SerializedName("utCtime") val utCtime: String? = null,
		@SerializedName("isTtime") val isTtime: String? = null
	)
