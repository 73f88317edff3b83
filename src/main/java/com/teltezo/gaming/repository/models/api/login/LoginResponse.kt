/*
 * Top-level login response that Gson builds, splitting the body into data and meta.
 */
package com.teltezo.gaming.repository.models.api.login

import com.google.gson.annotations.SerializedName

data class LoginResponse (
    @SerializedName("data") val data: Data? = null,
    @SerializedName("meta") val meta: Meta? = null
    )
