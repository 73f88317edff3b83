package com.teltezo.gaming.utils

import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity

/**
 * Adds the fragment to the container under the tag, unless a fragment with that tag is already
 * there or the activity's state has been saved (a commit then would throw).
 */
fun AppCompatActivity.addFragmentSafelfy(fragment: Fragment, tag: String, @IdRes containerViewId: Int) {
    val fragmentManager = supportFragmentManager
    if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(tag) != null) return
    fragmentManager.beginTransaction().add(containerViewId, fragment, tag).commit()
}
