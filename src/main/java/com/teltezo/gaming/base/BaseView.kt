/*
 * Callbacks a presenter uses to drive a screen: loading state, results, errors and network
 * changes.
 */
package com.teltezo.gaming.base

/*
*  Base view
* */
interface BaseView<T> {

    fun showLoading()

    fun hideLoading()

    fun onSuccessUrl(url : String)

    fun onError(error: Any)

    fun onLoad(data: T)

    fun onNetworkAvailable()

    fun onNetworkLost()

    fun isNetworkConnected() : Boolean
}
