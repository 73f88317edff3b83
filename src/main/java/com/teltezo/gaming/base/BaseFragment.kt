/*
 * Base for fragments that have a presenter, in the same pattern as BaseActivity. onAttach injects
 * and, when the host is a BaseActivity, keeps it and reports the attach. onCreate creates the
 * presenter, onViewCreated gives it this fragment as its view, onDestroyView detaches it and
 * onDestroy releases any ButterKnife binding. The kept host activity backs isNetworkConnected.
 */
package com.teltezo.gaming.base

import android.content.Context
import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.v4.app.Fragment
import android.view.View
import android.widget.TextView
import android.widget.Toast

import butterknife.ButterKnife
import butterknife.Unbinder

import com.teltezo.gaming.R
import com.facebook.FacebookSdk

import dagger.android.support.AndroidSupportInjection

abstract class BaseFragment<V : BaseView<Any>, P : BasePresenter<V>> : Fragment(), BaseView<Any> {

    private var mActivity: BaseActivity<*, *>? = null
    private var mUnBinder: Unbinder? = null
    protected var presenter: P? = null

    interface Callback {

        fun onFragmentAttached()

        fun onFragmentDetached(tag: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = initPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.attachView(this as V)
    }


    protected abstract fun initPresenter(): P

    /**
     * Subclasses call this with their inflated view, and the stored Unbinder is released in
     * onDestroy.
     */
    fun initButterKnife(view: View) {
        mUnBinder = ButterKnife.bind(this, view)
    }

    override fun onDestroy() {
        if (mUnBinder != null) {
            mUnBinder?.unbind()
        }
        super.onDestroy()
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        initDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens before the host check, so it runs whatever the host activity is.
        performDependencyInjection()
        if (context is BaseActivity<*, *>) {
            mActivity = context
            context.onFragmentAttached()
        }
    }


    private fun performDependencyInjection() {
        AndroidSupportInjection.inject(this)
    }

    val baseActivity: BaseActivity<*, *>?
        get() = mActivity

    fun initDestroy() {
        presenter?.detachView()
    }

    fun setUnBinder(unBinder: Unbinder) {
        mUnBinder = unBinder
    }

    protected fun showMessage(message: String) {
        // Any failure while building or showing the toast is caught, so callers never see an
        // exception from here.
        try {

            // The layout is inflated without a parent because the toast view stands on its own.
            val layout = layoutInflater.inflate(R.layout.custom_toast_view, null)
            val text = layout.findViewById(R.id.customToastText) as TextView
            text.text = message
            val toast = Toast(FacebookSdk.getApplicationContext())
            toast.setDuration(Toast.LENGTH_SHORT)
            toast.view = layout
            toast.show()

        } catch (e: Exception) {
        }

    }

    override fun onNetworkLost() {
    }

    override fun onSuccessUrl(url: String) {
    }

    override fun isNetworkConnected(): Boolean {
        // Returns false when the host is not a BaseActivity or the fragment is not attached.
        return if (mActivity!= null )mActivity!!.isNetworkConnected() else false
    }

}
