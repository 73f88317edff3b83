/*
 * Base for screens that pair a layout with a presenter. onCreate injects, sets the layout from
 * getLayout and creates the presenter through initPresenter. The presenter then gets this activity
 * as its view on each onResume and is detached on onPause and onDestroy.
 */
package com.teltezo.gaming.base

import android.content.Context
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v7.app.AppCompatActivity

import com.teltezo.gaming.utils.NetworkUtils

import dagger.android.AndroidInjection

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

/*
*  Base Activity
* */
abstract class BaseActivity<V : BaseView<Any>, P : BasePresenter<V>> :
    AppCompatActivity(), BaseView<Any>, BaseFragment.Callback {

    protected var presenter: P? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injected fields are set before any restored
        // fragments attach and read them.
        performDependencyInjection()
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        presenter = initPresenter()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }

    override fun onResume() {
        super.onResume()
        // The cast is unchecked, so a subclass must itself implement its V type.
        presenter?.attachView(this as V)
    }

    override fun onPause() {
        super.onPause()
        presenter?.detachView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detachView()
    }

    protected abstract fun initPresenter(): P

    private fun performDependencyInjection() {
        AndroidInjection.inject(this)
    }

    @LayoutRes
    protected abstract fun getLayout(): Int

    override fun onFragmentAttached() {}

    override fun onFragmentDetached(tag: String) {

    }

    override fun onSuccessUrl(url: String) {

    }

    override fun onNetworkLost() {

    }

    override fun isNetworkConnected(): Boolean {
        return NetworkUtils.isNetworkConnected(applicationContext)
    }
}
