/*
 * Shows a menu list from the presenter, a notification-subscription switch and a logout entry with
 * a confirmation dialog. On view creation it asks for the menu, the user guid and translations. A
 * non-empty guid leads to a device-token request, and a non-empty token to loading the user's
 * subscription, whose result sets the switch state on the menu items. Toggling the switch posts a
 * subscription change only when both guid and token are known, and a post result refreshes the
 * subscription cache time. Item clicks go to the host activity.
 */
package com.teltezo.gaming.main.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.support.v7.app.AlertDialog
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseFragment
import com.teltezo.gaming.main.activity.MainActivity
import com.teltezo.gaming.main.adapter.MoreMenuAdapter
import com.teltezo.gaming.main.presenter.MorePresenter
import com.teltezo.gaming.main.view.MoreView
import com.teltezo.gaming.main.viewholder.MoreMenuViewHolder
import com.teltezo.gaming.main.viewmodels.SubscriptionViewModel
import com.teltezo.gaming.repository.models.api.PostSubscription.PostSubscriptionResponse
import com.teltezo.gaming.repository.models.api.getsubscription.GetSubscriptionResponse
import com.teltezo.gaming.repository.models.api.getsubscription.ValueItem
import com.teltezo.gaming.repository.models.api.moremenu.MoreMenuItem
import com.teltezo.gaming.utils.AnalyticsUtil
import com.teltezo.gaming.utils.CacheBurster
import com.facebook.login.LoginManager
import com.mixpanel.android.mpmetrics.MixpanelAPI

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.Retrofit

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MoreFragment : BaseFragment<MoreView, MorePresenter>(), MoreView {
    override fun onNetworkAvailable() {
    }

    @Inject
    lateinit var morePresenter: MorePresenter

    @Inject
    lateinit var moreMenuAdapter: MoreMenuAdapter

    @Inject
    lateinit var retrofit: Retrofit

    @Inject
    lateinit var mixPanel: MixpanelAPI
    /**
     * Filled by setTranslationObject; the logout dialog takes its texts from it.
     */
    private var mTranslationObject: JSONObject? = null
    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    /**
     * An empty guid or token means it is not known yet, and switch toggles then post nothing.
     */
    private var mUserGuid: String = ""
    private var mDeviceToken: String = ""
    private var mGetUserSubscriptionCall = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Asks the host to hide its toolbar while this screen is shown.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val _view = inflater.inflate(R.layout.fragment_more, container, false)
        listener?.hideToolbar(true)
        return _view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCalls()
        initMoreMenuList()
        initOnSwitchButtonClick()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Three independent presenter requests, whose results come back through loadMoreMenuData,
     * getUserGuid and setTranslationObject.
     */
    private fun initCalls() {
        presenter?.loadMoreMenu()
        presenter?.getUserGuid()
        presenter?.getTranslationObject()
    }

    companion object {
        @JvmStatic
        fun newInstance() = MoreFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putString(ARG_PARAM2, param2)
            }
        }

        const val FRAGMENT_TAG = "more_fragment"
    }

    /**
     * Logs a page-view analytics event on every resume.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            AnalyticsUtil.trackEvents(
                it,
                "More Page",
                "more_page_view",
                ""
            )
        }
    }

    /**
     * The device token is requested only for a known user, which defers the subscription load
     * until both exist.
     */
    override fun getUserGuid(userGuid: String) {
        mUserGuid = userGuid
        if (mUserGuid.length > 0) {
            presenter?.getDeviceToken()
        }
    }

    /**
     * The subscription lookup sends the guid and the platform ANDROID_ID, not the token; the token
     * is kept for later posts.
     */
    override fun onDeviceTokenSaved(deviceToken: String) {
        if (deviceToken.length > 0) {
            val deviceId =
                Settings.Secure.getString(activity?.contentResolver, Settings.Secure.ANDROID_ID)
            mDeviceToken = deviceToken
            mGetUserSubscriptionCall = true
            presenter?.loadUserSubscriptions(retrofit, mUserGuid, deviceId)
        }
    }


    /**
     * Wires the adapter's three callbacks: the subscription switch, item clicks and the logout
     * confirmation.
     */
    private fun initOnSwitchButtonClick() {
        moreMenuAdapter.onSwitchButtonClicked = object : MoreMenuViewHolder.OnSwitchClicked {
            // The analytics event is logged for every toggle, while the Mixpanel event and the
            // post happen only with a known guid and token; isActive is 1 when switched on and 0
            // when off.
            override fun onSwitchButtonClicked(isChecked: Boolean) {
                context?.let {
                    AnalyticsUtil.trackEvents(
                        it,
                        "notification_subscription",
                        "isOn",
                        isChecked.toString()
                    )
                }
                if (isChecked) {
                    if (mUserGuid.length > 0 && mDeviceToken.length > 0) {
                        val json = JSONObject()
                        json.put("isOn", true)
                        mixPanel.track("Notifications Turned On", json)
                        presenter?.postSubscriptions(
                            retrofit,
                            getPostSubscriptionViewModel(mDeviceToken, true, 1),
                            mUserGuid
                        )
                    }
                } else {
                    if (mUserGuid.length > 0 && mDeviceToken.length > 0) {
                        val json = JSONObject()
                        json.put("isOn", false)
                        mixPanel.track("Notifications Turned Off", json)
                        presenter?.postSubscriptions(
                            retrofit,
                            getPostSubscriptionViewModel(mDeviceToken, false, 0),
                            mUserGuid
                        )
                    }
                }
            }
        }

        // Item handling is left to the host activity.
        moreMenuAdapter.mOnItemClick = object : MoreMenuViewHolder.OnItemItemClick {
            override fun onItemViewClicked(data: MoreMenuItem) {
                listener?.onMenuItemClick(data)
            }
        }

        /*confirmation pop up logout click*/
        moreMenuAdapter.mLogoutClicked = object : MoreMenuViewHolder.OnLogoutItemClick {
            override fun onLogoutClicked() {
                showLogoutDialog();
            }
        }
    }

    /**
     * Logs out of Facebook, marks the user unregistered with "0", and restarts MainActivity with
     * NEW_TASK and CLEAR_TOP before finishing this activity.
     */
    private fun onLogoutClick() {
        mixPanel.track("Logout Click")
        LoginManager.getInstance().logOut()
        presenter?.setUserRegistartion("0")
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        activity?.finish()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Only stored, for later use by the logout dialog.
     */
    override fun setTranslationObject(translationObject: JSONObject) {
        mTranslationObject = translationObject
    }

    /**
     * Hands the injected presenter to the base class's presenter field.
     */
    override fun initPresenter(): MorePresenter {
        presenter = morePresenter;
        return presenter as MorePresenter
    }

    override fun loadMoreMenuData(moreMenuResponseList: ArrayList<MoreMenuItem>) {
        if (presenter?.getUserRegistered() == true) {
            moreMenuAdapter.addAll(moreMenuResponseList)
        } else {
            // unregistered users don't get the menu items with ids 5 and 6
            val removeList: ArrayList<MoreMenuItem> = ArrayList()
            // Matches are collected first and removed afterwards, because removing from the list
            // while forEach iterates it would throw ConcurrentModificationException.
            moreMenuResponseList.forEach { it ->
                if (it.menuId == 5 || it.menuId == 6) {
                    removeList.add(it)
                }
            }
            moreMenuResponseList.removeAll(removeList)
            moreMenuAdapter.addAll(moreMenuResponseList)
        }
    }

    override fun onError(error: Any) {

    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
        fun onMenuItemClick(moreMenuItem: MoreMenuItem)
        fun hideToolbar(hideToolbar: Boolean)
    }

    /**
     * Runs on the UI thread while attached: a subscription response sets the switch state, and a
     * post response refreshes the cache time.
     */
    override fun onLoad(data: Any) {
        if (isAdded) {
            activity?.runOnUiThread(object : Runnable {
                override fun run() {
                    if (data is GetSubscriptionResponse) {
                        try {
                            // getOrNull(0) gives null for an empty list, which turns every item's
                            // switch off.
                            setNotificationToggle(data.data?.value?.getOrNull(0))
                        } catch (ex: Exception) {

                        }
                    } else if (data is PostSubscriptionResponse) {
                        updateBuster()
                    }
                }
            }
            )
        }
    }

    /**
     * Records the subscription cache time after a successful post.
     */
    private fun updateBuster() {
        CacheBurster.setSubscriptionTimeCache()
    }

    /**
     * Copies the adapter's items, sets isSelected on every one of them, and hands the copy back to
     * the adapter. An isActive of 1 gives true; 0, another value or a null entry gives false.
     */
    private fun setNotificationToggle(usersubscription: ValueItem?) {
        val moreMenuList = ArrayList<MoreMenuItem>()
        moreMenuList.addAll(moreMenuAdapter.getListOfItems())
        for (moreMenuItem in moreMenuList) {
            moreMenuItem.isSelected = usersubscription?.isActive == 1
        }
        moreMenuAdapter.addAll(moreMenuList)
    }

    /**
     * Vertical list backed by the injected adapter.
     */
    private fun initMoreMenuList() {
        view!!.findViewById<RecyclerView>(R.id.recyclerViewMoreMenu).layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.recyclerViewMoreMenu).itemAnimator =
            DefaultItemAnimator()
        view!!.findViewById<RecyclerView>(R.id.recyclerViewMoreMenu).adapter =
            moreMenuAdapter
    }


    /**
     * The mDeviceToken parameter shadows the field of the same name, and the ANDROID_ID is read
     * anew on each call.
     */
    private fun getPostSubscriptionViewModel(
        mDeviceToken: String,
        isChecked: Boolean,
        isActive: Int
    ): SubscriptionViewModel {

        val deviceId =
            Settings.Secure.getString(activity?.contentResolver, Settings.Secure.ANDROID_ID)

        // platform 1 and eventId 0 are fixed for every post.
        return SubscriptionViewModel(
            deviceToken = mDeviceToken,
            platform = 1,
            deviceIdentity = deviceId,
            enableNotification = isChecked,
            isActive = isActive,
            eventId = 0
        )

    }

    //popup
    private fun showLogoutDialog() {
        // With no context the builder is null and no dialog appears; the labels are null if
        // translations have not arrived yet.
        val builder: AlertDialog.Builder? = context?.let { AlertDialog.Builder(it) }
        builder?.setMessage(mTranslationObject?.optString("logout_confirm_text"))
        builder?.setPositiveButton(mTranslationObject?.optString("logout"),
        DialogInterface.OnClickListener { di, i ->
            onLogoutClick()
        })
        builder?.setNegativeButton(mTranslationObject?.optString("cancel"),
                DialogInterface.OnClickListener { di, i -> di.dismiss()
        })

        val dialog = builder?.create()
        dialog?.show()
    }


}
