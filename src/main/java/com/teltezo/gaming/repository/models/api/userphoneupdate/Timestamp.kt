/*
 * Same shape as FeedTime: utCtime and isTtime are kept as unparsed strings, null if missing.
 */
package com.teltezo.gaming.repository.models.api.userphoneupdate

import com.google.gson.annotations.SerializedName

data class Timestamp(
    @SerializedName("utCtime")
    val utCtime: String? = null,
    @SerializedName("isTtime")
    val isTtime: String? = null
)
