/*
 * Hosts a bottom-navigation screen that swaps tab fragments into one container through the
 * navigator, and runs two self-reposting polls: a ping poll and a live-data poll. onCreate
 * requests live data, and onLoad routes each LiveResponse to setLiveObject and any other result to
 * onPingApiResponse. A ping whose Date value is close enough to the first stored match's date (by
 * DateUtil's difference) stops the ping loop and starts the live loop. Each live result is
 * compared with the stored snapshot, and changes reset caches and send broadcasts.
 * mOldLiveDataList, mLiveCallStarted and the two handlers are shared by these paths.
 */
package com.teltezo.gaming.main.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.view.MenuItem
import android.view.View

import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseActivity
import com.teltezo.gaming.main.fragment.HomeFragment
import com.teltezo.gaming.main.fragment.LeaderBoardFragment
import com.teltezo.gaming.main.fragment.MoreFragment
import com.teltezo.gaming.main.fragment.ProfileFragment
import com.teltezo.gaming.main.navigator.MainNavigator
import com.teltezo.gaming.main.presenter.MainPresenter
import com.teltezo.gaming.main.view.MainView
import com.teltezo.gaming.repository.models.api.live.LiveResponse
import com.teltezo.gaming.repository.models.api.live.ValueItem
import com.teltezo.gaming.repository.models.api.moremenu.MoreMenuItem
import com.teltezo.gaming.utils.AnalyticsUtil
import com.teltezo.gaming.utils.CacheBurster
import com.teltezo.gaming.utils.DateUtil
import com.mixpanel.android.mpmetrics.MixpanelAPI

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_main.*

import retrofit2.Retrofit

/**
 * Serves as the presenter's view and as the interaction listener for all four tab fragments, and
 * supplies the fragment injector.
 */
class MainActivity : BaseActivity<MainView, MainPresenter>(), BottomNavigationView.OnNavigationItemSelectedListener, MainView,
        HomeFragment.OnFragmentInteractionListener, ProfileFragment.OnFragmentInteractionListener, LeaderBoardFragment.OnFragmentInteractionListener,
        MoreFragment.OnFragmentInteractionListener, HasSupportFragmentInjector {

    // General Fields
    private var mMatchId: Int ?= null
    /**
     * Set from the notification's "leaderboard" extra and passed to the leaderboard page when the
     * user is registered.
     */
    private var leaderboard : String ?= null
    // Live Call Status
    private var liveInningStatusChanged = false
    /**
     * Set when a live poll sees a match's inning status differ from the snapshot; cleared after
     * the snapshot is retaken in setLiveObject.
     */
    private var liveMatchStatusChanged = false
    /**
     * True while the live loop is active. While it is true, callPingApi does nothing and
     * setLiveObject diffs results instead of only storing them.
     */
    private var mLiveCallStarted = false
    // Live Data Fields
    private var mLiveDataList = ArrayList<ValueItem>()
    /**
     * The previous live result, used as the comparison baseline. Its first item's date also
     * decides when pinging switches to live polling.
     */
    private var mOldLiveDataList = ArrayList<ValueItem>()
    /**
     * Intervals are in milliseconds: 30000 waits 30 s until setTimerValue replaces them.
     */
    private var mLiveRefreshTimer: Long? = 30000
    private var mPingRefreshTimer: Long? = 30000
    /**
     * Created in onCreate. Both loops and onDestroy assume the handlers exist.
     */
    private lateinit var mLiveHandler: Handler
    private lateinit var mLiveRunnable: Runnable
    // Ping Fields
    private lateinit var mPingHandler: Handler
    private lateinit var mPingRunnable: Runnable

    @Inject
    lateinit var retrofit: Retrofit
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var mainPresenter: MainPresenter
    @Inject
    lateinit var mixPanel: MixpanelAPI
    @Inject
    lateinit var mainNavigator: MainNavigator

    /**
     * Lets fragments hosted here be injected by Dagger.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun initPresenter() = mainPresenter

    override fun getLayout() = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBottomNavigation()
        getDataFromNotification()
        // With notification extras, mMatchId becomes non-null (an id or -1), so the notification
        // path picks the page instead of the home tab. A restored state keeps the restored tab.
        if (savedInstanceState == null && mMatchId == null) {
            bottom_navigation.selectedItemId = R.id.action_home
        }
        mLiveHandler = Handler()
        mPingHandler = Handler()
        // The first live response also starts the ping loop, through onLoad calling callPingApi.
        presenter?.loadLiveData(retrofit)
    }

    override fun onResume() {
        super.onResume()
        presenter?.getRefreshTimer()
        AnalyticsUtil.trackEvents(this, "Landing Page","landing_page_view","")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ping and live runnables repost themselves, so they are released with the screen.
        mPingHandler.removeCallbacksAndMessages(null)
        mLiveHandler.removeCallbacksAndMessages(null)
    }

    // Get data from notification
    private fun getDataFromNotification() {
        // Any failure here is swallowed, and no page is opened for the notification.
        try {
            if(intent.extras !=null){
                // getIntExtra returns -1 when no "matchId" extra is present, so -1 means no match
                // id.
                mMatchId = intent.getIntExtra("matchId", -1)
                leaderboard = intent.getStringExtra("leaderboard")
                if(mMatchId != null && mMatchId != -1){
                    mixPanel.track("Notification Open")
                    mainNavigator.openHomepage(false, R.id.main_fragment_container, mMatchId)
                }else if(leaderboard!=null && presenter?.getUserRegistered()==true){
                    mixPanel.track("Notification Open")
                    mainNavigator.openLeaderBoardpage(false, R.id.main_fragment_container, leaderboard)
                    bottom_navigation.selectedItemId = R.id.action_leader_board
                }else{
                    mixPanel.track("Notification Open")
                    mainNavigator.openHomepage(false, R.id.main_fragment_container,0)
                }
            }
        } catch (e: Exception) {
        }
    }

    // Initialize bottom navigation click events
    private fun initBottomNavigation() {
        bottom_navigation.setOnNavigationItemSelectedListener(this)
        // If there is no presenter, both tabs stay visible.
        bottom_navigation.menu.findItem(R.id.action_profile).isVisible = presenter?.getUserRegistered() ?: true
        bottom_navigation.menu.findItem(R.id.action_leader_board).isVisible = presenter?.getUserRegistered() ?: true
    }

    /**
     * Returning true marks the tapped item as selected; unknown ids return false and leave the
     * selection unchanged.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_home -> {
                mainNavigator.openHomepage(false, R.id.main_fragment_container, null)
                mixPanel.track("Home Tab Click")
                true
            }
            R.id.action_leader_board -> {
                mainNavigator.openLeaderBoardpage(false, R.id.main_fragment_container, null)
                mixPanel.track("Leaderboard Tab Click")
                true
            }
            R.id.action_more -> {
                mainNavigator.openMorePage(false, R.id.main_fragment_container)
                mixPanel.track("More Tab Click")
                true
            }
            R.id.action_profile -> {
                mainNavigator.openProfilePage(false, R.id.main_fragment_container)
                mixPanel.track("Profile Tab Click")
                true
            }
            else -> false
        }
    }

    override fun setTitle(title: String) {
        this.textViewTitle.text = title
    }

    override fun hideToolbar(hideToolbar: Boolean) {
        if (hideToolbar) {
            this.toolbar.visibility = View.GONE
            this.imageViewLogo.visibility = View.VISIBLE
        } else {
            this.toolbar.visibility = View.VISIBLE
            this.imageViewLogo.visibility = View.GONE

        }
    }

    override fun onFragmentInteraction(uri: Uri) {
        //do nothing
    }

    override fun onNetworkAvailable() {
        //do nothing
    }

    override fun onNetworkLost() {
        //do nothing
    }

    override fun showLoading() {
        //do nothing
    }

    override fun hideLoading() {
        //do nothing
    }

    /**
     * onLoad calls callPingApi before setLiveObject, so a live response while the live loop is off
     * schedules a ping.
     */
    override fun onLoad(data: Any) {
        if(data is LiveResponse) {
            callPingApi()
            setLiveObject(data.data?.value)
        } else {
            onPingApiResponse(data)
        }
    }

    override fun onError(error: Any) {
        //do nothing
    }

    /**
     * The presenter supplies seconds: "15" becomes 15000 ms. Text that is not a number throws
     * NumberFormatException.
     */
    override fun setTimerValue(liveTimer: String, pingTimer: String) {
        mLiveRefreshTimer = liveTimer.toLong() * 1000
        mPingRefreshTimer = pingTimer.toLong() * 1000
    }

    override fun onMenuItemClick(moreMenuItem: MoreMenuItem) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("menuUrl", moreMenuItem.menuUrl)
        intent.putExtra("menuTitle", moreMenuItem.menuTitle)
        startActivity(intent)
    }

    /**
     * Outside live mode, this only stores the result. In live mode, it pairs each new item with
     * the stored item of the same matchId. A changed match status resets the fixture cache and
     * broadcasts. A changed inning status resets the question cache and broadcasts a prediction.
     * Each pair found adds to count.
     */
    private fun setLiveObject(data: List<ValueItem>?) {
        try {
            var count = 0
            if(mLiveCallStarted){
                if (data != null) {
                    for (matchData in data) {
                        for(oldData in mOldLiveDataList){
                            if(oldData.matchId == matchData.matchId){
                                count += 1
                                if(oldData.matchStatus != matchData.matchStatus){
                                    liveMatchStatusChanged = true
                                    CacheBurster.setFixtureTimeCache()
                                    sendBroadCastForFixture()
                                }
                                if(oldData.matchInningStatus != matchData.matchInningStatus){
                                    liveInningStatusChanged = true
                                    CacheBurster.setMatchQuestionTimeCache()
                                    // A prediction broadcast is sent only when both the id and the
                                    // status are non-null.
                                    matchData.matchId?.let { id -> matchData.matchStatus?.let { sendBroadCastForPrediction(id, it) } }
                                }
                            }
                        }
                    }
                }
                // If the match set changed, everything is refreshed. Example: 3 stored items and 2
                // new ones differ in size. Three new items where one id is new give count 2
                // against size 3. A null result also takes this branch, because null never equals
                // count.
                if(mOldLiveDataList.size != data?.size || data?.size != count){
                    CacheBurster.setFixtureTimeCache()
                    CacheBurster.setMatchQuestionTimeCache()
                    sendBroadCastForFixture()
                    for (oldMatchData in mOldLiveDataList) {
                        // Prediction broadcasts go out for the matches in the old snapshot, before
                        // it is replaced.
                        oldMatchData.matchId?.let { id -> oldMatchData.matchStatus?.let { sendBroadCastForPrediction(id, it) } }
                    }
                    mOldLiveDataList.clear()
                    if (data != null)
                        mOldLiveDataList.addAll(data)
                    // Stops live polling and falls back to the ping loop. callPingApi runs only
                    // because mLiveCallStarted was cleared on the line before it.
                    mLiveHandler.removeCallbacks(mLiveRunnable)
                    mLiveCallStarted = false
                    callPingApi()
                }
                // A status change found above retakes the snapshot once both checks are done, so
                // each change is broadcast once and the next poll is compared with this one.
                if(liveMatchStatusChanged||liveInningStatusChanged){
                    mOldLiveDataList.clear()
                    if (data != null)
                        mOldLiveDataList.addAll(data)
                    liveMatchStatusChanged = false
                    liveInningStatusChanged = false
                }
            }else{
                // Outside live mode, the first load and later loads just replace the baseline.
                mOldLiveDataList.clear()
                if (data != null) {
                    mOldLiveDataList.addAll(data)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // Back first returns to the home tab. Only on home does it leave the screen.
        if (bottom_navigation.selectedItemId != R.id.action_home) {
            bottom_navigation.selectedItemId = R.id.action_home
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Builds a fresh runnable each time. It is scheduled only while the live loop is off, and the
     * first ping waits one full interval.
     */
    private fun callPingApi(){
        if(!mLiveCallStarted){
            mPingRunnable = Runnable {
                presenter?.loadPingApi(retrofit)
                // Reposts itself, so pinging continues until onPingApiResponse or onDestroy
                // removes it.
                mPingRefreshTimer?.let { mPingHandler.postDelayed(mPingRunnable, it) }
            }
            mPingRefreshTimer?.let { mPingHandler.postDelayed(mPingRunnable, it) }
        }
    }

    /**
     * Needs a Date value from the ping result and a non-empty snapshot. Only the first stored
     * item's date is compared.
     */
    private fun onPingApiResponse(data: Any){
        if(getDateValue(data.toString()).isNotEmpty())
            if(mOldLiveDataList.size > 0)
                if(!mOldLiveDataList.isEmpty())
                    if(DateUtil.getDateTimeDifference(getDateValue(data.toString()), "${mOldLiveDataList[0].date}") > -60){
                        // Switching to live mode: pinging stops, and the first live call runs
                        // after mLiveRefreshTimer.
                        mPingHandler.removeCallbacks(mPingRunnable)
                        mLiveCallStarted = true
                        mLiveRunnable = Runnable {
                            presenter?.loadLiveData(retrofit)
                            mLiveRefreshTimer?.let { mLiveHandler.postDelayed(mLiveRunnable,it) }
                        }
                        mLiveRefreshTimer?.let { mLiveHandler.postDelayed(mLiveRunnable,it)}
                    }
    }

    /**
     * Splits the text into lines of "key: value" and returns the value stored under "Date". For
     * example, "Date: X\nServer: Y" gives "X". A line without ": " throws at items[1], and the
     * catch then returns "" for the whole text.
     */
    private fun getDateValue(stringValue:String): String{
        try {
            if(stringValue.isNotEmpty()){
                val list = stringValue.substring(0).split("\n")
                val map = mutableMapOf<String, String>()
                for (item in list) {
                    val items = item.split(": ")
                    if(items[0] != "" && items[1] != "")
                        map.put(key = items[0], value = items[1])
                }
                return "${map["Date"]}"
            }else{
                return ""
            }
        }catch (e:Exception){
            return ""
        }
    }

    private fun sendBroadCastForFixture(){
        val intent = Intent()
        // Receivers must register for this same string-resource action to get the "Done" flag.
        intent.action = resources.getString(R.string.fixture_broadcast_key)
        intent.putExtra("Done",true)
        sendBroadcast(intent)
    }

    private fun sendBroadCastForPrediction(matchId:Int, matchStatus: Int){
        val intent = Intent()
        // The receiver reads the match id and status from the "matchId" and "matchStatus" extras.
        intent.action = resources.getString(R.string.prediction_broadcast_key)
        intent.putExtra("matchId", matchId)
        intent.putExtra("matchStatus", matchStatus)
        sendBroadcast(intent)
    }
}
