package com.teltezo.gaming.main.activity

import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseActivity
import com.teltezo.gaming.main.fragment.PredictionFragment
import com.teltezo.gaming.main.presenter.PredictionActivityPresenter
import com.teltezo.gaming.main.view.PredictionView
import com.teltezo.gaming.repository.models.api.fixtures.FixtureValueItem
import com.teltezo.gaming.utils.addFragmentSafelfy
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * @description Activity hosting the [PredictionFragment] for a fixture.
 *
 */

class PredictionActivity : BaseActivity<PredictionView, PredictionActivityPresenter>(),
        PredictionFragment.OnFragmentInteractionListener, HasSupportFragmentInjector {

    private lateinit var mFixtureValueItem: FixtureValueItem


    @Inject
    lateinit var predictionPresenter: PredictionActivityPresenter

    // To receive events from PredictionFragment if required
    override fun onFragmentInteraction(uri: Uri) {
    }

    override fun onLoad(data: Any) {

    }

    override fun onError(error: Any) {

    }

    override fun getLayout(): Int {
        return R.layout.activity_prediction
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * predictionPresenter is lateinit, so injection must have run before this is called, or the
     * access throws.
     */
    override fun initPresenter(): PredictionActivityPresenter {
        return predictionPresenter
    }

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Fragments such as PredictionFragment get their dependencies from this injector.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = intent.extras
        if (extras != null) {
            //The key argument here must match that used in the other activity
            (intent.getSerializableExtra("fixtureObject") as? FixtureValueItem)?.let { mFixtureValueItem = it }
        }

        // Add the fragment only on a fresh start. After recreation the fragment manager restores
        // the existing one, and adding it again would stack a duplicate. Without a fixture there is
        // no match to show, so the screen closes.
        if (savedInstanceState == null) {
            if (::mFixtureValueItem.isInitialized) addFragment() else finish()
        }
    }

    /**
     * @Method : addFragment to add @{@link PredictionFragment}
     */
    private fun addFragment() {
        addFragmentSafelfy(PredictionFragment.newInstance(mFixtureValueItem),
                TAG_FRAGMENT_PREDICTION, containerViewId = R.id.prediction_fragment_container)
    }

    override fun onNetworkAvailable() {
    }

    /**
     * @companion : public static members of the @{@link PredictionActivity} class
     */
    companion object Factory {
        /**
         * The prediction fragment is added under this tag, so it can be found again by tag.
         */
        private const val TAG_FRAGMENT_PREDICTION = "fragment_prediction"

    }
}
