/*
 * Holds platform, client, phone number and guid values, each nullable, which Gson maps under the
 * annotated JSON keys.
 */
package com.teltezo.gaming.main.viewmodels

import com.google.gson.annotations.SerializedName

/**
 * The phone number is a Long rather than an Int.
 */
data class GetUserPhoneUpdateViewModel(
    @SerializedName("platformId")
    val platformId: Int? = null,
    @SerializedName("clientId")
    val clientId: Int? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: Long? = null,
    @SerializedName("guid")
    val guid: String? = null
)
