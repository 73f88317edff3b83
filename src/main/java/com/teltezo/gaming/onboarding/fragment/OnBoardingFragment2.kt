package com.teltezo.gaming.onboarding.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseFragment
import com.teltezo.gaming.onboarding.presenter.OnBoardingSecondPresenter
import com.teltezo.gaming.onboarding.view.OnBoardingSecondView
import javax.inject.Inject

/**
 * Onboarding page 2: a title and a description from the remote-config onboarding menu.
 */
class OnBoardingFragment2 : BaseFragment<OnBoardingSecondView, OnBoardingSecondPresenter>(), OnBoardingSecondView {

    @Inject
    lateinit var onBoardingSecondPresenter: OnBoardingSecondPresenter

    override fun initPresenter(): OnBoardingSecondPresenter {
        presenter = onBoardingSecondPresenter
        return onBoardingSecondPresenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_on_boarding_second, container, false)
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
