/*
 * Shows a paged leaderboard in three modes (overall, daily and weekly), each picked by a button,
 * plus a spinner of game days or phases. On view creation it wires the buttons, list, scroll
 * listener and spinner, then asks the presenter for the user guid. That guid triggers the
 * played-game-days request, whose result switches the screen into daily mode. Spinner selections
 * and button clicks send leaderboard requests, and user-rank requests too when the user is
 * registered, with results routed back through onLoad. The first page is shown only once both the
 * leaderboard and the rank flags are set, and scrolling near the end fetches further pages through
 * onPagination.
 */
package com.teltezo.gaming.main.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.ImageViewCompat
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar

import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseFragment
import com.teltezo.gaming.main.adapter.LeaderBoardAdapter
import com.teltezo.gaming.main.presenter.LeaderBoardPresenter
import com.teltezo.gaming.main.view.LeaderBoardView
import com.teltezo.gaming.main.viewmodels.LeaderBoardUserRankViewModel
import com.teltezo.gaming.main.viewmodels.LeaderBoardViewModel
import com.teltezo.gaming.repository.local.customobjects.LeaderBoardGameDays
import com.teltezo.gaming.repository.models.api.leaderboard.LeaderBoardResponse
import com.teltezo.gaming.repository.models.api.leaderboard.UsersItem
import com.teltezo.gaming.repository.models.api.playedgamedays.PlayedGameDaysResponse
import com.teltezo.gaming.repository.models.api.playedgamedays.PlayedGameDaysValue
import com.teltezo.gaming.repository.models.api.usersrank.UsersRankItem
import com.teltezo.gaming.repository.models.api.usersrank.UsersRankResponse
import com.teltezo.gaming.utils.AnalyticsUtil

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_leader_board.view.*

import org.json.JSONObject

import retrofit2.Retrofit

/**
 * Bundle keys read in onCreate; newInstance supplies an empty Bundle, so all three values stay
 * null when the fragment is created that way.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val LEADER_BOARD_TYPE = "leaderBoardType"

/**
 * The fragment is its own spinner selection and touch listener; both are registered in
 * onGameDaysSpinnerListener.
 */
class LeaderBoardFragment : BaseFragment<LeaderBoardView, LeaderBoardPresenter>(), LeaderBoardView, AdapterView.OnItemSelectedListener, View.OnTouchListener {

	@Inject
	lateinit var leaderBoardPresenter: LeaderBoardPresenter
	/**
	 * Built in initLeaderBoardList and read by the scroll listener to decide when to page and when
	 * to show the pinned rank row.
	 */
	lateinit var layoutManager: LinearLayoutManager
	@Inject
	lateinit var leaderBoardAdapter: LeaderBoardAdapter
	@Inject
	lateinit var retrofit: Retrofit

	private var listener: OnFragmentInteractionListener? = null

	private var param1: String? = null
	private var param2: String? = null
	private var leaderBoardType: String? = null
	private var mTranslationObject: JSONObject? = null
	/**
	 * Adapter index of the current user's row; null when there is no rank entry, and reset to 0 on
	 * each spinner selection, which sends the scroll listener to its fallback branch.
	 */
	private var userRankPos: Int? = null
	/**
	 * Mode code sent in every request: the Overall button sets 1, Daily sets 2 and Weekly sets 3.
	 */
	private var optType: Int = 1
	/**
	 * Blocks further page requests; the scroll listener sets it after requesting a page and
	 * onPagination clears it.
	 */
	private var loading: Boolean = false
	/**
	 * This flag and isUsersRankLoaded gate loadLeaderBoardData, so the list is filled only after
	 * both responses have arrived at least once.
	 */
	private var isLeaderBoardLoaded = false
	private var isUsersRankLoaded = false
	/**
	 * True while mUsersItemList holds a freshly loaded first page; setUsersRankView uses it to
	 * choose between a page-local and an offset rank index.
	 */
	private var isUserItemListLoaded = false
	/**
	 * True in weekly mode, where a spinner pick sets selectedPhaseId; otherwise it sets
	 * selectedGameDayId. It is also passed to the presenter when building spinner entries.
	 */
	private var loadDataFromPhase = false
	private var selectedGameDayId: Int? = 0
	private var selectedPhaseId: Int? = 0
	/**
	 * onItemSelected acts only while this is true; touches and mode switches arm it and a handled
	 * selection disarms it, so the first-entry selection that follows a new spinner adapter is
	 * handled once.
	 */
	private var userSelect = true
	/**
	 * Page number, 1-based; reset on every mode or spinner change and incremented by the scroll
	 * listener.
	 */
	private var pageCount = 1
	/**
	 * Last played-game-days value received; the Daily and Weekly buttons rebuild the spinner from
	 * it without a new request.
	 */
	private var mPlayedGamedays = PlayedGameDaysValue()
	private var mUserGuid: String = ""
	/**
	 * Example: with 25 items loaded and the last visible item at position 22, 25 <= 22 + 3 holds,
	 * so a downward scroll requests page 2.
	 */
	val VISIBLE_THRESHOLD = 3

	/**
	 * Users loaded so far across pages; pagination appends to it, and mode or spinner changes
	 * clear it.
	 */
	private var mUsersItemList:ArrayList<UsersItem> = ArrayList()
	private var mUsersRankItemList:ArrayList<UsersRankItem> = ArrayList()

	/**
	 * Copies the optional arguments into fields; with no arguments they stay null.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			param1 = it.getString(ARG_PARAM1)
			param2 = it.getString(ARG_PARAM2)
			leaderBoardType = it.getString(LEADER_BOARD_TYPE)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

		// Inflate the layout for this fragment
		val view = inflater.inflate(R.layout.fragment_leader_board, container, false)
		// Passes false to the host's hideToolbar, whereas MoreFragment passes true.
		listener?.hideToolbar(false)
		return view
	}

	/**
	 * Daily is highlighted by onButtonClick, and callGuid runs last because its callback starts
	 * the data requests that fill the views set up before it.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		initTranslationCall()
		onButtonClick()
		initLeaderBoardList()
		onRecyclerViewScrollListener()
		onGameDaysSpinnerListener()
		callGuid()

	}

	/**
	 * Hands the injected presenter to the base class's presenter field, which every presenter?.
	 * call here uses.
	 */
	override fun initPresenter(): LeaderBoardPresenter {
		presenter = leaderBoardPresenter
		return presenter as LeaderBoardPresenter
	}

	/**
	 * The host activity must implement OnFragmentInteractionListener; any other host fails at
	 * attach time.
	 */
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
     * Logs a page-view analytics event on every resume, not only the first display.
     */
    override fun onResume() {
        super.onResume()
        this.activity?.let {
            AnalyticsUtil.trackEvents(it, "Leaderboard Page","leaderboard_page_view","")
        }
	}

	companion object {

		const val FRAGMENT_TAG = "leader_board_fragment"

		@JvmStatic
		fun newInstance(): LeaderBoardFragment {
			val fragment = LeaderBoardFragment()

			val args = Bundle()
			fragment.arguments = args
			return fragment

		}
	}

	private fun initTranslationCall() {
		presenter?.getTranslations()
	}

	/**
	 * Callers may be off the main thread, so the visibility change is posted to the UI thread, and
	 * only while the fragment is attached.
	 */
	override fun hideLoading() {
		if (isAdded && activity != null) {
			activity?.runOnUiThread({
				val progressBar = view!!.findViewById<ProgressBar>(R.id.leaderBoardProgressBar)
				progressBar?.visibility = View.GONE
			})
		}
	}

	override fun showLoading() {
		if (isAdded && activity != null) {
			activity?.runOnUiThread({
				val progressBar = view!!.findViewById<ProgressBar>(R.id.leaderBoardProgressBar)
				progressBar?.visibility = View.VISIBLE
			})
		}
	}

	/**
	 * Routes each presenter result by its type on the UI thread. A game-days result stores the
	 * days and then enters daily mode, which is the screen's default mode.
	 */
	override fun onLoad(data: Any) {
		if (isAdded && activity != null) {
			activity?.runOnUiThread({
				run {
					when (data) {
						is LeaderBoardResponse -> {
							onLeaderBoardDataLoad(data.data?.value?.users)
						}
						is UsersRankResponse -> {
							onUsersRankDataLoad(data.data?.value)
						}
						is PlayedGameDaysResponse -> {
							initLeaderBoardSpinner(data.data?.value)
							loadGamedaysForDaily()
						}
					}
				}
			})
		}
	}

	override fun onError(error: Any) {

	}

	/**
	 * Keeps the translations for later labels such as "you"; optString yields an empty string for
	 * any missing key.
	 */
	override fun setTranslationObject(translationObject: JSONObject) {
		mTranslationObject = translationObject
		view!!.btnOverall.text = translationObject.optString("overall")
		view!!.btnDaily.text = translationObject.optString("daily")
		view!!.btnWeekly.text = translationObject.optString("weekly")
		view!!.titleRank.text = translationObject.optString("rank")
		view!!.titleName.text = translationObject.optString("name")
		view!!.titlePoints.text = translationObject.optString("points")
		listener?.setTitle(translationObject.optString("leaderboard_title"))
		view!!.textViewLeaderBoardEmptyText.text = translationObject.optString("leaderboard_update_text")
	}

	/**
	 * Presenter callback to callGuid; stores the guid used by every rank request and starts the
	 * played-game-days load.
	 */
	override fun getUserGuid(userGuid: String) {
		this.pageCount = 1
		mUserGuid = userGuid
		presenter?.loadPlayedGameDays(retrofit, mUserGuid)
	}

	/**
	 * Replaces the user list with a copy of the first page; null users hide the pinned rank row.
	 * Rendering waits until the rank flag is also set.
	 */
	private fun onLeaderBoardDataLoad(users: List<UsersItem>?) {
		isLeaderBoardLoaded = true
		if (users != null) {
			mUsersItemList = ArrayList(users)
			isUserItemListLoaded = true
		} else {
			isUserItemListLoaded = false
			view!!.layoutViewUserRank.visibility = View.GONE
		}
		if (isUsersRankLoaded) {
			loadLeaderBoardData()
		}
	}

	/**
	 * Appends a page to the adapter and releases the paging lock. Because isUserItemListLoaded is
	 * cleared and setUsersRankView runs before the page is added to mUsersItemList, a match at
	 * index 3 of page 2 after 25 users gives userRankPos 28.
	 */
	override fun onPagination(data: LeaderBoardResponse) {
		this.loading = true
		leaderBoardAdapter.appendList( data.data?.value?.users)
		leaderBoardAdapter.notifyDataSetChanged()
		loading = false
		isUserItemListLoaded = false
		if (data.data?.value?.users != null) {
			setUsersRankView(data.data?.value?.users!!)
		}

		data.data?.value?.users?.let {
			mUsersItemList.addAll(it)
		}

	}

	/**
	 * A non-empty list gets a new spinner adapter, which leads to a first-entry selection and its
	 * load; an empty list hides the spinner and the loading bar, since there is nothing to select.
	 */
	override fun onSpinnerDataLoad(listOfGameDays: ArrayList<LeaderBoardGameDays>) {
		if (listOfGameDays.size > 0) {
			view!!.gameDaySpinner.visibility = View.VISIBLE
			val dataAdapter = ArrayAdapter<LeaderBoardGameDays>(context!!, R.layout.spinner_item, listOfGameDays)
			dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
			view!!.spinnerLeaderBoard.adapter = dataAdapter
		} else {
			view!!.gameDaySpinner.visibility = View.GONE
			hideLoading()
		}
	}

	/**
	 * Shows the first rank entry in the pinned row; an empty or null result clears the rank data
	 * and hides the row.
	 */
	private fun onUsersRankDataLoad(value: List<UsersRankItem>?) {
		isUsersRankLoaded = true
		if (value != null && value.isNotEmpty()) {
			mUsersRankItemList = ArrayList(value)
			setDataOfUser(value.get(0))
		} else {
			userRankPos = null
			view!!.layoutViewUserRank.visibility = View.GONE
			mUsersRankItemList.clear()
		}
		if (isLeaderBoardLoaded) {
			loadLeaderBoardData()
		}
	}

	/**
	 * Fills the adapter from mUsersItemList and scrolls to the top, or shows the empty layout when
	 * no users were loaded.
	 */
	private fun loadLeaderBoardData() {
		if (mUsersItemList.size > 0) {
			view!!.emptyLayout.visibility = View.GONE
			leaderBoardAdapter.addAll(mUsersItemList)
			view!!.recyclerViewLeaderBoard.smoothScrollToPosition(0)
			setUsersRankView(mUsersItemList)
		} else {
			view!!.emptyLayout.visibility = View.VISIBLE
		}
	}

	/**
	 * Each comparison overwrites isUserRank, so every user's flag ends as the result of its
	 * comparison with the last rank entry; with no rank entries the flags are left unchanged.
	 */
	private fun setUsersRankView(usersItemList: ArrayList<UsersItem>) {
		for ((index, usersItem) in usersItemList.withIndex()) {
			for (usersRankItem in mUsersRankItemList) {
				if (usersItem.guid == usersRankItem.guid) {
					usersItem.isUserRank = true
					userRankPos = if (isUserItemListLoaded) index else mUsersItemList.size + index
				} else {
					usersItem.isUserRank = false
				}
			}
		}
		leaderBoardAdapter.notifyDataSetChanged()
	}

	/**
	 * The rank and points come from the rank entry, and the name is the translated "you" label.
	 */
	private fun setDataOfUser(user: UsersRankItem?) {
		view!!.userRank.text = user?.rank
		view!!.userName.text = mTranslationObject?.optString("you")
		view!!.userPoints.text = user?.points
	}

	/**
	 * A null value leaves the previous mPlayedGamedays in place.
	 */
	private fun initLeaderBoardSpinner(playedGamedays: PlayedGameDaysValue?) {
		if (playedGamedays != null) {
			mPlayedGamedays = playedGamedays
		} else {
			view!!.gameDaySpinner.visibility = View.GONE
		}

	}

	/**
	 * Applies the same state resets as the Daily button, without changing button backgrounds or
	 * showing the loading bar.
	 */
	private fun loadGamedaysForDaily() {
		view!!.gameDaySpinner.visibility = View.VISIBLE
		mUsersItemList.clear()
		isUserItemListLoaded = false
		optType = 2
		pageCount = 1
		loadDataFromPhase = false
		userSelect = true
		selectedPhaseId = 0
		presenter?.loadSpinnerData(mPlayedGamedays, loadDataFromPhase)
	}

	/**
	 * Vertical list with dividers, backed by the injected adapter.
	 */
	private fun initLeaderBoardList() {
		layoutManager = LinearLayoutManager(activity)
		layoutManager.orientation = LinearLayoutManager.VERTICAL
		view!!.recyclerViewLeaderBoard.layoutManager = layoutManager
		val dividerItemDecoration = DividerItemDecoration(context!!, DividerItemDecoration.VERTICAL)
		view!!.recyclerViewLeaderBoard.addItemDecoration(dividerItemDecoration)
		view!!.recyclerViewLeaderBoard.itemAnimator = DefaultItemAnimator()
		view!!.recyclerViewLeaderBoard.adapter = leaderBoardAdapter
	}

	/**
	 * Daily starts highlighted to match the default mode entered after game days load.
	 */
	private fun onButtonClick() {
		view!!.btnDaily.setBackgroundResource(R.drawable.custom_button_bg_with_color)
		// Overall skips the spinner: it clears both ids and requests page 1 directly, plus the
		// user rank when the user is registered.
		view!!.btnOverall.setOnClickListener(View.OnClickListener {
			showLoading()
			view!!.btnWeekly.setBackgroundResource(R.drawable.custom_button_bg)
			view!!.btnDaily.setBackgroundResource(R.drawable.custom_button_bg)
			view!!.btnOverall.setBackgroundResource(R.drawable.custom_button_bg_with_color)
			view!!.gameDaySpinner.visibility = View.GONE
			optType = 1
			pageCount = 1
			selectedPhaseId = 0
			selectedGameDayId = 0
			presenter?.loadLeaderBoard(retrofit, getLeaderBoardViewModel(pageCount, optType))
			if (presenter?.getUserRegistered() == true)
				presenter?.loadUsersRank(retrofit, mUserGuid, getLeaderBoardUserRankViewModel(optType))
		})
		// Daily and Weekly load nothing themselves; they rebuild the spinner, and the selection
		// that follows triggers the request.
		view!!.btnDaily.setOnClickListener(View.OnClickListener {
			showLoading()
			view!!.btnOverall.setBackgroundResource(R.drawable.custom_button_bg)
			view!!.btnWeekly.setBackgroundResource(R.drawable.custom_button_bg)
			view!!.btnDaily.setBackgroundResource(R.drawable.custom_button_bg_with_color)
			view!!.gameDaySpinner.visibility = View.VISIBLE
			mUsersItemList.clear()
			isUserItemListLoaded = false
			optType = 2
			pageCount = 1
			loadDataFromPhase = false
			userSelect = true
			selectedPhaseId = 0
			presenter?.loadSpinnerData(mPlayedGamedays, loadDataFromPhase)

		})
		// Weekly selects phases, so it clears the game-day id and keeps the phase id chosen by the
		// next selection.
		view!!.btnWeekly.setOnClickListener(View.OnClickListener {
			showLoading()
			view!!.btnOverall.setBackgroundResource(R.drawable.custom_button_bg)
			view!!.btnDaily.setBackgroundResource(R.drawable.custom_button_bg)
			view!!.btnWeekly.setBackgroundResource(R.drawable.custom_button_bg_with_color)
			view!!.gameDaySpinner.visibility = View.VISIBLE
			mUsersItemList.clear()
			isUserItemListLoaded = false
			optType = 3
			pageCount = 1
			loadDataFromPhase = true
			userSelect = true
			selectedGameDayId = 0
			presenter?.loadSpinnerData(mPlayedGamedays, loadDataFromPhase)
		})
	}

	/**
	 * Pages on downward scrolls near the end, and keeps the pinned rank row visible only until the
	 * user's own row scrolls into view.
	 */
	private fun onRecyclerViewScrollListener() {
		view!!.recyclerViewLeaderBoard.addOnScrollListener(object : RecyclerView.OnScrollListener() {

			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				val totalItemCount = this@LeaderBoardFragment.layoutManager.itemCount
				val lastVisibleItem = this@LeaderBoardFragment.layoutManager.findLastVisibleItemPosition()
				val currentLastItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

				if (!loading &&
						totalItemCount <= lastVisibleItem + VISIBLE_THRESHOLD && dy > 0) {
					showLoading()
					pageCount++
					presenter?.loadLeaderBoard(retrofit, getLeaderBoardViewModel(pageCount, optType))
					loading = true
				}

				// Example: with userRankPos 40 the row shows while the last visible position is 12
				// and hides once it reaches 45; when userRankPos is null or 0, the row shows
				// whenever rank data exists.
				if (totalItemCount > 0) {
					if (userRankPos != null && userRankPos!! > 0) {
						if (currentLastItem <= userRankPos!!) {
							view!!.layoutViewUserRank.visibility = View.VISIBLE
						} else {
							view!!.layoutViewUserRank.visibility = View.GONE
						}
					} else {
						if (mUsersRankItemList.size > 0) {
							view!!.layoutViewUserRank.visibility = View.VISIBLE
						} else {
							view!!.layoutViewUserRank.visibility = View.GONE
						}
					}

				} else {
					view!!.layoutViewUserRank.visibility = View.GONE
				}

			}
		})
	}

	/**
	 * Tints the dropdown arrow and registers this fragment for the spinner's touches and
	 * selections.
	 */
	private fun onGameDaysSpinnerListener() {
		val tintList = context?.let { ContextCompat.getColorStateList(it, R.color.color_text_leader_board_selection) }
		ImageViewCompat.setImageTintList(view!!.imageViewSpinnerDropDown, tintList)
		view!!.spinnerLeaderBoard.setOnTouchListener(this)
		view!!.spinnerLeaderBoard.onItemSelectedListener = this
	}

	/**
	 * Starts the load chain; the presenter answers through getUserGuid.
	 */
	private fun callGuid() {
		presenter?.getUserGuid()
	}

	/**
	 * @param optType is used for daily and overall
	 * @param pageNo for pagination
	 */
	private fun getLeaderBoardViewModel(pageNo: Int,optType: Int): LeaderBoardViewModel {
		// Reads the current selectedGameDayId and selectedPhaseId fields, so they must be updated
		// before the call.
		return LeaderBoardViewModel(pageNo, selectedGameDayId, optType, selectedPhaseId, 25, 25)
	}

	/**
	 * @param optType is used for daily and overall
	 */
	private fun getLeaderBoardUserRankViewModel(optType: Int) : LeaderBoardUserRankViewModel {
		// Like the leaderboard model, this takes the ids from the fields at call time.
		return LeaderBoardUserRankViewModel(selectedGameDayId, optType, selectedPhaseId)
	}

	override fun onNetworkAvailable() {
	}

	interface OnFragmentInteractionListener {
		fun onFragmentInteraction(uri: Uri)
		fun setTitle(title: String)
		fun hideToolbar(hideToolbar: Boolean)
	}

	//Called when a touch event is dispatched to a view. This allows listeners to get a chance to respond before the target view... return true if the event has been handled and should not be propagated.
	override fun onTouch(v: View?, event: MotionEvent?): Boolean {
		// Returns false so the spinner still handles the touch, while arming userSelect for the
		// selection it may produce.
		userSelect = true
		return false
	}

	//Callback method to be invoked when an item in this AdapterView has been selected.
	override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
		// Resets paging and the user list, stores the picked id as a phase or game day depending
		// on the mode, requests page 1 and the rank, then disarms userSelect.
		if (userSelect) {
			showLoading()
			this.pageCount = 1
			mUsersItemList.clear()
			isUserItemListLoaded = false
			userRankPos = 0
			val leaderBoardGameDays = parent?.getItemAtPosition(pos) as LeaderBoardGameDays
			if (loadDataFromPhase) {
				selectedPhaseId = leaderBoardGameDays.id
			} else {
				selectedGameDayId = leaderBoardGameDays.id
			}

			presenter?.loadLeaderBoard(retrofit, getLeaderBoardViewModel(pageCount, optType))
			if (presenter?.getUserRegistered() == true) {
				presenter?.loadUsersRank(retrofit, mUserGuid, getLeaderBoardUserRankViewModel(optType))
			}
			userSelect = false
		}
	}

	//Callback method to be invoked when the selection disappears from this view. The selection can disappear for instance when touch is activated or when the adapter becomes empty.
	override fun onNothingSelected(parent: AdapterView<*>?) {
	}
}
