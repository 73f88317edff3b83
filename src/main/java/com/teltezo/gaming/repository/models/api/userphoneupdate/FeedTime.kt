/*
 * Holds utCtime and isTtime as unparsed strings; Gson leaves any absent key null.
 */
package com.teltezo.gaming.repository.models.api.userphoneupdate

import com.google.gson.annotations.SerializedName

data class FeedTime(
    @SerializedName("utCtime")
    val utCtime: String? = null,
    @SerializedName("isTtime")
    val isTtime: String? = null
)
