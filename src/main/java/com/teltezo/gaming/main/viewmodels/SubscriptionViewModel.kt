/*
 * Holds nullable fields that Gson writes to and reads from JSON under the camelCase keys named in
 * each annotation.
 */
package com.teltezo.gaming.main.viewmodels

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a no-argument constructor exists and keys missing from the JSON
 * stay null.
 */
data class SubscriptionViewModel(
    @SerializedName("deviceToken")
    val deviceToken: String? = null,
    @SerializedName("platformEndpoint")
    val platformEndpoint: String? = null,
    @SerializedName("subscriptionArn")
    val subscriptionArn: String? = null,
    @SerializedName("platform")
    val platform: Int? = null,

    @SerializedName("deviceIdentity")
    val deviceIdentity: String? = null,
    @SerializedName("enableNotification")
    val enableNotification: Boolean? = null,
    @SerializedName("isActive")
    val isActive: Int? = null,
    @SerializedName("eventId")
    val eventId: Int? = null
)
