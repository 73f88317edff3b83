/*
 * Supplies the onboarding ViewPager with its pages by position.
 */
package com.teltezo.gaming.onboarding.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.teltezo.gaming.onboarding.fragment.OnBoardingFragment1
import com.teltezo.gaming.onboarding.fragment.OnBoardingFragment2
import com.teltezo.gaming.onboarding.fragment.OnBoardingFragment3

/**
 * The three onboarding pages, in order; the activity treats index 2 as the last one.
 */
class OnBoardingPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    /**
     * FragmentPagerAdapter calls this only when it holds no fragment for the position yet; any
     * position other than 0 or 1 yields page 3.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> OnBoardingFragment1()
            1 -> OnBoardingFragment2()
            else -> OnBoardingFragment3()
        }
    }

    /**
     * Keeps the pager to indices 0..2, matching the when above.
     */
    override fun getCount(): Int = 3
}
