/*
 * Runs a paged onboarding flow in a full-screen ViewPager whose last page is index 2, with skip
 * and next buttons that lead to MainActivity. Dagger injects the presenter and a fragment
 * injector, and initPresenter returns that presenter. On each resume, the activity asks the
 * presenter for button labels. They come back through the get...Text overrides and are cached in
 * fields, and onPageSelected then uses the cached texts to relabel next. Finishing records
 * completion through the presenter and replaces the task with MainActivity.
 */
package com.teltezo.gaming.onboarding.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewPager
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseActivity
import com.teltezo.gaming.main.activity.MainActivity
import com.teltezo.gaming.onboarding.adapter.OnBoardingPagerAdapter
import com.teltezo.gaming.onboarding.fragment.OnBoardingFragment1
import com.teltezo.gaming.onboarding.fragment.OnBoardingFragment2
import com.teltezo.gaming.onboarding.fragment.OnBoardingFragment3
import com.teltezo.gaming.onboarding.presenter.OnBoardingPresenter
import com.teltezo.gaming.onboarding.view.OnBoardingView
import com.teltezo.gaming.utils.AnalyticsUtil
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_on_boarding.*

class OnBoardingActivity : BaseActivity<OnBoardingView, OnBoardingPresenter>(),
    OnBoardingFragment1.OnFragmentInteractionListener, OnBoardingFragment2.OnFragmentInteractionListener,
    OnBoardingFragment3.OnFragmentInteractionListener, ViewPager.OnPageChangeListener,
    HasSupportFragmentInjector, OnBoardingView {
    // The layout supplies the pager, tabDots, btn_skip and btn_next views used through the
    // synthetic references.
    override fun getLayout(): Int {
        return R.layout.activity_on_boarding
    }

    @Inject
    lateinit var onBoardingPresenter: OnBoardingPresenter
    // Cached label texts stay null until the matching presenter callback arrives.
    private var mSkipButtonText: String? = null
    private var mNextButtonText: String? = null
    private var mGotItButtonText: String? = null
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    // Lets the onboarding fragments get their dependencies from this activity's injector.
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    override fun initPresenter(): OnBoardingPresenter {
        return onBoardingPresenter
    }

    // The title feature and fullscreen flag are set before super.onCreate, because a window
    // feature must be requested before any content view is set.
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        buttonOnClick()

    }

    override fun onResume() {
        super.onResume()
        // Logs a page view on every resume, not only on the first showing.
        AnalyticsUtil.trackEvents(
            this, "OnBoarding Page",
            "onboarding_page_view", ""
        )
        // Labels are requested again on each resume, so the cached texts are refreshed every time.
        callTranslationForText()
        // Set up once, so a return to this screen keeps the page the user was on.
        if (pager.adapter == null) setupViewPager()

    }

    // Connectivity changes are ignored on this screen.
    override fun onNetworkLost() {

    }

    override fun onNetworkAvailable() {

    }

    private fun setupViewPager() {
        val manager: FragmentManager = supportFragmentManager
        val adapter = OnBoardingPagerAdapter(manager)

        pager.setAdapter(adapter)

        // Routes page changes to onPageSelected, which updates the buttons.
        pager.addOnPageChangeListener(this)

        //Bind the dot indicator to the pager
        tabDots.setupWithViewPager(pager, true)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {
    }

    // Skip always finishes onboarding. Next moves forward one page with animation until index 2,
    // where it finishes instead; for example, from page 1 it moves to 2, and from 2 it opens
    // MainActivity. The ?.let guards do nothing if a button is missing from the layout.
    private fun buttonOnClick() {
        val btnSkip = findViewById<Button>(R.id.btn_skip)
        btnSkip?.let {
            btnSkip.setOnClickListener {
                finishOnBoarding()

            }
        }
        val btnNext = findViewById<Button>(R.id.btn_next)
        btnNext?.let {
            btnNext.setOnClickListener {
                // Page 2 is the last onboarding page
                if (pager.currentItem == 2) {
                    finishOnBoarding()
                } else {
                    pager.setCurrentItem(pager.currentItem + 1, true)
                }
            }
        }
    }

    override fun onError(error: Any) {

    }

    override fun onLoad(data: Any) {

    }

    override fun onFragmentInteraction(uri: Uri) {

    }

    // Results arrive through the get...Text overrides below, not as return values; nothing is
    // requested if presenter is null.
    private fun callTranslationForText() {
        presenter?.getSkipButtonText()
        presenter?.getGotItButtonText()
        presenter?.getNextButtonText()
    }

    override fun getSkipButtonText(text: String) {
        mSkipButtonText = text
        btn_skip.text = mSkipButtonText
    }

    // Only stored; it is shown on the next button when the last page is selected.
    override fun getGotItButtonText(text: String) {
        mGotItButtonText = text
    }

    override fun getNextButtonText(text: String) {
        mNextButtonText = text
        btn_next.text = mNextButtonText
    }

    override fun setOnBoardingCompleted(isCompleted: Boolean) {

    }


    override fun onPageScrollStateChanged(position: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    // Position 2 hides skip and relabels next with the got-it text. Any other position restores
    // both, so swiping back from the end undoes the change.
    override fun onPageSelected(position: Int) {
        if (position == 2) {
            btn_skip.visibility = View.GONE
            btn_next.text = mGotItButtonText
        } else {
            btn_skip.visibility = View.VISIBLE
            btn_next.text = mNextButtonText
        }

    }

    // Marks onboarding complete before leaving. The clear-task and new-task flags start
    // MainActivity as the root of a fresh task, so back cannot return here, and finish removes
    // this screen.
    private fun finishOnBoarding() {
        presenter?.setOnBoardingCompleted(true)
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

}
