/*
 * The "data" part of PostSubscriptionResponse, pairing a FeedTime with an integer value.
 */
package com.teltezo.gaming.repository.models.api.PostSubscription

import com.google.gson.annotations.SerializedName

data class Data(

    @SerializedName("feedTime")
    val feedTime: FeedTime? = null,

    @SerializedName("value")
    val value: Int? = null
)
