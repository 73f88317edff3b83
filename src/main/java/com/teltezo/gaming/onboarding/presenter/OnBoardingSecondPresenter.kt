/*
 * Reads the stored menu JSON from DataManager, parses it with Gson into OnBoardingMenuResponse,
 * and gives the attached view the title and description of the entry whose onboardingId is 2. It
 * follows the same path as the first-page presenter and differs only in the id it matches.
 */
package com.teltezo.gaming.onboarding.presenter

import com.teltezo.gaming.base.BasePresenter
import com.teltezo.gaming.onboarding.view.OnBoardingSecondView
import com.teltezo.gaming.repository.DataManager
import com.teltezo.gaming.repository.local.customobjects.OnBoardingMenuResponse
import com.google.gson.Gson
import javax.inject.Inject

class OnBoardingSecondPresenter @Inject constructor(private val dataManager: DataManager) :
    BasePresenter<OnBoardingSecondView>() {
    fun getDisplayText() {
        val moreMenuJson = dataManager.getMoreMenu()
        val onBoardingMenuResponse =
            Gson().fromJson(moreMenuJson, OnBoardingMenuResponse::class.java)
        // Gson yields null for a null JSON string, and then nothing is shown.
        if (onBoardingMenuResponse != null) {
            onBoardingMenuResponse.onBoardingMenu?.forEach { onBoardingMenuPojo ->
                run {
                    // The presenter scans the whole list with no early exit, so each entry with id
                    // 2 causes one setDisplayText call.
                    if (onBoardingMenuPojo.onboardingId == 2) {
                        // Either text may be null, since the view accepts nullable strings.
                        mView?.setDisplayText(
                            onBoardingMenuPojo.onboardingTitle,
                            onBoardingMenuPojo.onboardingDesc
                        )
                    }
                }
            }
        }
    }
}
