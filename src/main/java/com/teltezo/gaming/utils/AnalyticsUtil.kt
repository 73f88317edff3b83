/*
 * Logs Firebase Analytics events through three static overloads: a bare event, an event with one
 * string parameter, and an event tied to an activity screen. Each call first fetches the
 * FirebaseAnalytics instance for the given context into the shared lateinit field, so that field
 * is set before it is read within the same call.
 */
package com.teltezo.gaming.utils

import android.content.Context
import android.os.Bundle
import android.support.v4.app.FragmentActivity

import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsUtil {

    companion object {
        private lateinit var fireBaseAnalytics: FirebaseAnalytics
        fun trackEvents(context: Context, eventName: String) {
            fireBaseAnalytics = FirebaseAnalytics.getInstance(context)
            val params = Bundle()
            fireBaseAnalytics.logEvent(eventName, params)
        }

        fun trackEvents(
            context: Context,
            eventName: String,
            eventParam: String,
            eventParamValue: String
        ) {
            fireBaseAnalytics = FirebaseAnalytics.getInstance(context)
            val params = Bundle()
            params.putString(eventParam, eventParamValue)
            fireBaseAnalytics.logEvent(eventName, params)
        }

        fun trackEvents(
            context: FragmentActivity,
            screenName: String,
            eventName: String,
            eventParameter: String
        ) {
            fireBaseAnalytics = FirebaseAnalytics.getInstance(context)
            val params = Bundle()
            // In this overload the event name doubles as the parameter key, so the bundle maps
            // eventName to eventParameter.
            params.putString(eventName, eventParameter)
            // The screen name is passed both as the screen name and as its class override.
            fireBaseAnalytics.setCurrentScreen(context, screenName, screenName)
            fireBaseAnalytics.logEvent(eventName, params)
        }
    }
}
