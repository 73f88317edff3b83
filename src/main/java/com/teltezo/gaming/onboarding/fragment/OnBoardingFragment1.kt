/*
 * First onboarding page: OnBoardingPageFragment inflates fragment_on_boarding_first, and once the
 * view exists the injected presenter is asked for the page's text.
 */
package com.teltezo.gaming.onboarding.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.teltezo.gaming.R
import com.teltezo.gaming.onboarding.presenter.OnBoardingFirstPresenter
import com.teltezo.gaming.onboarding.view.OnBoardingFirstView
import javax.inject.Inject

/**
 * Onboarding page 1.
 */
class OnBoardingFragment1 : OnBoardingPageFragment<OnBoardingFirstView, OnBoardingFirstPresenter>(R.layout.fragment_on_boarding_first),
    OnBoardingFirstView {

    @Inject
    lateinit var onBoardingFirstPresenter: OnBoardingFirstPresenter

    /**
     * Stores the injected presenter in the base class's presenter field and returns it; it must
     * run after injection, or reading the lateinit field throws.
     */
    override fun initPresenter(): OnBoardingFirstPresenter {
        presenter = onBoardingFirstPresenter
        return onBoardingFirstPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so the view is in place for the text; with a null
        // presenter nothing is asked.
        presenter?.getDisplayText()
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }
}
