package com.teltezo.gaming.base.navigation

import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager

/**
 * Fragment transactions shared by the navigators, on the hosting activity's FragmentManager.
 */
open class BaseNavigator(private val fragmentManager: FragmentManager) {

    fun findFragment(tag: String): Fragment? {
        return fragmentManager.findFragmentByTag(tag)
    }

    /**
     * Pops the back stack down to and including the entry named tag; a null tag pops every entry.
     */
    fun removeFromBackStack(tag: String?) {
        fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Shows the fragment under tag in the container, replacing what the container holds (or
     * adding on top of it when replace is false). A fragment that is already there stays.
     */
    fun showFragmentWithTag(fragment: Fragment, addToBackStack: Boolean, tag: String, replace: Boolean, @IdRes containerId: Int) {
        val transaction = fragmentManager.beginTransaction()
        if (replace) {
            transaction.replace(containerId, fragment, tag)
        } else if (!fragment.isAdded) {
            transaction.add(containerId, fragment, tag)
        }
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commit()
    }
}
