/*
 * Contract for binding a view to a presenter and later releasing it.
 */
package com.teltezo.gaming.base

interface Presenter<in V : BaseView<Any>> {

    fun attachView(view: V)

    fun detachView()
}
