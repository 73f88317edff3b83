/*
 * Maps HTTP header names, which contain hyphens and capitals, to Kotlin properties through Gson
 * SerializedName annotations; each one is a nullable String that stays null when its header is
 * missing from the parsed JSON.
 */
package com.teltezo.gaming.repository.local.customobjects

import com.google.gson.annotations.SerializedName

data class HeadersResponse(
    @SerializedName("Transfer-Encoding")
    val transferEncoding: String? = null,
    @SerializedName("Accept-Ranges")
    val acceptRanges: String? = null,
    @SerializedName("Server")
    val server: String? = null,
    @SerializedName("Connection")
    val connection: String? = null,
    @SerializedName("Date")
    val date: String? = null,
    @SerializedName("Content-Type")
    val contentType: String? = null,
    @SerializedName("Via")
    val via: String? = null
)
