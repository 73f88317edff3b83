/*
 * Runs the splash screen's startup chain: each resume asks the presenter to fetch remote config,
 * and the presenter answers through the SplashView callbacks below. A successful fetch activates
 * the config, registers the push token with Mixpanel and the presenter, and requests the user guid
 * and the update settings. The update settings may show a forced or optional update dialog;
 * otherwise the onboarding check leads either to onboarding or to the registration check and then
 * the main screen. The guid kept in mUserGuid must arrive before onDeviceTokenSaved can post the
 * subscription.
 */
package com.teltezo.gaming.splash.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.support.v7.app.AlertDialog
import android.support.v7.view.ContextThemeWrapper
import android.view.Window
import android.view.WindowManager
import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseActivity
import com.teltezo.gaming.main.activity.MainActivity
import com.teltezo.gaming.main.viewmodels.SubscriptionViewModel
import com.teltezo.gaming.onboarding.activity.OnBoardingActivity
import com.teltezo.gaming.repository.models.api.PostSubscription.PostSubscriptionResponse
import com.teltezo.gaming.splash.presenter.SplashPresenter
import com.teltezo.gaming.splash.view.SplashView
import com.teltezo.gaming.utils.CacheBurster
import com.teltezo.gaming.utils.Utils
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Retrofit

class SplashActivity : BaseActivity<SplashView, SplashPresenter>(), SplashView {

    @Inject
    lateinit var splashPresenter: SplashPresenter

    @Inject
    lateinit var retrofit: Retrofit

    @Inject
    lateinit var mixPanel: MixpanelAPI

    /**
     * Empty until the getUserGuid callback runs; onDeviceTokenSaved posts nothing while it is
     * empty.
     */
    private var mUserGuid: String = ""

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var remoteConfigSettings: FirebaseRemoteConfigSettings

    override fun initPresenter(): SplashPresenter = splashPresenter

    override fun getLayout(): Int = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features are set before super.onCreate because requestWindowFeature throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        // Settings are applied here so they are in place before the first fetch in onResume.
        remoteConfig.setConfigSettings(remoteConfigSettings)
        CacheBurster.setInitialBuster()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen restarts the whole chain.
        fetchConfigFromFireBase()
    }

    private fun fetchConfigFromFireBase() {
        presenter?.fetchConfig(remoteConfig)
    }

    /**
     * On false nothing happens and no navigation follows.
     */
    override fun isConfigFetchedSuccessfully(isConfig: Boolean) {
        if (isConfig) {
            // Fetched values are made active before the token, guid and update-object requests
            // below run.
            remoteConfig.activateFetched()
            storeDeviceToken()
            presenter?.getUserGuid()
            presenter?.getForceUpdateObject()
        }
    }

    /**
     * Finishing after starting onboarding keeps Back from returning to the splash screen.
     */
    override fun isOnBoardingCompleted(isCompleted: Boolean) {
        if (!isCompleted) {
            startActivity(Intent(this, OnBoardingActivity::class.java))
            finish()
        } else {
            presenter?.getUserRegistered()
        }
    }

    private fun storeDeviceToken() {
        val instanceIDReference = FirebaseInstanceId.getInstance()
        // The listener is tied to this activity, so it is dropped when the activity stops.
        instanceIDReference.instanceId
            .addOnSuccessListener(this, object : OnSuccessListener<InstanceIdResult> {
                override fun onSuccess(instanceIdResult: InstanceIdResult) {
                    val newToken = instanceIdResult.token
                    val distinctId = mixPanel.distinctId
                    // People and event tracking are identified with the same distinct id before
                    // the push token is attached.
                    mixPanel.people.identify(distinctId)
                    mixPanel.identify(distinctId)
                    mixPanel.people.setPushRegistrationId(newToken)
                    presenter?.setDeviceToken(newToken)
                }
            })
    }

    /**
     * Goes to the main screen whatever value isRegistered holds.
     */
    override fun isUserRegistered(isRegistered: String) {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun getUserGuid(guid: String) {
        mUserGuid = guid
        presenter?.getDeviceToken()
    }

    /**
     * Posts only when the guid is known and the subscription flag is true; otherwise the token is
     * not sent.
     */
    override fun onDeviceTokenSaved(deviceToken: String, userSubscription: Boolean) {
        if (mUserGuid.isNotEmpty() && userSubscription) {
            presenter?.postDeviceUpdate(
                retrofit,
                getPostSubscriptionViewModel(deviceToken),
                mUserGuid
            )
        }
    }

    override fun setForceUpdateObject(appUpdate: JSONObject?) {
        // A null object turns the popup off; missing keys give false or empty strings, which later
        // parse to 0.0.
        val mShowPopUp: Boolean = appUpdate?.optBoolean("update_popup_show") ?: false
        val mLowestVersion: String = appUpdate?.optString("update_force_min_version") ?: "0"
        val mLatestVersion: String = appUpdate?.optString("update_min_version") ?: "0"
        val title: String = appUpdate?.optString("update_popup_title") ?: ""
        val message: String = appUpdate?.optString("update_popup_message") ?: ""
        val yesText: String = appUpdate?.optString("update_popup_yes") ?: ""
        val noText: String = appUpdate?.optString("update_popup_no") ?: ""

        if (mShowPopUp) {
            // Major and minor parts only, e.g. "9.5.1" reads as 9.5; a missing version reads as 0.
            val lowestVersion: Double = mLowestVersion.split(".").take(2).joinToString(".").toDoubleOrNull() ?: 0.0
            val latestVersion: Double = mLatestVersion.split(".").take(2).joinToString(".").toDoubleOrNull() ?: 0.0
            // Version the remote minimum versions are compared against
            val mMajorVersion: Double = 9.0

            // Versions are compared strictly against 9.0. For example, a forced minimum of "9.5.1"
            // gives 9.5, which is above 9.0, so a non-cancelable dialog with no No button is
            // shown. A forced minimum of "8.0" with a minimum of "9.2" shows the optional dialog.
            // "9.0" shows nothing. Either return skips the onboarding check below.
            when {
                lowestVersion.compareTo(mMajorVersion) > 0 -> {
                    showForceUpdateDialog(
                        true, title, message, false, yesText, noText
                    )
                    return
                }
                latestVersion.compareTo(mMajorVersion) > 0 -> {
                    showForceUpdateDialog(
                        false, title, message, true, yesText, noText
                    )
                    return
                }
            }
        }
        presenter?.isOnBoardingCompleted()
    }

    override fun onError(error: Any) {
    }

    override fun onNetworkAvailable() {
    }

    override fun onNetworkLost() {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onLoad(data: Any) {
        if (data is PostSubscriptionResponse) {
        }
    }

    /**
     * Combines the device token with the Android ID; every other constructor argument is fixed.
     */
    private fun getPostSubscriptionViewModel(mDeviceToken: String): SubscriptionViewModel {
        val androidId =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        return SubscriptionViewModel(
            mDeviceToken,
            "",
            "",
            1,
            androidId,
            true,
            1,
            0
        )
    }

    private fun showForceUpdateDialog(
        isForcedDialog: Boolean,
        title: String,
        message: String,
        cancelable: Boolean,
        yesTxt: String,
        noText: String
    ) {
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(this, R.style.AppTheme_NoActionBar)
        )
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(cancelable)
        // Opens the store listing; in a forced dialog this is the only button, so the startup
        // chain stops here.
        builder.setPositiveButton(yesTxt) { di, _ ->
            Utils.navigateToPlayStore(packageName, this@SplashActivity)
            di.cancel()
        }
        // Only the optional dialog gets a No button, and that button resumes the chain with the
        // onboarding check.
        if (!isForcedDialog) {
            builder.setNegativeButton(noText) { di, _ ->
                presenter?.isOnBoardingCompleted()
                di.cancel()
            }
        }
        builder.show()
    }
}
