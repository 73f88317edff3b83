/*
 * View contract for the third onboarding page; both texts may be null.
 */
package com.teltezo.gaming.onboarding.view

import com.teltezo.gaming.base.BaseView

interface OnBoardingThirdView : BaseView<Any> {
    fun setDisplayText(title:String?,description:String?)
}
