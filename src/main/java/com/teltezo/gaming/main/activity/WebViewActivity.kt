/*
 * Shows a web page whose URL and title come from the launching intent, under a header with a back
 * button that closes the screen. onCreate reads the extras "menuUrl" and "menuTitle" into two
 * fields and configures the web view once. onResume then records an analytics event with the title
 * and loads the stored URL. It calls finish when the URL is empty, and skips loading when offline.
 * InsideWebViewClient keeps followed links inside the same view and hides the progress bar when a
 * page finishes.
 */
package com.teltezo.gaming.main.activity

import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.teltezo.gaming.R
import com.teltezo.gaming.utils.AnalyticsUtil
import com.teltezo.gaming.utils.NetworkUtils
import kotlinx.android.synthetic.main.activity_web_view.*

/**
 * @description : Class to provide basic common webView presentation
 */
class WebViewActivity: AppCompatActivity(), View.OnClickListener {

    // Both fields start empty, so a missing extra leaves an empty string, and onResume treats an
    // empty URL as nothing to show.
    private var WEB_VIEW_URL: String = ""
    private var WEB_VIEW_SCREEN_NAME: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        getDataFromIntent()
        backButtonLayout.setOnClickListener(this)

    }

    //To get value from intent
    private fun getDataFromIntent() {
        if (intent != null) {
            WEB_VIEW_URL = intent.getStringExtra("menuUrl") ?: ""
            WEB_VIEW_SCREEN_NAME = intent.getStringExtra("menuTitle") ?: ""
            textViewWebViewHeader.text = WEB_VIEW_SCREEN_NAME
            loadWebViewSettings()
        }
    }

    //Assign Basic settings to webView
    private fun loadWebViewSettings() {
        webView?.setInitialScale(1)
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.loadsImagesAutomatically = true
        webView?.settings?.loadWithOverviewMode = true
        webView?.settings?.useWideViewPort = true

        //Webview cache config settings
        webView?.settings?.setAppCacheEnabled(false)
        webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of page contents is turned on only when the app's flags include
            // FLAG_DEBUGGABLE, so the AND with that flag is nonzero.
            WebView.setWebContentsDebuggingEnabled(0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        }

        webView.webViewClient = InsideWebViewClient()

        // Returning true consumes the long press, so the web view starts no text selection or
        // context menu of its own.
        webView.setOnLongClickListener(object:View.OnLongClickListener{
            override fun onLongClick(v: View?): Boolean {
                return true
            }

        })
        webView.isLongClickable=false
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.trackEvents(this, "Common Webview Page", "common_webview_page_view",WEB_VIEW_SCREEN_NAME)
        webView.settings.javaScriptEnabled=true
        if (TextUtils.isEmpty(WEB_VIEW_URL)) {
            finish()
        }
        // Offline, the URL is never loaded, so onPageFinished will not run to hide the progress
        // bar, and it is hidden here instead.
        if(!NetworkUtils.isNetworkConnected(this)){
            webViewProgressBar.visibility= View.GONE
        }else
            webView.loadUrl(WEB_VIEW_URL)
    }

    /**
     * @param : View that was clicked; closes the screen
     */
    override fun onClick(v: View?) {
        finish()
    }


    private inner class InsideWebViewClient : WebViewClient() {
        /**
         * Loading the link here and returning true tells the web view the link is handled, so
         * navigation stays in this screen rather than leaving for another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url) // load the url in the same web view
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Runs for every finished page, including those reached through links, so the spinner
            // clears after each load.
            webViewProgressBar.visibility= View.GONE
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Current platforms call this one; the tapped link loads here too, as above.
            request?.url?.let { view?.loadUrl(it.toString()) }
            return true
        }
    }

}
