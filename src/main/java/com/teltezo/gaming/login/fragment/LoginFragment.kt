/*
 * Runs the Facebook sign-in screen and hands its outcome to the hosting activity. A click on the
 * Facebook button starts the SDK login. The result returns through onActivityResult and the
 * CallbackManager to onSuccess, which requests the user's Graph profile. onCompleted stores that
 * profile, posts a login payload through the presenter and tags the user in Mixpanel. The
 * presenter answers through onLoad and isUserRegistered, and the fragment then sends the activity
 * to the home page or the register page. Error text comes from a translation object that is
 * fetched once the view exists.
 */
package com.teltezo.gaming.login.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.AppCompatImageButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseFragment
import com.teltezo.gaming.login.presenter.LoginPresenter
import com.teltezo.gaming.login.view.LoginFragmentView
import com.teltezo.gaming.login.viewmodels.LoginViewModel
import com.teltezo.gaming.repository.models.api.login.LoginResponse
import com.teltezo.gaming.repository.models.api.login.Meta
import com.teltezo.gaming.utils.AnalyticsUtil
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import javax.inject.Inject

/**
 * onCreate reads these keys, but newInstance supplies an empty Bundle, so param1 and param2 stay
 * null.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Activities that contain this fragment must implement the
 * [LoginFragment.OnFragmentInteractionListener] interface
 * to handle interaction events.
 * Use the [LoginFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class LoginFragment : BaseFragment<LoginFragmentView, LoginPresenter>(),
    FacebookCallback<LoginResult>, GraphRequest.GraphJSONObjectCallback, LoginFragmentView, View.OnClickListener {


    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Created anew each time the view is built; onActivityResult forwards to it with a safe call,
     * so a result that arrives before onCreateView runs is dropped.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * email, name, socialId and profilePictureUrl are filled in onCompleted; email, name and
     * profilePictureUrl are later passed to redirectToRegisterPage.
     */
    private var email: String? = null
    private var name: String? = null
    private var socialId: String? = null
    private var profilePictureUrl: String? = null
    /**
     * Null until the presenter calls setTranslationObject; until then onLoginCallBack shows no
     * failure message.
     */
    private var mTranslationObject: JSONObject? = null

    @Inject
    lateinit var loginFragmentPresenter: LoginPresenter

    @Inject
    lateinit var retrofit: Retrofit

    @field:Inject
    lateinit var mixPanel: MixpanelAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        initButterKnife(view)
        // Registers this fragment with LoginManager before the button listeners are attached, so
        // any click that starts a login already has a callback to report to.
        initFaceBookView()
        view.findViewById<AppCompatImageButton>(R.id.imageButtonFacebook)
            .setOnClickListener(this)
        view.findViewById<TextView>(R.id.skip).setOnClickListener(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requested only after the view exists; the result arrives later through
        // setTranslationObject.
        initTranslationCall()
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            AnalyticsUtil.trackEvents(it, "Login Page", "login_page_view", "")
        }
    }

    private fun initTranslationCall() {
        presenter?.getTranslationObject()
    }

    /**
     * Init view for facebook when view created
     */
    private fun initFaceBookView() {
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, this)
    }


    /**
     * Perform on click actions in view
     */
    override fun onClick(p0: View?) {
        // Only the skip view and the Facebook button use this listener, so every other click is
        // treated as a Facebook login request.
        if (p0?.id == R.id.skip) {
            listener?.onSkipClicked()
        } else {
            LoginManager.getInstance().logInWithReadPermissions(
                this,
                listOf("email", "public_profile")
            )
            context?.let {
                AnalyticsUtil.trackEvents(it, "login")
            }

            mixPanel.track("FB Register Click")
        }
    }

    override fun initPresenter(): LoginPresenter {
        // Stores the injected presenter in the BaseFragment field and returns it, so both
        // references point to the same instance.
        presenter = loginFragmentPresenter
        return presenter as LoginPresenter
    }

    /**
     * Added listener for communicating with activity
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time if the host cannot receive the navigation callbacks that
        // isUserRegistered and onClick rely on.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Remove listener for communicating with activity
     */

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forwarding, LoginManager never calls onSuccess, onCancel or onError on this
        // fragment.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCancel() {
        showMessage("cancel")
    }

    override fun onError(error: FacebookException?) {
        showMessage("FB Error")
    }

    override fun onSuccess(result: LoginResult?) {
        // A null result skips the Graph request, but the Mixpanel event is still tracked.
        result?.let { getUserData(it) }
        mixPanel.track("Register Complete Click")
    }


    interface OnFragmentInteractionListener {
        fun redirectToHomePage()
        fun onFragmentInteraction(uri: Uri)
        fun onSuccess()
        fun onSkipClicked()
        fun redirectToRegisterPage(name: String?, email: String?, profilePictureUrl: String?, socialId: String)
    }

    /**
     * When the user is registered, the host is sent to the home page and then told of success.
     * Otherwise the register page opens only if the presenter holds a non-null socialId; with a
     * null id nothing happens.
     */
    override fun isUserRegistered(isUserRegistered: Boolean) {
        if (isUserRegistered) {
            listener?.redirectToHomePage()
            listener?.onSuccess()
        } else {
            presenter?.socialId?.let {
                listener?.redirectToRegisterPage(
                    name,
                    email,
                    profilePictureUrl,
                    it
                )
            }

        }
    }

    override fun setTranslationObject(translationObject: JSONObject) {
        mTranslationObject = translationObject
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment LoginFragment.
         */

        @JvmStatic
        fun newInstance() =
            LoginFragment().apply {
                arguments = Bundle()
            }


        const val FRAGMENT_TAG: String = "login_fragment"
    }

    /**
     * Asks the Graph "me" endpoint for email, name and a large picture; this fragment is the
     * callback, so the reply arrives in onCompleted.
     */
    private fun getUserData(loginResult: LoginResult) {
        val request =
            GraphRequest.newMeRequest(loginResult.accessToken, this@LoginFragment)
        val parameters = Bundle()
        parameters.putString("fields", "email,name,picture.type(large)")
        request.parameters = parameters
        request.executeAsync()
    }

    override fun onCompleted(graphObject: JSONObject?, response: GraphResponse?) {
        // The spinner is hidden here only when a step below throws.
        showLoading()
        try {
            // optString yields an empty string for a missing key, so these values are null only
            // when the response or its JSON is null.
            email = response?.jsonObject?.optString("email")
            name = response?.jsonObject?.optString("name")
            // A profile without "picture" or "data" leaves the url null.
            profilePictureUrl = response?.jsonObject?.optJSONObject("picture")
                ?.optJSONObject("data")?.optString("url")
            socialId = response?.jsonObject?.optString("id")


            // The id is stored in the presenter and read back, so the payload and isUserRegistered
            // both use the presenter's copy.
            loginFragmentPresenter.setSocialID(socialId)
            val loginPayLoad = getLoginPayLoad(name, email, loginFragmentPresenter.socialId)

            loginFragmentPresenter.postLoginData(retrofit, loginPayLoad)
            // Runs after the login post is already sent, so an exception thrown here hides the
            // spinner but does not stop the request.
            mixPanelSetLoggedInUser(response)
        } catch (ignore: Exception) {
            hideLoading()
        }

    }

    override fun hideLoading() {

        // isAdded guards against a detached fragment, and runOnUiThread lets this be called from a
        // non-UI thread.
        if (isAdded) {
            activity?.runOnUiThread {
                view!!.findViewById<ProgressBar?>(R.id.progressBarLogin)?.visibility =
                    View.GONE
            }
        }
    }

    override fun showLoading() {
        if (isAdded) {
            activity?.runOnUiThread {
                view!!.findViewById<ProgressBar?>(R.id.progressBarLogin)?.visibility =
                    View.VISIBLE
            }
        }
    }

    override fun onError(error: Any) {

    }

    override fun onNetworkAvailable() {
    }

    /**
     * Only a LoginResponse is handled; any other data type is ignored.
     */
    override fun onLoad(data: Any) {
        if (isAdded) {
            activity?.runOnUiThread {
                when (data) {
                    is LoginResponse -> onLoginCallBack(data.meta)
                }
            }
        }
    }


    private fun onLoginCallBack(meta: Meta?) {

        // Only a retVal of exactly 1 counts as success; a null meta or any other value falls
        // through to the message branch.
        if (meta?.retVal == 1) {
            loginFragmentPresenter.userRegistered()
        } else {
            mTranslationObject?.apply {
                // optString returns an empty string rather than null for a missing key, so this
                // block runs whenever the translation object is loaded.
                optString("something_went_wrong")?.apply {
                    showMessage(this)
                }
            }
        }
    }

    /**
     * Get Login Payload for login api
     * @param name name of the user got from fb
     * @param email email of the user got from fb
     * @param socialId socialId of the user got from fb
     */
    private fun getLoginPayLoad(name: String?, email: String?, socialId: String?): LoginViewModel {
        // The arguments are positional; name, email and socialId come from the parameters, while
        // profilePictureUrl is read from the field set in onCompleted.
        return LoginViewModel(
            1,
            1, "",
            socialId,
            name, email,
            profilePictureUrl,
            1, 0,
            0L
        )

    }

    @Throws(JSONException::class)
    fun mixPanelSetLoggedInUser(response: GraphResponse?) {
        val userProps = JSONObject()
        // The "$"-prefixed keys are Mixpanel's reserved people properties; the backslash keeps
        // Kotlin from treating them as string templates.
        userProps.put("\$first_name", response?.jsonObject?.optString("name"))
        userProps.put("\$email", response?.jsonObject?.optString("email"))
        userProps.put("SocialId", response?.jsonObject?.optString("id"))
        // Unlike onCompleted, this uses getJSONObject, so a profile without "picture" or "data"
        // throws JSONException here.
        userProps.put(
            "ProfilePictureLink", response?.jsonObject?.getJSONObject("picture")
                ?.getJSONObject("data")?.optString("url")
        )
        val distinctId = mixPanel.distinctId
        // Binds the people profile to the current distinct id before setting properties, so the
        // values attach to this device's user.
        mixPanel.people.identify(distinctId)
        mixPanel.people.set(userProps)
    }

}
