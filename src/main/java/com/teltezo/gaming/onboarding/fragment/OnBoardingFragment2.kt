/*
 * Second onboarding page: OnBoardingPageFragment inflates fragment_on_boarding_second, and once
 * the view exists the injected presenter is asked for the page's text.
 */
package com.teltezo.gaming.onboarding.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.teltezo.gaming.R
import com.teltezo.gaming.onboarding.presenter.OnBoardingSecondPresenter
import com.teltezo.gaming.onboarding.view.OnBoardingSecondView
import javax.inject.Inject

/**
 * Onboarding page 2.
 */
class OnBoardingFragment2 : OnBoardingPageFragment<OnBoardingSecondView, OnBoardingSecondPresenter>(R.layout.fragment_on_boarding_second),
    OnBoardingSecondView {

    @Inject
    lateinit var onBoardingSecondPresenter: OnBoardingSecondPresenter

    /**
     * Stores the injected presenter in the base class's presenter field and returns it; called
     * before injection, the lateinit read throws.
     */
    override fun initPresenter(): OnBoardingSecondPresenter {
        presenter = onBoardingSecondPresenter
        return onBoardingSecondPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After super.onViewCreated, so the view exists for the text; a null presenter means
        // nothing is asked.
        presenter?.getDisplayText()
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }
}
