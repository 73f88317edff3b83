/*
 * Runs the home screen, which shows fixtures grouped by game day, a carousel of those days, and
 * game cards that open a prediction screen. onViewCreated wires the list and the carousel, then
 * initCalls asks the presenter for the title, display flags, translations, menu and fixtures, and
 * the HomeView overrides below take the results. A fixture response passes through onLoad on the
 * UI thread to getDataForCarousel and checkDeepLinking. onHashMapDataLoad stores the per-day map
 * that onEachGameDaySelected reads when a day is tapped. A receiver registered in onCreate reloads
 * fixtures on each matching broadcast, and mTranslationObject supplies the texts for error
 * messages and the login dialog.
 */
package com.teltezo.gaming.main.fragment

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseFragment
import com.teltezo.gaming.customview.CustomHorizontalTabs
import com.teltezo.gaming.enums.HomeMatchStatusEnum
import com.teltezo.gaming.login.activity.LoginActivity
import com.teltezo.gaming.main.activity.PredictionActivity
import com.teltezo.gaming.main.adapter.HomeGameCardAdapter
import com.teltezo.gaming.main.presenter.HomePresenter
import com.teltezo.gaming.main.view.HomeView
import com.teltezo.gaming.main.viewholder.HomeGameCardViewHolder
import com.teltezo.gaming.repository.models.api.fixtures.FixtureResponse
import com.teltezo.gaming.repository.models.api.fixtures.FixtureValueItem
import com.teltezo.gaming.repository.models.api.fixtures.Meta
import com.teltezo.gaming.repository.models.api.moremenu.MoreMenuItem
import com.teltezo.gaming.repository.pojo.Fixtures.FixturesDatePojo
import com.teltezo.gaming.repository.pojo.Fixtures.FixturesPojo
import com.teltezo.gaming.utils.AnalyticsUtil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mixpanel.android.mpmetrics.MixpanelAPI

import java.util.HashMap

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.Retrofit

class HomeFragment : BaseFragment<HomeView, HomePresenter>(), CustomHorizontalTabs.CarouselClickListener, HomeView, View.OnClickListener {

    /**
     * Injected fields are read from initPresenter and initView onward, so injection has to finish
     * before those run, or a read throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var homePresenter: HomePresenter
    @Inject
    lateinit var mixPanel: MixpanelAPI

    /**
     * Set in onAttach and cleared in onDetach. Every call goes through ?., so calls made while
     * detached do nothing.
     */
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Translated texts looked up by key. While this is null, the login dialog gets empty strings
     * and error messages are skipped.
     */
    private var mTranslationObject: JSONObject? = null
    private var mEOTObject: JSONObject? = null
    @Inject
    lateinit var homeGameCardAdapter: HomeGameCardAdapter
    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig
    @Inject
    lateinit var retrofit: Retrofit
    /**
     * Filled only by onHashMapDataLoad, and onEachGameDaySelected reads it, so that callback has
     * to arrive before any day is tapped.
     */
    private lateinit var fixtureHashMap: HashMap<Int, ArrayList<FixturesPojo>>
    /**
     * Banner clicks search this list by menuId, and loadMoreMenuData replaces its contents.
     */
    private val mMenuList: ArrayList<MoreMenuItem> = ArrayList()
    var broadCastReceiverForFixture: FixtureReceiver? = null
    private var intentFilterFixture: IntentFilter? = null
    /**
     * Target match for opening a prediction directly. Null or a value of 0 or less means there is
     * no target.
     */
    private var mMatchId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Bundle.getInt returns 0 for a missing key. newInstance supplies an empty Bundle, so
            // mMatchId becomes 0, which checkDeepLinking treats as no target.
            mMatchId = arguments!!.getInt(ARG_PARAM1)
        }
        // The fixture receiver is built and registered once for the fragment, paired with the
        // unregister in onDestroy.
        setBroadCastReceiver()
        activity?.registerReceiver(broadCastReceiverForFixture, intentFilterFixture)
        if (isNetworkConnected()) {
            onNetworkAvailable()
        } else {
            onNetworkLost()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        initButterKnife(view)
        // Both banners share this fragment's onClick, which dispatches on the view id.
        view.findViewById<ImageView>(R.id.imageViewHowToPlay).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.imageViewPrizes).setOnClickListener(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before initCalls so that the adapter and carousel listener exist before
        // any presenter result fills them.
        initView()
        initCalls()
    }

    private fun initView() {
        view!!.findViewById<CustomHorizontalTabs>(R.id.fixtureScrollTab).clickListener = this
        view!!.findViewById<RecyclerView>(R.id.recyclerViewGameCard).layoutManager = LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.recyclerViewGameCard).itemAnimator = DefaultItemAnimator()
        view!!.findViewById<RecyclerView>(R.id.recyclerViewGameCard).adapter = homeGameCardAdapter
        view!!.findViewById<RecyclerView>(R.id.recyclerViewGameCard).isNestedScrollingEnabled = false
        // A registered user's tap sends analytics and opens PredictionActivity with the fixture
        // item. Any other user gets the login dialog instead, which can't be cancelled and whose
        // texts come from translations.
        homeGameCardAdapter.onPredictionButtonClicked = object : HomeGameCardViewHolder.OnPredictionClicked {
            override fun onPredictionClicked(data: FixturesPojo) {
                if (presenter?.userRegistered == true) {
                    context?.let { AnalyticsUtil.trackEvents(it, "predict_now", "matchId", data.fixtureValueItem.matchId.toString()) }
                    val props = JSONObject()
                    props.put("matchId", data.fixtureValueItem.matchId.toString())
                    // Only the match status picks the Mixpanel event name: MatchOver sends "View
                    // Points Click", and every other status sends "Play Now Click". Both events
                    // carry the same matchId property.
                    if (data.fixtureValueItem.matchStatus == HomeMatchStatusEnum.MatchOver.status)
                        mixPanel.track("View Points Click", props)
                    else
                        mixPanel.track("Play Now Click", props)
                    var intent: Intent = Intent(activity, PredictionActivity::class.java)
                    // Uses the same "fixtureObject" extra key as the deep link path in
                    // checkDeepLinking.
                    intent.putExtra("fixtureObject", data.fixtureValueItem)
                    startActivity(intent)
                } else {
                    createDialog(mTranslationObject?.optString("login_prompt_title")?:"", mTranslationObject?.optString("login_prompt_subtitle")?:"", false, mTranslationObject?.optString("login_prompt_button")?:"")
                }
            }
        }
    }


    private fun checkDeepLinking(meta: Meta?, data: ArrayList<FixtureValueItem>?) {
        // Only a response with retVal 1 and a registered user reaches the loop. Otherwise the
        // target id stays set for a later load.
        if (meta?.retVal == 1) {
            if (presenter?.userRegistered == true && data != null) {
                for (item in data) {
                    try {
                        // The fixture whose matchId equals mMatchId starts a PredictionActivity
                        // once; the id is then cleared, so later fixture loads don't start it again.
                        if (mMatchId != null && mMatchId!! > 0 && mMatchId == item.matchId) {
                            context?.let { AnalyticsUtil.trackEvents(it, "predict_now", "matchId", item.matchId.toString()) }
                            val intent: Intent = Intent(activity, PredictionActivity::class.java)
                            intent.putExtra("fixtureObject", item)
                            startActivity(intent)
                            mMatchId = null
                        }
                    } catch (e: Exception) {

                    }
                }
            }
        }
    }


    private fun initCalls() {
        // The spinner is shown first. Fixtures are requested last, after the translation request.
        showLoading()
        presenter?.getTitle()
        presenter?.getEOTObject()
        presenter?.getTranslationObject()
        presenter?.loadMoreMenu()
        listener?.hideToolbar(false)
        presenter?.loadFixtures(retrofit)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity has to implement the listener, or attaching fails with a
        // RuntimeException.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imageViewHowToPlay -> {
                howToPlayBannerClick()
            }
            R.id.imageViewPrizes -> {
                prizesBannerClick()

            }
        }
    }

    private fun howToPlayBannerClick() {
        // The whole list is scanned, and every item with menuId 1 is forwarded, so duplicates
        // produce several calls and an empty list produces none.
        for (item in mMenuList) {
            if (item.menuId == 1) {
                listener?.onMenuItemClick(item)
            }
        }
    }

    private fun prizesBannerClick() {
        for (item in mMenuList) {
            // Same scan as the how-to-play banner, but matching menuId 4.
            if (item.menuId == 4) {
                listener?.onMenuItemClick(item)
            }
        }
    }

    override fun loadMoreMenuData(moreMenuResponseList: ArrayList<MoreMenuItem>) {
        try {
            // Clear followed by addAll replaces the list. An empty response leaves both banners
            // doing nothing.
            mMenuList.clear()
            mMenuList.addAll(moreMenuResponseList)
        } catch (e: Exception) {

        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Returns the injected presenter after also storing it as presenter, so homePresenter has to
     * be injected before this is called.
     */
    override fun initPresenter(): HomePresenter {
        this.presenter = homePresenter
        return presenter as HomePresenter
    }

    override fun onEachGameDaySelected(item: FixturesDatePojo) {
        // The tapped day's tourGameDayId keys the map. A day missing from the map passes null to
        // the adapter.
        homeGameCardAdapter.addAll(fixtureHashMap.get(item.tourGameDayId))
        homeGameCardAdapter.notifyChange()
    }

    override fun onHashMapDataLoad(fixturesByGameDay: HashMap<Int, ArrayList<FixturesPojo>>) {
        // Keeps the presenter's map by reference and drops any earlier map, for example after a
        // broadcast reload.
        fixtureHashMap = fixturesByGameDay
    }

    override fun onResume() {
        super.onResume()
        activity?.let { AnalyticsUtil.trackEvents(it, "Home Page", "home_page_view", "") }


    }

    override fun onNetworkAvailable() {
    }

    override fun onNetworkLost() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate on the same activity.
        activity?.unregisterReceiver(broadCastReceiverForFixture)
    }

    override fun setTitle(titlke: String) {
        listener?.setTitle(titlke)
    }

    override fun hideLoading() {
        // The isAdded check skips posting when the fragment is detached. view!! is evaluated
        // later, when the runnable runs.
        if (isAdded) {
            activity?.runOnUiThread( object: Runnable {
                override fun run() {
                    view!!.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                }
            }) /*stuff that updates ui*/
        }
    }

    override fun setEOTObject(eotObj: JSONObject?) {
        mEOTObject = eotObj
        // optBoolean returns false for a missing key. If eotObj is null every flag is null, so
        // each == true check fails: the fixture section is hidden and the EOT and what's-new views
        // are left as they are.
        val showEot = mEOTObject?.optBoolean("show_eot")
        val showFixtures = mEOTObject?.optBoolean("show_fixtures")
        val showWhatsNew = mEOTObject?.optBoolean("show_whatsnew")
        val imageShow = mEOTObject?.optBoolean("show_image")
        val eotMessageStr = mEOTObject?.optString("box_message")
        val bottomTitle = mEOTObject?.optString("bottom_title")
        val bottomSubTitle = mEOTObject?.optString("bottom_sub_title")
        val whatsNewText = mEOTObject?.optString("whatsnew_message")
        // The fixture list, the carousel and the banners are shown or hidden together.
        if (showFixtures == true) {
            view!!.findViewById<LinearLayout>(R.id.layFixtures)?.visibility = View.VISIBLE
            view!!.findViewById<CustomHorizontalTabs>(R.id.fixtureScrollTab)?.visibility = View.VISIBLE
            view!!.findViewById<LinearLayout>(R.id.layBanners)?.visibility = View.VISIBLE
        } else {
            view!!.findViewById<LinearLayout>(R.id.layFixtures)?.visibility = View.GONE
            view!!.findViewById<CustomHorizontalTabs>(R.id.fixtureScrollTab)?.visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.layBanners)?.visibility = View.GONE
        }

        if (showEot == true) {
            view!!.findViewById<LinearLayout>(R.id.eotParlay)?.visibility = View.VISIBLE
            if (imageShow == true) {
                // This image is only ever made visible here, never hidden again.
                view!!.findViewById<ImageView>(R.id.imageViewEOT)?.visibility = View.VISIBLE
            }
            view!!.findViewById<TextView>(R.id.eotMessage)?.text = eotMessageStr
            view!!.findViewById<TextView>(R.id.bottom_title)?.text = bottomTitle
            view!!.findViewById<TextView>(R.id.bottom_sub_title)?.text = bottomSubTitle
        }
        if (showWhatsNew == true) {
            view!!.findViewById<LinearLayout>(R.id.whatsNewParlay)?.visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.whatsNewText)?.text = whatsNewText
        }
    }

    override fun showLoading() {
        if (isAdded) {
            activity?.runOnUiThread( object: Runnable {
                override fun run() {
                    view!!.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
                }
            }) /*stuff that updates ui*/
        }
    }

    override fun setTranslationObject(translationObject: JSONObject) {
        mTranslationObject = translationObject
    }

    /**
     * Only a FixtureResponse is handled, and data of any other type is ignored. The carousel data
     * is built before the deep link check runs.
     */
    override fun onLoad(data: Any) {
        if (isAdded) {
            activity?.runOnUiThread( object: Runnable {
                override fun run() {
                    when (data) {
                        is FixtureResponse -> {
                            // data.data?.value can be null, and both called methods accept null.
                            getDataForCarousel(data.meta, data.data?.value)
                            checkDeepLinking(data.meta, data.data?.value)
                        }
                    }
                }
            }) /*stuff that updates ui*/
        }
    }

    private fun getDataForCarousel(meta: Meta?, data: ArrayList<FixtureValueItem>?) {
        if (meta?.retVal == 1) {
            presenter?.loadListForCarousel(data)
        } else {
            // Any status other than 1 shows the translated error. If translations haven't loaded,
            // nothing is shown.
            mTranslationObject?.optString("something_went_wrong")?.let { showMessage(it) }
        }
    }

    override fun onCarouselDataLoad(fixtureDateList: ArrayList<FixturesDatePojo>) {
        view!!.findViewById<CustomHorizontalTabs>(R.id.fixtureScrollTab).initializeView(fixtureDateList)
    }

    override fun onError(error: Any) {
        // A failed fixture request, on the network or with an error status, shows the same message
        // as a failed fixture response.
        mTranslationObject?.optString("something_went_wrong")?.let { showMessage(it) }
    }

    /**
     * An inner class, so that it can reach this fragment's presenter and retrofit. It only reacts
     * to broadcasts whose action matches intentFilterFixture.
     */
    inner class FixtureReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            presenter?.loadFixtures(retrofit)
        }
    }

    private fun setBroadCastReceiver() {
        // The broadcast action comes from a string resource, so a sender has to use that same
        // action string to trigger a reload.
        val fixtureKey = context?.resources?.getString(R.string.fixture_broadcast_key)
        intentFilterFixture = IntentFilter(fixtureKey);
        broadCastReceiverForFixture = FixtureReceiver()
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
        fun onMenuItemClick(moreMenuItem: MoreMenuItem)
        fun setTitle(title: String)
        fun hideToolbar(hideToolbar: Boolean)
    }

    companion object {
        const val FRAGMENT_TAG = "home_fragment"
        /**
         * The argument key that onCreate reads the match id from. newInstance never puts this key.
         */
        private const val ARG_PARAM1 = "matchId"
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment HomeFragment.
         */
        @JvmStatic
        fun newInstance() =
                HomeFragment().apply {
                    arguments = Bundle()
                }
    }

    private fun createDialog(title: String, message: String, cancelable: Boolean, yesTxt: String) {
        // The button is the only control that starts LoginActivity, and it dismisses the dialog
        // after starting it. The cancelable flag decides whether back or an outside tap can close
        // the dialog.
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.login_dialog)
        dialog.setCancelable(cancelable)
        val textTitle: TextView = dialog.findViewById<TextView>(R.id.textTitle)
        textTitle.text = title

        val textDes: TextView = dialog.findViewById<TextView>(R.id.textDesc)
        textDes.text = message

        val btnYes: Button = dialog.findViewById<Button>(R.id.dialogButtonOK)
        btnYes.text = yesTxt

        btnYes.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                val intent: Intent = Intent(context, LoginActivity::class.java)
                startActivity(intent)
                dialog.dismiss()
            }
        })
        dialog.show()
    }
}
