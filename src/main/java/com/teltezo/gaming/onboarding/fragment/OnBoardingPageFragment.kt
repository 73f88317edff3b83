/*
 * Base for the onboarding pages: each subclass passes its layout id, which onCreateView inflates,
 * and text reaches the page through setDisplayText. The BaseView callbacks for loading, errors,
 * data and network do nothing here.
 */
package com.teltezo.gaming.onboarding.fragment

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseFragment
import com.teltezo.gaming.base.BasePresenter
import com.teltezo.gaming.base.BaseView

/**
 * An onboarding page: a title and a description from the remote-config onboarding menu.
 */
abstract class OnBoardingPageFragment<V : BaseView<Any>, P : BasePresenter<V>>(@LayoutRes private val layout: Int) :
    BaseFragment<V, P>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(layout, container, false)
    }

    /**
     * Does nothing when the view is gone or lacks either TextView; a null title or description
     * leaves that TextView empty.
     */
    fun setDisplayText(title: String?, description: String?) {
        view?.findViewById<TextView>(R.id.textViewOnBoardingTitle)?.text = title
        view?.findViewById<TextView>(R.id.textViewOnBoardingDescription)?.text = description
    }

    /**
     * The pages load nothing, so these callbacks have no work.
     */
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
}
