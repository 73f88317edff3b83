/*
 * Wraps the JSON "onboarding_menu" array as a list of OnBoardingMenuPojo entries.
 */
package com.teltezo.gaming.repository.local.customobjects

import com.google.gson.annotations.SerializedName

data class OnBoardingMenuResponse(
    @SerializedName("onboarding_menu")
    var onBoardingMenu: ArrayList<OnBoardingMenuPojo>? = null
)
