package com.teltezo.gaming.onboarding.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseFragment
import com.teltezo.gaming.onboarding.presenter.OnBoardingFirstPresenter
import com.teltezo.gaming.onboarding.view.OnBoardingFirstView
import javax.inject.Inject

/**
 * Onboarding page 1: a title and a description from the remote-config onboarding menu.
 */
class OnBoardingFragment1 : BaseFragment<OnBoardingFirstView, OnBoardingFirstPresenter>(), OnBoardingFirstView {

    @Inject
    lateinit var onBoardingFirstPresenter: OnBoardingFirstPresenter

    override fun initPresenter(): OnBoardingFirstPresenter {
        presenter = onBoardingFirstPresenter
        return onBoardingFirstPresenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_on_boarding_first, container, false)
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
