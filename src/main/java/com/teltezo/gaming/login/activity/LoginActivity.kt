/*
 * Hosts the login and registration fragments in a full-screen window and, after a successful
 * login, registers the device for push notifications. onSuccess asks the presenter for the user
 * GUID and the device token. The GUID is cached in mUserGuid, and the token callback posts a
 * subscription through the injected Retrofit only if a GUID is already cached and the user is not
 * yet subscribed. The response comes back in onLoad, where a retVal of 1 marks the user as
 * subscribed and any other value shows a toast. So the GUID callback has to arrive before the
 * token callback, or no subscription is posted.
 */
package com.teltezo.gaming.login.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.support.v4.app.Fragment
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseActivity
import com.teltezo.gaming.login.fragment.LoginFragment
import com.teltezo.gaming.login.fragment.RegisterFragment
import com.teltezo.gaming.login.presenter.LoginActivityPresenter
import com.teltezo.gaming.login.view.LoginView
import com.teltezo.gaming.main.activity.MainActivity
import com.teltezo.gaming.main.activity.WebViewActivity
import com.teltezo.gaming.main.navigator.MainNavigator
import com.teltezo.gaming.main.viewmodels.SubscriptionViewModel
import com.teltezo.gaming.repository.models.api.PostSubscription.PostSubscriptionResponse

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import retrofit2.Retrofit

class LoginActivity : BaseActivity<LoginView, LoginActivityPresenter>(),
    LoginFragment.OnFragmentInteractionListener,
    RegisterFragment.OnFragmentInteractionListener,
    HasSupportFragmentInjector,
    LoginView {

    @Inject
    lateinit var loginPresenter: LoginActivityPresenter

    @Inject
    lateinit var retrofit: Retrofit

    @Inject
    lateinit var mainNavigator: MainNavigator

    /**
     * Stays empty until getUserGuid receives a non-empty value, and onDeviceTokenSaved reads empty
     * as "no user yet". A later empty value never overwrites a stored GUID.
     */
    private var mUserGuid: String = ""

    override fun getLayout(): Int {
        return R.layout.activity_login
    }

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }


    override fun initPresenter(): LoginActivityPresenter = loginPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, so this call and setFlags
        // come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment()
        }

    }

    private fun addFragment() {
        mainNavigator.openLoginPage(false, R.id.fragment_container)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Back closes the whole activity rather than popping a fragment from the back stack.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onFragmentInteraction(uri: Uri) {
        //you can leave it empty
    }

    override fun onLoginClick() {
    }

    override fun onSkipClicked() {
        finish()
    }

    override fun onNetworkAvailable() {
    }

    override fun onNetworkLost() {
    }

    override fun onLoad(data: Any) {
        // Payloads of any other type are ignored. A null meta yields a null retVal, which leads to
        // the failure toast.
        if (data is PostSubscriptionResponse) {
            setUserSubscription(data.meta?.retVal)
        }
    }

    override fun onError(error: Any) {
    }

    override fun onTermsClick(termsUrl: String, termsTitle: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        // The extras are looked up by these key strings, so they form the contract with
        // WebViewActivity.
        intent.putExtra("menuUrl", termsUrl)
        intent.putExtra("menuTitle", termsTitle)
        startActivity(intent)
    }

    private fun setUserSubscription(retVal: Int?) {
        // Only exactly 1 counts as success. For example, null, 0 and 2 all show the toast.
        if (retVal != null && retVal == 1) {
            presenter?.setUserSubscription(true)
        } else {
            Toast.makeText(
                this,
                "Unable to subscribe the notification", Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onSuccess() {
        presenter?.getUserGuid()
        presenter?.getDeviceToken()
    }

    override fun onDeviceTokenSaved(deviceToken: String, userSubscription: Boolean) {
        // Example: with mUserGuid "abc" and userSubscription false, the post goes out. With
        // userSubscription true, or with no GUID cached yet, nothing is sent.
        if(mUserGuid.isNotEmpty() and !userSubscription) {
            presenter?.postSubscriptions(
                retrofit,
                getPostSubscriptionViewModel(deviceToken),
                mUserGuid
            )
        }
    }

    override fun getUserGuid(userGuid: String) {
        if(userGuid.isNotEmpty()){
            mUserGuid = userGuid
        }

    }

    override fun redirectToHomePage() {
        val intent = Intent(this, MainActivity::class.java)
        // Together with NEW_TASK, CLEAR_TASK empties the current task, so MainActivity becomes its
        // only activity and Back cannot return to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun redirectToRegisterPage(name: String?, email: String?, profilePictureUrl: String?, socialId: String) {

        mainNavigator.openRegisterPage(false, R.id.fragment_container, name, email, profilePictureUrl, socialId)

    }

    private fun getPostSubscriptionViewModel(mDeviceToken: String): SubscriptionViewModel {
        // Every post turns notifications on (enableNotification is always true), and deviceIdentity
        // comes from the system ANDROID_ID.
        return SubscriptionViewModel(
            deviceToken = mDeviceToken,
            enableNotification = true,
            deviceIdentity = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID),
            isActive = 1,
            platform = 1,
            eventId = 0
        )
    }

    companion object Factory {
        private const val TAG_FRAGMENT_LOGIN = "fragment_login"
        private const val TAG_FRAGMENT_REGISTER = "fragment_register"
    }
}
