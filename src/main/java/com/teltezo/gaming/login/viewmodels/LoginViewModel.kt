package com.teltezo.gaming.login.viewmodels

import com.google.gson.annotations.SerializedName

/**
 * @class : LoginViewModel
 * @description : A view model for Login API
 */
data class LoginViewModel(
        @SerializedName("optType") val optType: Int? = null,
        @SerializedName("clientId") val clientId: Int? = null,
        @SerializedName("countryCode") val countryCode: String? = null,
        @SerializedName("socialId") val socialId: String? = null,
        @SerializedName("fullName") val fullName: String? = null,
        @SerializedName("emailId") val emailId: String? = null,
        @SerializedName("profilePicture") val profilePicture: String? = null,
        @SerializedName("platformId") val platformId: Int? = null,
        @SerializedName("userId") val userId: Int? = null,
        @SerializedName("phoneNo") val phoneNo: Long? = null)
