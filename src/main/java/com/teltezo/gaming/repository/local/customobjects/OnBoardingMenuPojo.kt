/*
 * One onboarding menu entry read by Gson from snake_case JSON keys; each field stays null when its
 * key is missing.
 */
package com.teltezo.gaming.repository.local.customobjects

import com.google.gson.annotations.SerializedName

data class OnBoardingMenuPojo(
    @SerializedName("onboarding_id")
    var onboardingId: Int? = null,

    @SerializedName("onboarding_title")
    var onboardingTitle: String? = null,

    @SerializedName("onboarding_desc")
    var onboardingDesc: String? = null,
)
