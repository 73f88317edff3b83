package com.teltezo.gaming.repository.models.api.userphoneupdate

import com.google.gson.annotations.SerializedName

/**
 * SerializedName pins the JSON keys, so renaming these properties won't change parsing.
 */
data class UserPhoneUpdateResponse(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("meta")
    val meta: Meta? = null
)
