/*
 * Single callback handing the view a live timer and a ping timer, both as strings.
 */
package com.teltezo.gaming.main.view

import com.teltezo.gaming.base.BaseView

interface MainView : BaseView<Any> {
    fun setTimerValue(liveTimer: String, pingTimer: String)
}
