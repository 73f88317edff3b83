/*
 * Keeps the attached view and passes network changes on to it. attachView stores the view and
 * registers with the shared NetworkChangeHandler, and onAvailable and onLost forward to the view
 * only while one is set.
 */
package com.teltezo.gaming.base

import com.teltezo.gaming.network.NetworkChangeHandler
import com.teltezo.gaming.network.NetworkChangeListener
import com.teltezo.gaming.network.NetworkDetails

/*
*  Base Presenter
* */
abstract class BasePresenter<V : BaseView<Any>> : Presenter<V> , NetworkChangeListener{
    var mView: V? = null

    override fun attachView(view: V) {
        mView = view
        NetworkChangeHandler.getHandler().registerNetworkChangeListener(this);
    }

    override fun detachView() {
    }

    override fun onAvailable(network: NetworkDetails) {
        mView?.onNetworkAvailable()
    }

    override fun onLost(network: NetworkDetails) {
        mView?.onNetworkLost()
    }
}
