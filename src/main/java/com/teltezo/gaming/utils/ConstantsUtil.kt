/*
 * Groups app-wide names in a companion object. These are analytics event names paired with screen
 * titles, click-event names with their parameter keys, menu key strings and two mutable flags
 * shared across the process.
 */
package com.teltezo.gaming.utils

class ConstantsUtil {


    companion object {
        /**
         * These start false and are plain mutable globals, so any caller can set or reset them and
         * readers see the last write.
         */
        var liveMatchStatusChanged = false
        var liveInningStatusChanged = false

        /**
         * Each Event and Screen pair fits the AnalyticsUtil.trackEvents overload that takes a
         * screen name, an event name and a parameter value.
         */
        const val landingPageEvent = "landing_page_view"
        const val landingPageScreen = "Landing Page"

        const val predictionPageEvent = "prediction_page_view"
        const val predictionPageScreen = "Prediction Page"

        const val onBoardingPageEvent = "onboarding_page_view"
        const val onBoardingPageScreen = "OnBoarding Page"

        const val registerPageEvent = "register_page_view"
        const val registerPageScreen = "Register Page"

        const val loginPageEvent = "login_page_view"
        const val loginPageScreen = "Login Page"

        const val loginClickEvent =
            "login"

        const val homePageEvent = "home_page_view"
        const val homePageScreen = "Home Page"

        const val leaderBoardPageEvent = "leaderboard_page_view"
        const val leaderBoardPageScreen = "Leaderboard Page"

        const val profilePageEvent = "profile_page_view"
        const val profilePageScreen = "Profile Page"


        const val morePageEvent = "more_page_view"
        const val morePageScreen = "More Page"


        const val webViewPageEvent = "common_webview_page_view"
        const val webViewPageScreen = "Common Webview Page"

        /**
         * Click-event names follow; optionEvent, isOnEvent and matchIdEvent are parameter keys to
         * log with them, not event names.
         */
        const val predictNowClickEvent = "predict_now"

        const val optionClickEvent = "option_predicted"
        const val optionEvent = "option"

        const val subscriptionClickEvent = "notification_subscription"
        const val isOnEvent = "isOn"
        const val matchIdEvent = "matchId"

        const val registerClickEvent = "register"

        const val API_Metrica_Key = "YOUR_APPMETRICA_API_KEY"

        /**
         * Both values equal their constant names, so these strings act as keys rather than
         * content.
         */
        const val menuUrl = "menuUrl"
        const val menuTitle = "menuTitle"

    }

}
