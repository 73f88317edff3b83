/*
 * Shows one match's prediction screen: team header, recent team records, the question list with
 * the user's picks and points, and a share button. Presenter results come back through the view
 * callbacks, which move onto the UI thread and dispatch by response type in onLoad. Questions and
 * the user's predictions arrive separately, and loadQuestionAdapter merges them only once both
 * flags are set. The flags are never reset, so after that every questions poll or predictions
 * reply merges again. onCreateView must run first, since it creates the Handler and receiver that
 * onResume uses: onResume registers the receiver and starts a three-second questions poll, and
 * onPause undoes both.
 */
package com.teltezo.gaming.main.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseFragment
import com.teltezo.gaming.enums.HomeMatchStatusEnum
import com.teltezo.gaming.enums.QuestionNoStatusEnum
import com.teltezo.gaming.main.adapter.PredictionQuestionNoAdapter
import com.teltezo.gaming.main.adapter.PredictionQuestionsAdapter
import com.teltezo.gaming.main.mapper.QuestionNumberMapper
import com.teltezo.gaming.main.presenter.PredictionPresenter
import com.teltezo.gaming.main.view.PredictionFragmentView
import com.teltezo.gaming.main.viewholder.PredictionQuestionsViewHolder
import com.teltezo.gaming.main.viewholder.TimerQuestionViewHolder
import com.teltezo.gaming.main.viewmodels.GetUsersPredictionViewModel
import com.teltezo.gaming.main.viewmodels.SharePredictionViewModel
import com.teltezo.gaming.main.viewmodels.UserPostPredictionViewModel
import com.teltezo.gaming.repository.models.api.fixtures.FixtureValueItem
import com.teltezo.gaming.repository.models.api.postprediction.PostPredictionResponse
import com.teltezo.gaming.repository.models.api.questions.Meta
import com.teltezo.gaming.repository.models.api.questions.OptionsItem
import com.teltezo.gaming.repository.models.api.questions.QuestionsResponse
import com.teltezo.gaming.repository.models.api.questions.QuestionsValueItem
import com.teltezo.gaming.repository.models.api.results.ResultResponse
import com.teltezo.gaming.repository.models.api.results.ResultsValueItem
import com.teltezo.gaming.repository.models.api.shareprediction.SharePredictionResponse
import com.teltezo.gaming.repository.models.api.usersprediction.PointRankItem
import com.teltezo.gaming.repository.models.api.usersprediction.QuestionDetailsItem
import com.teltezo.gaming.repository.models.api.usersprediction.UsersPredictionResponse
import com.teltezo.gaming.utils.AnalyticsUtil
import com.teltezo.gaming.utils.CacheBurster
import com.teltezo.gaming.utils.DateUtil
import com.teltezo.gaming.utils.QuestionsTimer
import com.bumptech.glide.Glide
import com.mixpanel.android.mpmetrics.MixpanelAPI

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import org.json.JSONObject

import retrofit2.Retrofit

/**
 * Acts as the presenter's view, which calls back into it, and as the click listener for the back
 * and share buttons.
 */
class PredictionFragment : BaseFragment<PredictionFragmentView, PredictionPresenter>(), PredictionFragmentView, View.OnClickListener {
    /**
     * the layout manager for the recycler view
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set in onAttach and cleared in onDetach.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Read from the arguments in onCreate. Every request and header field reads its ids from here,
     * so a missing argument leaves them null.
     */
    private var mFixtureValueItem: FixtureValueItem? = null
    /**
     * Created in onCreateView; onPause, onDetach and startLoadQuestionsHandler remove its pending
     * posts of mQuestionsRunnable.
     */
    private var mQuestionsHandler: Handler? = null
    private var mQuestionsRunnable: Runnable? = null

    /**
     * Until the presenter delivers it, every message looked up with ?. is skipped, and labels read
     * from it are set to null text.
     */
    private var mTranslationObject: JSONObject? = null
    /**
     * These two flags gate the merge so it runs only after both questions and predictions have
     * arrived at least once.
     */
    private var isPredictionLoaded = false
    private var isQuestionsLoaded = false

    /**
     * Meta of the latest questions reply, kept so a merge triggered by the predictions reply still
     * has the server timestamp.
     */
    private var meta: Meta? = null

    /**
     * Both are built in setBroadCastReceiver; the receiver is registered in onResume and
     * unregistered in onPause.
     */
    private var intentFilterPrediction: IntentFilter? = null
    private var broadCastReceiverForPrediction: PredictionReceiver? = null

    /**
     * Only the "post_user_prediction_url" key acts: it refreshes the cache buster and fetches the
     * user's predictions again. Any other key is ignored.
     */
    override fun onSuccessUrl(url: String) {
        when (url) {
            "post_user_prediction_url" -> updateBusterWithCall()
        }
    }

    /**
     * Stores the injected presenter in the base class field and returns it; the injected field
     * must be set before this runs, or the lateinit access throws.
     */
    override fun initPresenter(): PredictionPresenter {
        presenter = predictionPresenter
        return presenter as PredictionPresenter
    }

    @Inject
    lateinit var predictionPresenter: PredictionPresenter

    @Inject
    lateinit var retrofit: Retrofit

    /**
     * Feeds the horizontal strip of question numbers.
     */
    @Inject
    lateinit var predictionQuestionNoAdapter: PredictionQuestionNoAdapter

    /**
     * Feeds the vertical list of question cards; its click callbacks are set in onItemViewClick
     * and onOptionsClicked.
     */
    @Inject
    lateinit var predictionQuestionsAdapter: PredictionQuestionsAdapter

    @Inject
    lateinit var mixPanel: MixpanelAPI


    /**
     * Rebuilt from zero on each merge as the sum of questionPoints of resolved questions whose
     * predicted option has isCorrect == 1.
     */
    private var userPoints = 0
    /**
     * Filled by getUserGuid; each request model copies it when it is built.
     */
    private var mUserGuid = ""

    /**
     * Question id to the status seen on the previous merge, used to spot a question that has just
     * become Resolved. Null ids are written under key 0.
     */
    private val questionStatusMap = HashMap<Int?, Int?>()
    /**
     * Question id to its expanded state, set by user taps or by forced opening. It outlives each
     * poll, so cards keep their state when the list is rebuilt.
     */
    private val userClickStatusMap = HashMap<Int?, Boolean?>()

    /**
     * Request code for the pick-activity chooser used below API 22.
     */
    private val REQUEST_CODE_MY_PICK = 100

    /**
     * Reads the fixture and runs the network hooks before any view exists; onNetworkAvailable does
     * nothing, and the hideLoading call from onNetworkLost has no spinner yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mFixtureValueItem = it.getSerializable(ARG_FIXTURE) as FixtureValueItem?
        }

        if (isNetworkConnected()) {
            onNetworkAvailable()
        } else {
            onNetworkLost()
        }
    }

    /**
     * Wires the buttons, prepares receiver and Handler, then starts the first questions load and
     * the recent results load.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment

        val v = inflater.inflate(R.layout.fragment_prediction, container, false)
        initButterKnife(v)
        v.findViewById<LinearLayout>(R.id.backButtonLayout).setOnClickListener(this)
        v.findViewById<LinearLayout>(R.id.shareButtonLayout).setOnClickListener(this)
        // Must run before onResume, which registers this receiver with this filter.
        setBroadCastReceiver()
        // The Handler has to exist before onResume, or every ?. call on it silently skips and no
        // polling happens.
        mQuestionsHandler = Handler()
        // No questions request is made when the fixture or its matchId is null.
        mFixtureValueItem?.matchId?.let {
            presenter?.loadQuestions(retrofit, it)
        }
        // Recent results are requested without any match id; setRecentResultToView picks out the
        // two teams.
        presenter?.loadRecentResults(retrofit)

        return v
    }

    /**
     * Latest predictions list; replaced only when a reply carries non-null data, so a null payload
     * keeps the previous list.
     */
    private var mPredictionList = ArrayList<QuestionDetailsItem>()

    /**
     * Latest questions list, replaced the same way as mPredictionList.
     */
    private var mQuestionList = ArrayList<QuestionsValueItem>()

    /**
     * Poll period in milliseconds, so questions are fetched again every three seconds while
     * resumed.
     */
    private var mQuestionsRefreshTimer: Long? = 3000L

    /**
     * The translation and flag requests go out first; their replies land through
     * setTransaltionObject and setFlagUrl. Adapters and callbacks are then attached before the
     * header is filled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTranslationCall()
        initView()
        onItemViewClick()
        onOptionsClicked()
        setDataToView()
    }

    private fun initTranslationCall() {
        presenter?.getTranslationObject()
        presenter?.getFlagUrl()
    }

    /**
     * Attaches each adapter to its RecyclerView: question numbers scroll horizontally, question
     * cards vertically.
     */
    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewQuestionNo).layoutManager = LinearLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewQuestionNo).itemAnimator = DefaultItemAnimator()

        requireView().findViewById<RecyclerView>(R.id.recyclerViewQuestionNo).adapter = predictionQuestionNoAdapter

        layoutManager = LinearLayoutManager(activity)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewQuestions).hasFixedSize()
        requireView().findViewById<RecyclerView>(R.id.recyclerViewQuestions).layoutManager = layoutManager

        requireView().findViewById<RecyclerView>(R.id.recyclerViewQuestions).itemAnimator = DefaultItemAnimator()

        // set adapter to recycler view
        requireView().findViewById<RecyclerView>(R.id.recyclerViewQuestions).adapter = predictionQuestionsAdapter

    }

    /**
     * Both card types handle a tap the same way. The adapter's list is copied and each item with
     * the tapped question id gets the tapped isExpanded. The state is recorded in
     * userClickStatusMap so the next poll keeps it, and the list goes back to the adapter.
     */
    private fun onItemViewClick() {
        predictionQuestionsAdapter.onQuestionsItemClicked = object : PredictionQuestionsViewHolder.OnQuestionsClicked {
            override fun onItemViewClicked(data: QuestionsValueItem, position: Int, view: View) {
                val tempList = ArrayList<QuestionsValueItem>()
                tempList.addAll(predictionQuestionsAdapter.listOfItems)

                for (item in tempList) {
                    if (data.questionId == item.questionId) {
                        item.isExpanded = data.isExpanded
                    }
                }
                // Keyed by the id of the item at the tapped position (0 for a null id); a null
                // isExpanded is stored as false.
                userClickStatusMap[tempList[position].questionId ?: 0] = data.isExpanded ?: false
                predictionQuestionsAdapter.addAll(tempList)
            }
        }

        // Same handling as the regular card callback, for cards built by TimerQuestionViewHolder.
        predictionQuestionsAdapter.onTimerQuestionsItemClicked = object : TimerQuestionViewHolder.OnQuestionsClicked {
            override fun onItemViewClicked(data: QuestionsValueItem, position: Int, view: View) {
                val tempList = ArrayList<QuestionsValueItem>()
                tempList.addAll(predictionQuestionsAdapter.listOfItems)

                for (item in tempList) {
                    if (data.questionId == item.questionId) {
                        item.isExpanded = data.isExpanded
                    }
                }
                userClickStatusMap[tempList[position].questionId ?: 0] = data.isExpanded ?: false
                predictionQuestionsAdapter.addAll(tempList)
            }
        }
    }

    /**
     * Option taps on both card types post a prediction only when the option's isPredicted is
     * false. Both true and null are ignored. The reply arrives in onLoadWithPayLoad,
     * onUsersPredictionFail or onInvalidOption.
     */
    private fun onOptionsClicked() {
        predictionQuestionsAdapter.onMOptionsItemClicked = object : PredictionQuestionsViewHolder.OnOptionsClicked {
            override fun onOptionsItemClicked(data: OptionsItem) {

                if (data.isPredicted == false) {
                    context?.let {
                        AnalyticsUtil.trackEvents(it, "option_predicted", "option", data.optionDesc + "")
                        // "HH" is the 24-hour clock, so 14:05:09 is recorded as 14:05:09, not as
                        // the morning's 02:05:09. Both formats use the default locale and time zone.
                        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
                        val dateFormatT = SimpleDateFormat("HH:mm:ss")
                        val currentDate = dateFormat.format(Date())
                        val currentTime = dateFormatT.format(Date())
                        // Event properties: question id as a string, option text, and the local
                        // date and time of the tap.
                        val props = JSONObject()
                        props.put("questionId", data.questionId.toString() + "")
                        props.put("optionDesc", data.optionDesc)
                        props.put("questionAttempDate", currentDate)
                        props.put("questionAttempTime", currentTime)
                        mixPanel.track("User option selection", props)
                    }
                    // Blocks touches until hideLoading runs. After a successful post that happens
                    // at the end of the merge, reached through onSuccessUrl, the predictions fetch
                    // and setUsersPrediction.
                    showLoading()
                    presenter?.postUsersPrediction(retrofit, getPostPredictionViewModel(data))
                }
            }

        }

        // Same checks, tracking and post as the regular card's option callback.
        predictionQuestionsAdapter.onTimerMOptionsItemClicked = object : TimerQuestionViewHolder.OnOptionsClicked {
            override fun onOptionsItemClicked(data: OptionsItem) {

                if (data.isPredicted == false) {
                    context?.let {
                        AnalyticsUtil.trackEvents(it, "option_predicted", "option", data.optionDesc + "")
                        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
                        val dateFormatT = SimpleDateFormat("HH:mm:ss")
                        val currentDate = dateFormat.format(Date())
                        val currentTime = dateFormatT.format(Date())
                        val props = JSONObject()
                        props.put("questionId", data.questionId.toString() + "")
                        props.put("optionDesc", data.optionDesc)
                        props.put("questionAttempDate", currentDate)
                        props.put("questionAttempTime", currentTime)
                        mixPanel.track("User option selection", props)
                    }
                    showLoading()
                    presenter?.postUsersPrediction(retrofit, getPostPredictionViewModel(data))
                }
            }

        }
    }

    /**
     * Header text comes from the fixture. If the match is live before translations arrive, the
     * live label shows empty text.
     */
    private fun setDataToView() {
        requireView().findViewById<TextView>(R.id.textViewMatchDayNamePrediction).text = mFixtureValueItem?.matchdayName
        requireView().findViewById<TextView>(R.id.textViewTeamAName).text = mFixtureValueItem?.teamAShortName
        requireView().findViewById<TextView>(R.id.textViewTeamBName).text = mFixtureValueItem?.teamBShortName
        mFixtureValueItem?.matchStatus?.let { setMatchStatus(it) }
    }

    /**
     * Throws RuntimeException when the host does not implement OnFragmentInteractionListener, so
     * the fragment can only live in such a host.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Stops the question timer and any pending poll so nothing fires after the fragment leaves its
     * host.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
        QuestionsTimer.clearTimer()
        mQuestionsHandler?.removeCallbacks(mQuestionsRunnable)
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    /**
     * Back finishes the host activity. Share shows the spinner and posts a share request. Its
     * reply flows through onLoad and generateShareUrl to presenter.generateShareUrl, which ends in
     * getShareUrl.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.backButtonLayout -> activity?.finish()
            R.id.shareButtonLayout -> {
                showLoading()
                presenter?.postSharePrediction(retrofit, getSharePredictionViewModel())
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         */
        @JvmStatic
        fun newInstance(fixtureValueItem: FixtureValueItem): PredictionFragment {
            return PredictionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_FIXTURE, fixtureValueItem)
                }
            }
        }

        /**
         * Argument key for the fixture; the code that stores it and the code that reads it must use this
         * same string.
         * Despite its value, this key carries the whole serialized FixtureValueItem.
         */
        const val ARG_FIXTURE = "MatchId"

    }


    /**
     * The filter's action is read from a string resource; a matching broadcast reaches
     * PredictionReceiver.
     */
    private fun setBroadCastReceiver() {
        intentFilterPrediction = IntentFilter(context?.resources?.getString(R.string.prediction_broadcast_key))
        broadCastReceiverForPrediction = PredictionReceiver()
    }

    /**
     * Fills the fixed labels from translation keys; optString yields an empty string for a missing
     * key. The same object is handed to the questions adapter.
     */
    override fun setTransaltionObject(translationObject: JSONObject) {
        mTranslationObject = translationObject
        requireView().findViewById<TextView>(R.id.textViewTeamAPlayedTitle).text = translationObject.optString("p")
        requireView().findViewById<TextView>(R.id.textViewTeamBPlayedTitle).text = translationObject.optString("p")
        requireView().findViewById<TextView>(R.id.textViewWinTeamATitle).text = translationObject.optString("w")
        requireView().findViewById<TextView>(R.id.textViewWinTeamBTitle).text = translationObject.optString("w")
        requireView().findViewById<TextView>(R.id.textViewTeamALostTitle).text = translationObject.optString("l")
        requireView().findViewById<TextView>(R.id.textViewTeamBLostTitle).text = translationObject.optString("l")
        requireView().findViewById<TextView>(R.id.predictionPoints).text = translationObject.optString("pts")
        requireView().findViewById<TextView>(R.id.textViewPredictionHeader).text = translationObject.optString("prediction_title")
        requireView().findViewById<TextView>(R.id.textViewVs).text = translationObject.optString("vs")
        predictionQuestionsAdapter.mJSONObject = mTranslationObject
    }

    /**
     * Only the Live status shows the label; every other value, including -1 from the receiver's
     * default, hides it.
     */
    private fun setMatchStatus(matchStatus: Int) {
        if (matchStatus == HomeMatchStatusEnum.Live.status) {
            requireView().findViewById<TextView>(R.id.predictionMatchStatus).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.predictionMatchStatus).text = mTranslationObject?.optString("live")
        } else {
            requireView().findViewById<TextView>(R.id.predictionMatchStatus).visibility = View.GONE

        }
    }

    /**
     * Starts the question timer when the first question is an open
     * QS_TRIVIA or QS_PRED question that still has time remaining.
     */
    private fun setQuestionsTimer(meta: Meta?, data: List<QuestionsValueItem>?) {
        // Any exception, such as get(0) on an empty list or a non-numeric questionTime, is caught
        // and simply leaves the timer unset.
        try {
            if (meta?.retVal == 1) {
                // Only the first question in the list can start the timer.
                val questionStatus = data?.get(0)?.questionStatus
                if (questionStatus == QuestionNoStatusEnum.Open.status
                        && (data!![0].questionType.equals("QS_TRIVIA", true)
                                || data[0].questionType.equals("QS_PRED", true))) {
                    // Total duration in milliseconds, from questionTime in seconds. For example
                    // "45" gives 45000, and a null value falls back to 30 seconds, giving 30000.
                    val questionCounter = (data[0].questionTime?.toInt() ?: 30) * 1000
                    // Remaining time comes from the publish date, the duration and the server's
                    // UTC time in the meta; the timer starts only while it is above zero.
                    if (DateUtil.getRemainingTimeMilliSeconds(data[0].publishedDate
                                    ?: "", data[0].questionTime
                                    ?: "", meta?.timestamp?.utCtime
                                    ?: "") > 0
                    ) {
                        // The timer gets both the remaining and the full duration.
                        QuestionsTimer.setTimer(DateUtil.getRemainingTimeMilliSeconds(data[0].publishedDate
                                ?: "", data[0].questionTime
                                ?: "", meta?.timestamp?.utCtime
                                ?: ""), questionCounter.toLong())
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Stops the timer and polling and unregisters the receiver, pairing with the registration in
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        QuestionsTimer.clearTimer()
        mQuestionsHandler?.removeCallbacks(mQuestionsRunnable)
        activity?.unregisterReceiver(broadCastReceiverForPrediction)
    }

    /**
     * Registers the receiver, then refreshes: onRefresh asks for the user guid, which leads to a
     * predictions fetch, and restarts the poll.
     */
    override fun onResume() {
        super.onResume()
        activity?.registerReceiver(broadCastReceiverForPrediction, intentFilterPrediction)
        onRefresh()
        activity?.let { AnalyticsUtil.trackEvents(it, "Prediction Page", "prediction_page_view", "") }
    }

    override fun hideLoading() {
        // Presenter callbacks are posted to the UI thread, and nothing happens once the fragment
        // is no longer added. Before the view exists, as when onCreate finds no network, there is
        // no spinner to hide.
        if (isAdded == true) {
            activity?.runOnUiThread(object:Runnable {
                override fun run() {
                    view?.findViewById<ProgressBar>(R.id.progressBarPrediction)?.visibility = View.GONE
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
            })
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the whole window ignore touches until hideLoading clears it.
     */
    override fun showLoading() {
        if (isAdded == true) {
            activity?.runOnUiThread(object:Runnable {
                override fun run() {
                    requireView().findViewById<ProgressBar>(R.id.progressBarPrediction)?.visibility = View.VISIBLE
                    activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
            })

        }

    }

    /**
     * Dispatches by response type on the UI thread.
     */
    override fun onLoad(data: Any) {
        if (isAdded == true) {
            activity?.runOnUiThread(object:Runnable {
                override fun run() {
                    if (data is QuestionsResponse) {
                        onQuestionsDataLoad(data.meta, data.data?.value)
                        setQuestionsTimer(data.meta, data.data?.value)
                        // Stored after the merge call, so loadQuestionsToAdapter gets this meta
                        // directly, while later prediction-driven merges read this field.
                        meta = data.meta
                    } else if (data is ResultResponse) {
                        onResultDataLoad(data.meta, data.data?.value)
                    } else if (data is UsersPredictionResponse) {
                        setUserPoint(data.data?.value?.pointRank, data.meta)
                        setUsersPrediction(data.data?.value?.questionDetails, data.meta)
                    } else if (data is SharePredictionResponse) {
                        generateShareUrl(data.meta?.retVal)
                    }
                }
            })
        }

    }

    /**
     * A retVal of 1 means success; anything else, including a null meta, shows the generic error
     * text.
     */
    private fun onQuestionsDataLoad(meta: Meta?, data: List<QuestionsValueItem>?) {
        if (meta?.retVal != 1) {
            mTranslationObject?.optString("something_went_wrong")?.let { showMessage(it) }
        } else {
            loadQuestionsToAdapter(meta, data)
        }
    }

    /**
     * Results use their own Meta type but follow the same retVal check.
     */
    private fun onResultDataLoad(meta: com.teltezo.gaming.repository.models.api.results.Meta?, data: List<ResultsValueItem>?) {
        if (meta?.retVal != 1) {
            mTranslationObject?.optString("something_went_wrong")?.let { showMessage(it) }
        } else {
            setRecentResultToView(data)
        }
    }

    /**
     * Runs after a successful post. It touches the cache buster, shows the saved message, and
     * marks the chosen option locally without waiting for the next poll.
     */
    override fun onLoadWithPayLoad(response: PostPredictionResponse, postPredictionViewModel: UserPostPredictionViewModel) {
        if (isAdded == true) {
            activity?.runOnUiThread(object:Runnable {
                override fun run() {
                    if (response is PostPredictionResponse) {
                        updateBuster()
                        mTranslationObject?.optString("prediction_saved")?.let { showMessage(it) }
                        updateUsersPredictionOnSuccess(postPredictionViewModel)
                    }
                }
            })
        }

    }

    /**
     * Only touches the cache buster, while updateBusterWithCall also fetches the user's
     * predictions again.
     */
    private fun updateBuster() {
        CacheBurster.setMatchQuestionTimeCache()
    }

    private fun updateBusterWithCall() {
        CacheBurster.setMatchQuestionTimeCache()
        presenter?.getUsersPrediction(retrofit, getUsersPredictionViewModel())
    }

    /**
     * Fills the share URL template. Ids are inserted as plain text, so a null fixture yields the
     * text "null". Title, description and redirect are URL-encoded with "+" turned into "%20", so
     * "My picks" becomes "My%20picks".
     */
    override fun getShareUrl(shareUrl: String, title: String, description: String, redirectUrl: String) {
        val encodeUrl = shareUrl.replace("{{userguid}}", mUserGuid, false)
                .replace("{{matchId}}", "${mFixtureValueItem?.matchId}", false)
                .replace("{{gameDayId}}", "${mFixtureValueItem?.gamedayId}", false)
                .replace("{{shareTitle}}", URLEncoder.encode(title, "UTF-8").replace("+", "%20", false), false)
                .replace("{{shareDesc}}", URLEncoder.encode(description, "UTF-8").replace("+", "%20", false), false)
                .replace("{{redirectLink}}", URLEncoder.encode(redirectUrl, "UTF-8").replace("+", "%20", false), false)
        shareMyPointsUrl(encodeUrl)
    }

    /**
     * Reacts only to broadcasts whose "matchId" extra equals this fixture's; a missing extra reads
     * as 0. The "matchStatus" extra defaults to -1.
     */
    inner class PredictionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val matchId = intent.getIntExtra("matchId", 0)
            val gameStatus = intent.getIntExtra("matchStatus", -1)
            if (mFixtureValueItem?.matchId == matchId) {
                // Restarting the refresh replaces any running poll chain instead of adding a
                // second one.
                onRefresh()
                setMatchStatus(gameStatus)
            }
        }
    }


    /**
     * For the answered question, only the option whose id equals the posted optionId is marked
     * predicted, and its siblings are cleared. For example, posting option 3 on question 7 leaves
     * only option 3 of question 7 true. Options of other questions keep their flags.
     */
    private fun updateUsersPredictionOnSuccess(postPredictionViewModel: UserPostPredictionViewModel) {
        val updatedList = ArrayList<QuestionsValueItem>()
        val temp = ArrayList<QuestionsValueItem>()

        temp.addAll(predictionQuestionsAdapter.listOfItems)

        for (t in temp) {
            val optList = ArrayList<OptionsItem>()

            t.options?.let {
                for (option in it) {
                    if (option.questionId == postPredictionViewModel.questionId) {
                        option.isPredicted = option.optionId == postPredictionViewModel.optionId
                    } else {
                        option.isPredicted = option.isPredicted
                    }
                    optList.add(option)
                }
            }

            // optList already holds the same option objects, so clearing the old list before
            // swapping it out loses nothing.
            t.options?.clear()
            t.options = optList
            updatedList.add(t)
        }

        predictionQuestionsAdapter.addAll(updatedList)
        // The number strip is rebuilt from the updated list through the mapper.
        predictionQuestionNoAdapter.addAll(QuestionNumberMapper.updateQuestionNumberOnSuccess(updatedList, postPredictionViewModel))
    }

    /**
     * Stores the questions and merges only if predictions have already arrived; otherwise
     * setUsersPrediction triggers the merge later.
     */
    private fun loadQuestionsToAdapter(meta: Meta?, data: List<QuestionsValueItem>?) {
        if (data != null) {
            mQuestionList = ArrayList(data)
        }
        isQuestionsLoaded = true
        if (isPredictionLoaded) {
            loadQuestionAdapter(meta);
        }
    }


    /**
     * Only reports a failed reply; the points shown on screen come from loadQuestionAdapter
     * instead.
     */
    private fun setUserPoint(data: List<PointRankItem>?, meta: com.teltezo.gaming.repository.models.api.usersprediction.Meta?) {
        if (meta?.retVal != 1) {
            mTranslationObject?.optString("something_went_wrong")?.let { showMessage(it) }
        }
    }

    /**
     * On success it stores predictions, sets its flag and merges if questions are already in,
     * using the stored meta.
     */
    private fun setUsersPrediction(data: List<QuestionDetailsItem>?, meta: com.teltezo.gaming.repository.models.api.usersprediction.Meta?) {
        if (meta?.retVal == 1) {
            if (data != null) {
                mPredictionList = ArrayList(data)
            }
            isPredictionLoaded = true
            if (isQuestionsLoaded) {
                loadQuestionAdapter(this.meta)
            }
        } else {
            mTranslationObject?.optString("something_went_wrong")?.let { showMessage(it) }
        }

    }

    /**
     * Merges questions with predictions, recomputes points, decides which cards are expanded,
     * spots newly resolved questions, then refreshes both adapters and the share button.
     */
    private fun loadQuestionAdapter(meta: Meta?) {
        userPoints = 0
        val updatedList = ArrayList<QuestionsValueItem>()

        mQuestionList?.let {
            // More questions than tracked statuses means a question was added, so the list scrolls
            // to the top. For example, with 4 ids tracked and 5 questions returned, it scrolls to
            // 0. On the first merge the map is empty, so any non-empty list scrolls.
            if (it.size > questionStatusMap.size) {
                requireView().findViewById<RecyclerView>(R.id.recyclerViewQuestions).smoothScrollToPosition(0)
            }

            for ((index, item) in it.withIndex()) {
                mPredictionList?.let { predictions ->
                    try {
                        for (prediction in predictions) {
                            // A prediction applies only when both question number and question id
                            // match.
                            if (item.questionNo == prediction.questionNo && item.questionId == prediction.questionId) {
                                item.questionDetailsItem = prediction
                                val optList = ArrayList<OptionsItem>()

                                item.options?.let {
                                    for (option in it) {
                                        // Exactly the option whose id matches the prediction is
                                        // marked; the item records it as its predicted option.
                                        option.isPredicted = option.optionId == prediction.optionId

                                        if (option.isPredicted == true) {
                                            item.isPredicted = true
                                            item.predictedOption = option
                                        }
                                        optList.add(option)
                                    }
                                }
                                item.options = optList
                            }
                        }
                        // For example, two resolved questions answered correctly and worth "10"
                        // and "20" give 30. A non-numeric value throws, and the catch below still
                        // keeps the item.
                        if (item.predictedOption?.isCorrect == 1 && item.questionStatus == QuestionNoStatusEnum.Resolved.status) {
                            userPoints += item.questionPoints?.toInt() ?: 0
                            // The zoom animation plays when the question has just turned
                            // Resolved: questionStatusMap still holds its status from the last
                            // poll here, as it is updated further down in the loop.
                            if (questionStatusMap.containsKey(item.questionId) && item.questionStatus == QuestionNoStatusEnum.Resolved.status && questionStatusMap[item.questionId] != item.questionStatus) {
                                val animation = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
                                requireView().findViewById<LinearLayout>(R.id.pointsParLay).startAnimation(animation)
                            }
                        }
                        updatedList.add(item)
                    } catch (e: Exception) {
                        updatedList.add(item)
                    }
                }

                // The first question, if open and of type QS_TRIVIA or QS_PRED, gets viewType 1,
                // is forced open and gets its remaining time, computed the same way as in
                // setQuestionsTimer.
                if (index == 0 && item.questionStatus == QuestionNoStatusEnum.Open.status
                        && (item.questionType.equals("QS_TRIVIA", true)
                                || item.questionType.equals("QS_PRED", true))) {
                    item.viewType = 1
                    userClickStatusMap[item.questionId
                            ?: 0] = true
                    item.isExpanded = true
                    item.remainingTime = DateUtil.getRemainingTimeMilliSeconds(item.publishedDate
                            ?: "", item.questionTime
                            ?: "", meta?.timestamp?.utCtime
                            ?: "")
                }

                // An open question is expanded the first time it is seen; after that, the stored
                // state decides.
                if (item.questionStatus == QuestionNoStatusEnum.Open.status && !userClickStatusMap.containsKey(item.questionId)) {
                    item.isExpanded = true
                    userClickStatusMap[item.questionId
                            ?: 0] = true
                }

                // A question that has just turned Resolved and has a predicted option records its
                // new status, opens, scrolls into view and is flagged to animate. Without a
                // predicted option, the old status stays in the map.
                if (questionStatusMap.containsKey(item.questionId) && item.questionStatus == QuestionNoStatusEnum.Resolved.status) {
                    if (questionStatusMap[item.questionId] != item.questionStatus && item.predictedOption != null) {
                        questionStatusMap[item.questionId
                                ?: 0] = item.questionStatus ?: 1
                        item.isExpanded = true
                        requireView().findViewById<RecyclerView>(R.id.recyclerViewQuestions).smoothScrollToPosition(index)
                        userClickStatusMap[item.questionId ?: 0] = true
                        item.runAnimations = true
                    }
                } else {
                    // Every other case records the current status, including a question first seen
                    // already Resolved, so it does not animate on first load.
                    questionStatusMap[item.questionId ?: 0] = item.questionStatus ?: 1
                }

                // The stored state is applied last, overriding the expanded values set above;
                // untracked questions collapse.
                if (userClickStatusMap.containsKey(item.questionId)) {
                    item.isExpanded = userClickStatusMap[item.questionId]
                } else {
                    item.isExpanded = false
                }

                // Written on every pass, so after the loop it shows the final total.
                requireView().findViewById<TextView>(R.id.textViewPoints).text = userPoints.toString()
            }
            predictionQuestionsAdapter.addAll(updatedList)
            predictionQuestionNoAdapter.addAll(QuestionNumberMapper.getQuestionNumberViewModel(updatedList))
            // Share visibility is recomputed after every merge, since predictions or match status
            // may have changed.
            setShareImageView()
        }
        // Ends the spinner shown by an option tap or by share.
        hideLoading()
    }

    /**
     * Each result row is matched to team A or team B by teamID; rows for other teams are ignored.
     */
    private fun setRecentResultToView(data: List<ResultsValueItem>?) {
        data?.let {
            for (item in it) {
                if (mFixtureValueItem?.teamAId == item?.teamID) {
                    requireView().findViewById<TextView>(R.id.textViewTeamAPlayed).text = "${item?.totalPlayed}"
                    requireView().findViewById<TextView>(R.id.textViewTeamAWin).text = "${item?.totalWin}"
                    requireView().findViewById<TextView>(R.id.textViewTeamALoss).text = "${item?.totalLoss}"
                } else if (mFixtureValueItem?.teamBId == item?.teamID) {
                    requireView().findViewById<TextView>(R.id.textViewTeamBPlayed).text = "${item?.totalPlayed}"
                    requireView().findViewById<TextView>(R.id.textViewTeamBWin).text = "${item?.totalWin}"
                    requireView().findViewById<TextView>(R.id.textViewTeamBLoss).text = "${item?.totalLoss}"
                }
            }
        }
    }

    override fun onError(error: Any) {
        if (error is Throwable) {

        }

    }

    /**
     * Refreshes the cache buster and predictions, shows the locked message and calls onResume to
     * rerun the refresh and restart polling.
     */
    override fun onUsersPredictionFail() {
        updateBusterWithCall()
        showMessage("${mTranslationObject?.optString("question_locked_error")}")
        onResume()
    }

    override fun onInvalidOption() {
        showMessage("${mTranslationObject?.optString("invalid_option_error")}")
    }

    override fun onNetworkAvailable() {

    }

    override fun onNetworkLost() {
        hideLoading()
    }


    /**
     * Reply to predictionPresenter.getUserGuid from onRefresh; the guid is stored before the
     * predictions request model is built from it.
     */
    override fun getUserGuid(userGuid: String) {
        mUserGuid = userGuid
        if (isNetworkConnected()) {
            presenter?.getUsersPrediction(retrofit, getUsersPredictionViewModel())
        } else {
            onNetworkLost()
        }
    }

    /**
     * Built from the fixture's match and tour gameday ids plus the tapped option's question and
     * option ids and the stored guid.
     */
    private fun getPostPredictionViewModel(optionsItem: OptionsItem): UserPostPredictionViewModel {
        return UserPostPredictionViewModel(mFixtureValueItem?.matchId, mFixtureValueItem?.tourGamedayId, optionsItem.questionId, 1, optionsItem.optionId, mUserGuid)
    }

    /**
     * Uses gamedayId, while the post model above uses tourGamedayId.
     */
    private fun getUsersPredictionViewModel(): GetUsersPredictionViewModel {
        return GetUsersPredictionViewModel(mFixtureValueItem?.matchId, mFixtureValueItem?.gamedayId, mUserGuid)
    }

    private fun getSharePredictionViewModel(): SharePredictionViewModel {
        val matchId = mFixtureValueItem?.matchId
        val gamedayId = mFixtureValueItem?.gamedayId
        return SharePredictionViewModel(mUserGuid, matchId, gamedayId)
    }

    /**
     * One URL template serves both flags: "{{teamId}}" is replaced with each team's id, and the
     * placeholder shows until Glide finishes loading.
     */
    override fun setFlagUrl(mFlagUrl: String) {
        val mTeamAUrl = mFlagUrl.replace("{{teamId}}", "${mFixtureValueItem?.teamAId}", false)
        val mTeamBUrl = mFlagUrl.replace("{{teamId}}", "${mFixtureValueItem?.teamBId}", false)
        context?.let {
            Glide.with(it).load(mTeamAUrl)
                    .placeholder(R.drawable.ic_flag_placeholder)
                    .into(requireView().findViewById<ImageView>(R.id.imageViewTeamAFlag))

            Glide.with(it).load(mTeamBUrl)
                    .placeholder(R.drawable.ic_flag_placeholder)
                    .into(requireView().findViewById<ImageView>(R.id.imageViewTeamBFlag))
        }
    }

    /**
     * Share appears only when the match is over and at least one question carries isPredicted ==
     * true. The catch covers a view that is already gone.
     */
    private fun setShareImageView() {
        try {
            if (mFixtureValueItem?.matchStatus != HomeMatchStatusEnum.MatchOver.status) {
                requireView().findViewById<LinearLayout>(R.id.shareButtonLayout).visibility = View.GONE
            } else {
                var showShare = false

                mQuestionList?.let {
                    for (question in it) {
                        if (question.isPredicted == true) {
                            showShare = true
                        }
                    }
                }

                if (showShare) {
                    requireView().findViewById<LinearLayout>(R.id.shareButtonLayout).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.shareButtonLayout).visibility = View.GONE
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * A retVal of 1 lets the presenter build the share link, which comes back through getShareUrl.
     */
    private fun generateShareUrl(retVal: Int?) {
        if (retVal == 1) {
            presenter?.generateShareUrl()
        } else {
            mTranslationObject?.optString("something_went_wrong")?.let { showMessage(it) }
        }
    }

    /**
     * Does nothing offline. Online, the guid request leads to a predictions fetch, and polling
     * restarts.
     */
    private fun onRefresh() {
        if (isNetworkConnected()) {
            predictionPresenter.getUserGuid()
            startLoadQuestionsHandler()
        }
    }

    private fun startLoadQuestionsHandler() {
        // The runnable posts itself again every mQuestionsRefreshTimer ms, and a null period stops it.
        // Each call drops the pending post of the runnable it replaces, so one chain polls.
        mQuestionsHandler?.removeCallbacks(mQuestionsRunnable)
        mQuestionsRunnable = object : Runnable {
            override fun run() {
                mFixtureValueItem?.matchId?.let {
                    presenter?.loadQuestions(retrofit, it)
                }
                mQuestionsRefreshTimer?.let {
                    mQuestionsHandler?.postDelayed(mQuestionsRunnable, it)
                }
            }
        }

        // The first poll fires one period after start, not at once; the initial load comes from
        // onCreateView.
        mQuestionsRefreshTimer?.let {
            mQuestionsHandler?.postDelayed(mQuestionsRunnable, it)
        }
    }

    /**
     * Shares the link as plain text. From API 22 a system chooser is started directly; below that,
     * ACTION_PICK_ACTIVITY is launched for a result with REQUEST_CODE_MY_PICK.
     */
    private fun shareMyPointsUrl(contentUrl: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Via")
        sharingIntent.putExtra(Intent.EXTRA_TEXT, contentUrl)
        sharingIntent.putExtra("from", "PredictionShare")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            context?.startActivity(Intent.createChooser(sharingIntent, "Share with....."))
        } else {
            val i = Intent()
            i.action = Intent.ACTION_PICK_ACTIVITY
            i.putExtra(Intent.EXTRA_TITLE, "Share with.....")
            i.putExtra(Intent.EXTRA_INTENT, sharingIntent)
            startActivityForResult(i, REQUEST_CODE_MY_PICK)
        }
    }

}
