/*
 * Holds user and game session fields that Gson fills from the JSON keys named in each
 * SerializedName annotation, such as CountryId into countryId. Every field is a nullable String
 * that defaults to null, so flags like IsTourActive and IsRegistered stay text and must be
 * compared as strings.
 */
package com.teltezo.gaming.repository.local.customobjects

import com.google.gson.annotations.SerializedName

data class CookieResponse (
    @SerializedName("CountryId")
    val countryId: String? = null,
    @SerializedName("CurrGamedayId")
    val currGamedayId: String? = null,
    @SerializedName("CountryName")
    val countryName: String? = null,
    @SerializedName("IsTourActive")
    val isTourActive: String? = null,
    @SerializedName("FullName")
    val fullName: String? = null,
    @SerializedName("GUID")
    val GUID: String? = null,
    @SerializedName("FavTeamId")
    val favTeamId: String? = null,
    @SerializedName("FavTeamName")
    val favTeamName: String? = null,
    @SerializedName("TeamName")
    val teamName: String? = null,
    @SerializedName("TeamId")
    val teamId: String? = null,
    @SerializedName("IsRegistered")
    val isRegistered: String? = null
)
