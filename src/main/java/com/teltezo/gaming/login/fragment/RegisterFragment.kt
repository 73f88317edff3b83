/*
 * Runs the registration screen: it collects name, email, mobile number and acceptance of the
 * terms, checks them, and sends a registration payload through the presenter. After the view is
 * created it asks the presenter for a translation object and a terms URL, which come back through
 * setTranslationObject and setTermsUrl. It also wires the terms checkbox and fills in any name and
 * email passed as arguments. A register click posts the payload; onLoad gets the response, a
 * success code makes the presenter call isUserRegistered, and that call passes the result to the
 * host activity through OnFragmentInteractionListener.
 */
package com.teltezo.gaming.login.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseFragment
import com.teltezo.gaming.login.presenter.RegisterPresenter
import com.teltezo.gaming.login.view.RegisterFragmentView
import com.teltezo.gaming.login.viewmodels.LoginViewModel
import com.teltezo.gaming.repository.models.api.login.LoginResponse
import com.teltezo.gaming.repository.models.api.login.Meta
import com.teltezo.gaming.utils.AnalyticsUtil
import com.mixpanel.android.mpmetrics.MixpanelAPI

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.Retrofit

/**
 * Bundle keys read in onCreate; newInstance sets none of them, so each field read with them stays
 * null there.
 */
private const val ARG_NAME = "name"
private const val ARG_EMAIL = "email"
private const val ARG_SOCIAL_ID = "socialId"
private const val ARG_PROFILE_PICTURE_URL = "profilePictureUrl"

/**
 * Use the [RegisterFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RegisterFragment : BaseFragment<RegisterFragmentView, RegisterPresenter>(),
        RegisterFragmentView, View.OnClickListener {

    /**
     * Set in onAttach and cleared in onDetach, so callbacks after detach reach no host.
     */
    private var listener: OnFragmentInteractionListener? = null
    private var mName: String? = null
    private var mEmail: String? = null
    private var mSocialId: String? = null
    /**
     * Filled by setTermsUrl; until then a terms click does nothing.
     */
    private var mTermsUrl: String? = null
    private var mProfilePictureUrl: String? = null
    /**
     * Stays null until the presenter delivers it, and every message lookup here uses ?.let, so
     * errors shown before that point are silently skipped.
     */
    private var mTranslationObject: JSONObject? = null
    /**
     * Changed only by the checkbox listener from initView; isUserValid refuses registration while
     * it is false.
     */
    private var isTermsAccepted: Boolean = false

    /**
     * Handed to the base class through initPresenter, which stores it in presenter.
     */
    @Inject
    lateinit var registerPresenter: RegisterPresenter

    @Inject
    lateinit var retrofit: Retrofit

    @Inject
    lateinit var mixPanel: MixpanelAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mName = it.getString(ARG_NAME)
            mEmail = it.getString(ARG_EMAIL)
            mSocialId = it.getString(ARG_SOCIAL_ID)
            mProfilePictureUrl = it.getString(ARG_PROFILE_PICTURE_URL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_register, container, false)
        initButterKnife(rootView)

        rootView.findViewById<Button>(R.id.buttonRegister).setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.textViewTermsAndConditions).setOnClickListener(this)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter requests start first; the checkbox wiring and pre-filling that follow
        // depend only on the view already inflated by onCreateView.
        initCalls()
        initView()
        setDataToView()
    }

    private fun initCalls() {
        presenter?.getTranslationObject()
        presenter?.getTermsUrl()
    }

    override fun initPresenter(): RegisterPresenter {
        presenter = registerPresenter
        return presenter as RegisterPresenter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // Fails fast on attach, so the host contract is known from then on.
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            AnalyticsUtil.trackEvents(it, "Register Page", "register_page_view", "")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Must be implemented by activities that contain this fragment.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
        fun onSuccess()
        fun onTermsClick(termsUrl: String, termsTitle: String)
        fun onLoginClick()
        fun redirectToHomePage()
    }

    /**
     * Stores the object before touching views, so messages still work even if the view updates
     * below throw. optString returns an empty string for a missing key, so an absent key blanks
     * the label instead of skipping it.
     */
    override fun setTranslationObject(translationObject: JSONObject) {
        this.mTranslationObject = translationObject
        // Any exception, such as view being null when this arrives after the view is gone, is
        // caught and ignored.
        try {
            if (view!!.findViewById<TextView>(R.id.registerTitle) != null)
                view!!.findViewById<TextView>(R.id.registerTitle).text =
                    mTranslationObject?.optString("contact_detail_text")
            view!!.findViewById<EditText>(R.id.editName).hint =
                mTranslationObject?.optString("username_textfield_placeholder")
            view!!.findViewById<EditText>(R.id.editEmail).hint =
                mTranslationObject?.optString("emailID_textfield_placeholder")
            view!!.findViewById<EditText>(R.id.editMobile).hint =
                mTranslationObject?.optString("mobile_textfield_placeholder")
            view!!.findViewById<Button>(R.id.buttonRegister).text =
                mTranslationObject?.optString("submit")
        } catch (ex: Exception) {
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonRegister -> onRegisterClick()
            R.id.textViewTermsAndConditions -> onTermsClick()
        }
    }

    override fun onNetworkAvailable() {
    }

    override fun setTermsUrl(termsUrl: String) {
        mTermsUrl = termsUrl
    }

    /**
     * Loading is shown only after all checks pass; an invalid form just shows a message and sends
     * nothing.
     */
    private fun onRegisterClick() {
        if (isUserValid()) {
            showLoading()

            mixPanel.track("Register Complete Click")
            context?.let {
                AnalyticsUtil.trackEvents(it, "register")
            }
            presenter?.postLoginData(retrofit, getLoginPayLoad(mSocialId))
        }

    }

    private fun onTermsClick() {
        // Both values must have arrived from the presenter; the title comes from the
        // "terms_conditions" key.
        if (mTermsUrl != null && mTranslationObject != null) {
            mTranslationObject?.optString("terms_conditions")?.let {
                listener?.onTermsClick(mTermsUrl!!, it)
            }

        }

    }

    /**
     * Setting null text, as with the empty argument bundle from newInstance, leaves the fields
     * blank.
     */
    private fun setDataToView() {
        view!!.findViewById<EditText>(R.id.editName).setText(mName)
        view!!.findViewById<EditText>(R.id.editEmail).setText(mEmail)
    }

    private fun initView() {
        // Only the register button's colors follow the checkbox; the button stays clickable, and
        // isUserValid enforces acceptance.
        view!!.findViewById<CheckBox>(R.id.checkBoxTerms)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    isTermsAccepted = isChecked

                    if (isChecked) {
                        view!!.findViewById<Button>(R.id.buttonRegister)
                            .setBackgroundResource(R.color.color_prediction_button)
                        context?.let {
                            val color = ContextCompat.getColor(it, R.color.white)
                            view!!.findViewById<Button>(R.id.buttonRegister)
                                .setTextColor(color)
                        }
                    } else {
                        view!!.findViewById<Button>(R.id.buttonRegister)
                            .setBackgroundResource(R.color.color_register_button_active)
                        context?.let {
                            val color =
                                ContextCompat.getColor(it, R.color.color_text_submit_register_inactive)
                            view!!.findViewById<Button>(R.id.buttonRegister)
                                .setTextColor(color)
                        }
                    }
                }
            })
    }

    override fun hideLoading() {

        // Skips the update when the fragment is not attached; runOnUiThread lets the presenter
        // call this from any thread.
        if (isAdded) {
            activity?.runOnUiThread(object : Runnable {
                override fun run() {
                    view!!.findViewById<ProgressBar>(R.id.registerProgressBar)?.visibility =
                        View.GONE

                }
            })
        }
    }

    override fun showLoading() {
        if (isAdded) {
            activity?.runOnUiThread(object : Runnable {
                override fun run() {
                    view!!.findViewById<ProgressBar>(R.id.registerProgressBar)?.visibility =
                        View.VISIBLE
                }
            })
        }
    }

    /**
     * Only a LoginResponse is acted on; data of any other type is dropped without feedback.
     */
    override fun onLoad(data: Any) {
        //Handle registration callback
        if (isAdded) {
            activity?.runOnUiThread(object : Runnable {
                override fun run() {
                    if (data is LoginResponse) {
                        onRegisterCallBack(data.meta)
                    }
                }

            })
        }

    }

    private fun onRegisterCallBack(meta: Meta?) {
        // Only retVal equal to 1 counts as success; a null meta, a null retVal or any other value,
        // for example 0, shows "something_went_wrong".
        if (meta?.retVal != null && meta.retVal == 1) {
            presenter?.userRegistered()
        } else {
            mTranslationObject?.optString("something_went_wrong")?.let {
                showMessage(it)
            }

        }
    }

    override fun onError(error: Any) {
    }

    /**
     * On success the host gets onSuccess and then redirectToHomePage, in that order.
     */
    override fun isUserRegistered(isUserRegistered: Boolean) {
        if (isUserRegistered) {
            listener?.onSuccess()
            listener?.redirectToHomePage()

        } else {
            mTranslationObject?.optString("something_went_wrong")?.let {
                showMessage(it)
            }
        }
    }

    override fun onEmaildAlreadyRegistered(message: String) {
        showMessage(message)
    }

    /**
     * Checks run in the order email, name, terms, and stop at the first failure. For example, a
     * bad email with an empty name shows only "invalid_email".
     */
    private fun isUserValid(): Boolean {
        val email = view!!.findViewById<EditText>(R.id.editEmail).text

        if (!isValidEmail(email)) {
            mTranslationObject?.optString("invalid_email")?.let {
                showMessage(it)
            }
            return false
        }
        // Only an exactly empty name fails; a name of spaces passes.
        if (view!!.findViewById<EditText>(R.id.editName).text.toString() == "") {
            mTranslationObject?.optString("invalid_name")?.let {
                showMessage(it)
            }
            return false
        }

        if (!isTermsAccepted) {
            mTranslationObject?.optString("terms_conditions_error")?.let {
                showMessage(it)
            }
            return false
        }
        return true
    }

    private fun isValidEmail(target: CharSequence?): Boolean {
        // TextUtils.isEmpty is true for null and "", so the pattern matcher is never reached with
        // null.
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target)
            .matches()
    }

    companion object {
        /**
         * Tag string for callers that add or look up this fragment by tag.
         */
        const val FRAGMENT_TAG = "register_fragment"

        /**
         * Creates a new instance of this fragment with an empty argument bundle.
         *
         * @return A new instance of fragment RegisterFragment.
         */
        @JvmStatic
        fun newInstance(): RegisterFragment {
            // The bundle is empty, so mName, mEmail, mSocialId and mProfilePictureUrl stay null
            // unless a caller adds those keys.
            val fragment = RegisterFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Builds the request from the current field contents; socialId and the profile picture come
     * from the arguments, and optType, clientId, countryCode, platformId and userId are fixed
     * values.
     */
    private fun getLoginPayLoad(socialId: String?): LoginViewModel {
        var phoneNo = 0L
        // "9876543210" parses to 9876543210L; empty or non-digit text such as "98 76" throws
        // NumberFormatException, which shows a message, and the payload is still built with
        // phoneNo 0.
        try {
            val number =
                view!!.findViewById<EditText>(R.id.editMobile).text.toString()
            phoneNo = number.toLong()


        } catch (e: Exception) {
            showMessage("Unable to parse mobile number")
        }
        return LoginViewModel(
            optType = 2,
            clientId = 1,
            countryCode = "",
            socialId = socialId,
            fullName = view!!.findViewById<EditText>(R.id.editName).text.toString(),
            emailId = view!!.findViewById<EditText>(R.id.editEmail).text.toString(),
            profilePicture = mProfilePictureUrl,
            platformId = 1,
            userId = 0,
            phoneNo = phoneNo
        )
    }


}
