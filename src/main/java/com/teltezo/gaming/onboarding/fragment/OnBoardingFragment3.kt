package com.teltezo.gaming.onboarding.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.teltezo.gaming.R
import com.teltezo.gaming.onboarding.presenter.OnBoardingThirdPresenter
import com.teltezo.gaming.onboarding.view.OnBoardingThirdView
import javax.inject.Inject

/**
 * Onboarding page 3.
 */
class OnBoardingFragment3 : OnBoardingPageFragment<OnBoardingThirdView, OnBoardingThirdPresenter>(R.layout.fragment_on_boarding_third),
    OnBoardingThirdView {

    // The generated OnBoardingFragment3_MembersInjector assigns this field under this name.
    @Inject
    lateinit var onBoardingFirstPresenter: OnBoardingThirdPresenter

    override fun initPresenter(): OnBoardingThirdPresenter {
        presenter = onBoardingFirstPresenter
        return onBoardingFirstPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.getDisplayText()
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }
}
