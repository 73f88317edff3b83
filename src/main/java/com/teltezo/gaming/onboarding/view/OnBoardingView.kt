/*
 * Contract for the onboarding host, which receives translated button labels from
 * OnBoardingPresenter as non-null strings.
 */
package com.teltezo.gaming.onboarding.view

import com.teltezo.gaming.base.BaseView

interface OnBoardingView : BaseView<Any> {
    fun setOnBoardingCompleted(isCompleted: Boolean)
    fun getNextButtonText(text:String)
    fun getSkipButtonText(text:String)
    fun getGotItButtonText(text:String)
}
