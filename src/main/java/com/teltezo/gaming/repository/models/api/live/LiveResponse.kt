/*
 * Top level of the live reply: a data part and a meta part. Absent keys stay null.
 */
package com.teltezo.gaming.repository.models.api.live

import com.google.gson.annotations.SerializedName

data class LiveResponse(
    @field:SerializedName("data")
    val data: Data? = null,

    @field:SerializedName("meta")
    val meta: Meta? = null
)
