package com.teltezo.gaming.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.support.v7.app.AppCompatActivity

object Utils {

    /**
     * Opens the app's page in the Play Store app, or in the browser when no store app is installed.
     */
    fun navigateToPlayStore(packageName: String, activity: AppCompatActivity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    /**
     * The time left as a percentage (0..100) of the question's whole time, for a ProgressBar.
     */
    fun getRemainingTimePercentage(millisUntilFinished: Long, thresholdTime: Long): Int {
        if (thresholdTime <= 0) return 0
        return (millisUntilFinished * 100 / thresholdTime).coerceIn(0, 100).toInt()
    }
}
