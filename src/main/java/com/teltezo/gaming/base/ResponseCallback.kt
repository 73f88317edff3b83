/*
 * Receives either a typed response through onSuccess or an error through onError.
 */
package com.teltezo.gaming.base

interface ResponseCallback<in T> {
    fun onSuccess(response: @UnsafeVariance T)
    fun onError(error: Any)
}
