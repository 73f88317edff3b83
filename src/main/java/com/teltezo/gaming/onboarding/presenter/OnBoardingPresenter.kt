/*
 * Passes the onboarding-completed flag to DataManager and looks up translated labels for the next,
 * skip and got-it buttons by key, giving each label to the attached view.
 */
package com.teltezo.gaming.onboarding.presenter

import com.teltezo.gaming.base.BasePresenter
import com.teltezo.gaming.onboarding.view.OnBoardingView
import com.teltezo.gaming.repository.DataManager
import javax.inject.Inject

class OnBoardingPresenter @Inject constructor(private val dataManager: DataManager) :
    BasePresenter<OnBoardingView>() {
    fun setOnBoardingCompleted(isCompleted: Boolean) {
        // Only stores the flag and does not notify the view.
        dataManager.setOnBoardingCompleted(isCompleted)
    }

    fun getNextButtonText() {
        // When mView is null, the safe call skips the translation lookup too, because it evaluates
        // the argument only for a non-null receiver.
        mView?.getNextButtonText(dataManager.getTranslations("next"))
    }

    fun getSkipButtonText() {
        mView?.getSkipButtonText(dataManager.getTranslations("skip"))
    }

    fun getGotItButtonText(){
        mView?.getGotItButtonText(dataManager.getTranslations("got_it"))
    }
}
