/*
 * Reads the stored menu JSON from DataManager, parses it with Gson into OnBoardingMenuResponse,
 * and sends the title and description of the entry with onboardingId 1 to the attached view.
 */
package com.teltezo.gaming.onboarding.presenter

import com.teltezo.gaming.base.BasePresenter
import com.teltezo.gaming.onboarding.view.OnBoardingFirstView
import com.teltezo.gaming.repository.DataManager
import com.teltezo.gaming.repository.local.customobjects.OnBoardingMenuResponse
import com.google.gson.Gson
import javax.inject.Inject

class OnBoardingFirstPresenter @Inject constructor(private val dataManager: DataManager):BasePresenter<OnBoardingFirstView>() {
    fun getDisplayText() {
        val moreMenuJson = dataManager.getMoreMenu()
        // Gson returns null when the JSON string is null, so the check below then leaves the view
        // untouched.
        val onBoardingMenuResponse = Gson().fromJson(moreMenuJson, OnBoardingMenuResponse::class.java)
        if (onBoardingMenuResponse != null) {
            onBoardingMenuResponse.onBoardingMenu?.forEach { onBoardingMenuPojo ->
                run {
                    // Every entry with id 1 triggers a call, so duplicates reach the view once
                    // each, in list order.
                    if (onBoardingMenuPojo.onboardingId == 1) {
                        // With no view attached, the safe call skips the update.
                        mView?.setDisplayText(onBoardingMenuPojo.onboardingTitle,onBoardingMenuPojo.onboardingDesc)
                    }
                }
            }
        }
    }
}
