/*
 * Receives a broadcast and reads two values from its extras: the component the user picked in the
 * share chooser and a fromActivity string. Any exception thrown while reading is caught and its
 * stack trace printed.
 */
package com.teltezo.gaming.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ShareReceiverUtil : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            try {
                val componentInfo = intent.extras?.get("android.intent.extra.CHOSEN_COMPONENT")
                componentInfo.toString()
                val extras = intent.extras
                extras?.getString("fromActivity")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
