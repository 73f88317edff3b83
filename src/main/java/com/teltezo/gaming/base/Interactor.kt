/*
 * A unit of work started with run that reports back through onSuccess or onError.
 */
package com.teltezo.gaming.base

interface Interactor <in T> {
    fun run()
    fun onSuccess(response: @UnsafeVariance T)
    fun onError(error: Any)
}
