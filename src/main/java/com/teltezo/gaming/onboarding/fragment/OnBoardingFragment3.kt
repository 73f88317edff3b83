/*
 * Third and last onboarding page: OnBoardingPageFragment inflates fragment_on_boarding_third, and
 * once the view exists the injected presenter is asked for the page's text.
 */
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

    @Inject
    lateinit var onBoardingThirdPresenter: OnBoardingThirdPresenter

    /**
     * Puts the injected presenter in the base class's presenter field and returns it; it needs
     * injection first, or the lateinit read throws.
     */
    override fun initPresenter(): OnBoardingThirdPresenter {
        presenter = onBoardingThirdPresenter
        return onBoardingThirdPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Follows super.onViewCreated so the view exists for the text; nothing is asked when
        // presenter is null.
        presenter?.getDisplayText()
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }
}
