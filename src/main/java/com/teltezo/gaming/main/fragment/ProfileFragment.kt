/*
 * Shows the user's profile (name, email, phone number, points, rank and picture) above a list of
 * recent match predictions, and lets the user edit and save the phone number. Once the view
 * exists, initCalls asks the presenter for the user GUID, flag URL and translation object. These
 * come back through the ProfileView overrides getUserGuid, setFlagUrl and setTranslationObject,
 * and getUserGuid then requests the profile. Responses reach onLoad, which switches to the UI
 * thread and branches on type: a ProfileResponse fills the header and list, and a
 * UserPhoneUpdateResponse refreshes the profile cache stamp and shows a message.
 */
package com.teltezo.gaming.main.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseFragment
import com.teltezo.gaming.main.adapter.ProfileMatchAdapter
import com.teltezo.gaming.main.presenter.ProfilePresenter
import com.teltezo.gaming.main.view.ProfileView
import com.teltezo.gaming.main.viewmodels.GetUserPhoneUpdateViewModel
import com.teltezo.gaming.repository.models.api.profile.ProfileResponse
import com.teltezo.gaming.repository.models.api.profile.UserDataPointsRankListItem
import com.teltezo.gaming.repository.models.api.profile.UserMatchDataListItem
import com.teltezo.gaming.repository.models.api.userphoneupdate.UserPhoneUpdateResponse
import com.teltezo.gaming.utils.AnalyticsUtil
import com.teltezo.gaming.utils.CacheBurster
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_profile.view.*
import org.json.JSONObject
import retrofit2.Retrofit

class ProfileFragment : BaseFragment<ProfileView,ProfilePresenter>(),ProfileView,View.OnClickListener{

    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Empty until getUserGuid stores the GUID; both the profile load and the phone update request
     * send this value.
     */
    private var mUserGuid: String = ""
    /**
     * Null until setTranslationObject runs; later lookups use safe calls, so a missing object
     * yields no message or null text instead of a crash.
     */
    private var mTranslationObject: JSONObject? = null

    @Inject
    lateinit var profilePresenter: ProfilePresenter

    @Inject
    lateinit  var mixPanel: MixpanelAPI

    @Inject
    lateinit var retrofit: Retrofit

    @Inject
    lateinit var profileMatchAdapter: ProfileMatchAdapter

    /**
     * Copies the two arguments, then picks a network hook; onNetworkAvailable does nothing in this
     * class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        if(isNetworkConnected()){
            onNetworkAvailable()
        }else{
            onNetworkLost()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view =  inflater.inflate(R.layout.fragment_profile, container, false)
        // listener is already set here because onAttach runs before onCreateView, so the host is
        // told to show its toolbar.
        listener?.hideToolbar(false)
        // button_edit saves the number and imageView_upload opens it for editing; see onClick.
        view.button_edit.setOnClickListener(this)
        view.imageView_upload.setOnClickListener(this)
        return view
    }

    /**
     * Runs after the view exists because the responses to initCalls and the list setup both
     * dereference view with !!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCalls()
        initProfileMatchList()
    }

    /**
     * The host activity must implement OnFragmentInteractionListener; any other context throws
     * here and attaching fails.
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

    override fun onResume() {
        super.onResume()
        activity?.let {
            AnalyticsUtil.trackEvents(it,"Profile Page","profile_page_view","")
        }
    }

    /**
     * Routes clicks by view id: button_edit commits the phone number, imageView_upload unlocks the
     * number field, and other ids are ignored.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.button_edit -> {
                onUpdateClick()
            }
            R.id.imageView_upload->{
                enableSubmitButton()
            }
        }
    }

    /**
     * Puts the number field into edit mode: enables and focuses it, asks for the soft keyboard,
     * and swaps the edit icon for the save button; onUpdateClick reverses each of these steps.
     */
    private fun enableSubmitButton() {
        view!!.editProfileNumber.isEnabled = true
        view!!.editProfileNumber.isFocusable = true
        view!!.editProfileNumber.requestFocus()
        val inputMethodManager = getContext()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.showSoftInput(view!!.editProfileNumber, InputMethodManager.SHOW_IMPLICIT)
        view!!.btnUpdatePhone.visibility = View.VISIBLE
        view!!.editImageView.visibility = View.GONE
    }

    /**
     * Locks the field and hides the keyboard before sending, then passes a request built from the
     * field's current text to the presenter and logs a Mixpanel event; onLoad handles the
     * UserPhoneUpdateResponse.
     */
    private fun onUpdateClick(){
        if (isMobileNumberValid()) {
            view!!.editProfileNumber.isEnabled = false
            view!!.btnUpdatePhone.visibility = View.INVISIBLE
            view!!.editImageView.visibility = View.VISIBLE
            val inputMethodManager = getContext()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.hideSoftInputFromWindow(view!!.editImageView.windowToken, 0)
            // presenter is nullable, so without it the request is skipped while the Mixpanel event
            // below is still tracked.
            presenter?.updateUserNumber(retrofit, mUserGuid, userPhoneUpdateViewModel)
            mixPanel.track("Edit profile option")
        }
    }

    interface OnFragmentInteractionListener {
        fun hideToolbar(hideToolbar: Boolean)
        fun onFragmentInteraction(uri: Uri)
        fun setTitle(title: String)
    }

    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        const val FRAGMENT_TAG = "profile_fragment"

        @JvmStatic
        fun newInstance(): ProfileFragment {
            val fragment = ProfileFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, fragment.param1)
            args.putString(ARG_PARAM2, fragment.param2)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Hands the injected presenter to the base class, so injection must have completed before this
     * runs.
     */
    override fun initPresenter(): ProfilePresenter {
        presenter = profilePresenter
        return presenter as ProfilePresenter
    }

    /**
     * Guards on isAdded and activity, then posts to the UI thread, so this hook can be called from
     * a background callback without touching a detached fragment.
     */
    override fun hideLoading() {
        if(isAdded && activity!=null){
            activity!!.runOnUiThread({
                view!!.profileProgressBar?.visibility = View.GONE
            })
        }
    }

    override fun showLoading() {
        if(isAdded && activity!=null) {
            activity!!.runOnUiThread({
                view!!.profileProgressBar?.visibility = View.VISIBLE
            })
        }
    }

    /**
     * Works only while attached; any data type other than the two handled here is ignored.
     */
    override fun onLoad(data: Any) {
        if(isAdded && activity!=null){
            activity!!.runOnUiThread({
                if(data is ProfileResponse){
                    onProfileDataLoad(data.data?.profileValue?.userMatchDataList)
                    try{
                        // An empty rank list makes get(0) throw, and the catch leaves the header
                        // unchanged; only the first entry is ever shown.
                        setUserProfileData(data.data?.profileValue?.userDataPointsRankList?.get(0))
                    }catch (exception:Exception){

                    }

                }else if (data is UserPhoneUpdateResponse){
                    // Refreshes the profile cache stamp before reporting the result.
                    updateBuster()
                    onMobileUpdate(data?.meta?.retVal)


                }
            })
        }
    }

    /**
     * Stores the translations for later messages, applies labels and the title at once, and pushes
     * the pts and vs strings into the adapter; needs a created view because of view!!.
     */
    override fun setTranslationObject(translationObject: JSONObject) {
        mTranslationObject = translationObject
        view!!.textViewRecentPredictionsText.text = translationObject.optString("recent_predictions")
        listener?.setTitle(translationObject.optString("profile_title"))
        view!!.textPts.text = translationObject.optString("pts")
        view!!.textViewRank.text = translationObject.optString("rank")
        view!!.textViewTotalPoints.text = translationObject.optString("total")
        profileMatchAdapter.mPts = translationObject.optString("pts")
        profileMatchAdapter.mVs = translationObject.optString("vs")
        view!!.btnUpdatePhone.text = translationObject.optString("save")
    }

    private fun updateBuster(){
      CacheBurster.setProfileTimeCache()
    }

    override fun setFlagUrl(flagUrl: String) {
        profileMatchAdapter.flagUrl = flagUrl
    }

    override fun onError(error: Any) {
    }

    /**
     * A non-empty list is appended to the adapter and shown; a null or empty list shows the empty
     * layout with the no_recent_predictions text, which is null if translations have not arrived.
     */
    private fun onProfileDataLoad(list: List<UserMatchDataListItem>?) {
        if(list != null && !list.isEmpty()){
            profileMatchAdapter.addAll(list)
            view!!.profilePredictionLayout.visibility = View.VISIBLE
            view!!.profileEmptyLayout.visibility = View.GONE
        }
        else{
            view!!.textViewEmptyPredictionsText.text = mTranslationObject?.optString("no_recent_predictions")
            view!!.profileEmptyLayout.visibility = View.VISIBLE
            view!!.profilePredictionLayout.visibility = View.GONE
        }
    }

    /**
     * With a null userData the name, email and number are set from null, while points and rank
     * show the text "null" because toString runs on the null result; any exception is swallowed.
     */
    private fun setUserProfileData(userData: UserDataPointsRankListItem?) {
        try{
            view!!.textViewProfileName.text = userData?.userName
            view!!.textViewProfileEmail.text = userData?.emailId
            view!!.editProfileNumber.setText(userData?.phoneNumber?.toString())

            view!!.textViewProfilePoints.text = String.format(userData?.points.toString())
            view!!.textViewProfileRank.text = String.format(userData?.rank.toString())

            // Skipped while there is no context; Glide shows the ic_profile placeholder until the
            // picture loads, then crops it to a circle.
            context?.let { Glide.with(it).load(userData?.profilePicture)
                    .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_profile))


                    .into(view!!.usersProfileImageView) }

        }catch(ex:Exception){}

    }

    override fun onNetworkAvailable() {
    }


    /**
     * Three independent requests; the profile load itself waits for the GUID in getUserGuid.
     */
    private fun initCalls(){
        presenter?.getUserGuid()
        presenter?.getFlagUrl()
        presenter?.getTranslationObject()
    }

    /**
     * Keeps the GUID for the later phone update and starts the profile load with it.
     */
    override fun getUserGuid(userGuid: String) {
        mUserGuid = userGuid
        presenter?.loadUserProfile(retrofit, mUserGuid, 1)
    }

    /**
     * A vertical list backed by the injected adapter, which onProfileDataLoad and
     * setTranslationObject fill.
     */
    private fun initProfileMatchList(){
        view!!.recyclerViewProfileMatches.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        view!!.recyclerViewProfileMatches.itemAnimator = DefaultItemAnimator()
        view!!.recyclerViewProfileMatches.adapter = profileMatchAdapter
    }

    private fun isMobileNumberValid(): Boolean {
        return if (view!!.editProfileNumber.text.length < 10) {
            true
        } else {
            true
        }
    }

    /**
     * Only a retVal of exactly 1 counts as success; null or any other value shows
     * something_went_wrong, and neither message appears if translations are missing.
     */
    private fun onMobileUpdate(retVal: Int?) {
        if(retVal == 1){
            mTranslationObject?.optString("profile_updated_message")?.apply { showMessage(this) }
        }else{
            mTranslationObject?.optString("something_went_wrong")?.apply { showMessage(this) }
        }
    }

    /**
     * Rebuilt from the field's text on every read. Text that is not a whole number, such as "98
     * 76" or an empty field, fails toLong and shows a parse message, and the model is still built
     * with 0 as the number.
     */
    private val userPhoneUpdateViewModel :GetUserPhoneUpdateViewModel
    get() {
        var mobileNumber:Long = 0
        try {
            mobileNumber = view!!.editProfileNumber.text.toString().toLong()
        }catch(exception:Exception){
            showMessage("Unable to parse mobile number")
        }
        return GetUserPhoneUpdateViewModel(1, 1, mobileNumber, mUserGuid)
    }

}
