/*
 * Same two string fields as FeedTime, read by Gson from "utCtime" and "isTtime", and absent keys
 * leave them null.
 */
package com.teltezo.gaming.repository.models.api.usersrank

import com.google.gson.annotations.SerializedName

data class Timestamp(

    @field:SerializedName("utCtime")
    val utCtime: String? = null,

    @field:SerializedName("isTtime")
    val isTtime: String? = null
)
