package com.teltezo.gaming.onboarding.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseFragment
import com.teltezo.gaming.onboarding.presenter.OnBoardingThirdPresenter
import com.teltezo.gaming.onboarding.view.OnBoardingThirdView
import javax.inject.Inject

/**
 * Onboarding page 3: a title and a description from the remote-config onboarding menu.
 */
class OnBoardingFragment3 : BaseFragment<OnBoardingThirdView, OnBoardingThirdPresenter>(), OnBoardingThirdView {

    // The generated OnBoardingFragment3_MembersInjector assigns this field under this name.
    @Inject
    lateinit var onBoardingFirstPresenter: OnBoardingThirdPresenter

    override fun initPresenter(): OnBoardingThirdPresenter {
        presenter = onBoardingFirstPresenter
        return onBoardingFirstPresenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_on_boarding_third, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.getDisplayText()
    }

    override fun setDisplayText(title: String?, description: String?) {
        view?.findViewById<TextView>(R.id.textViewOnBoardingTitle)?.text = title
        view?.findViewById<TextView>(R.id.textViewOnBoardingDescription)?.text = description
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onError(error: Any) {
    }

    override fun onLoad(data: Any) {
    }

    override fun onNetworkAvailable() {
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }
}
