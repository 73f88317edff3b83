package com.teltezo.gaming.main.fragment

import android.support.v4.app.Fragment
import android.view.View

/**
 * The fragment's view, for code that runs only while the view exists; support library 28's
 * Fragment has no requireView of its own.
 */
fun Fragment.requireView(): View {
    return view ?: throw IllegalStateException("Fragment $this has no view")
}
