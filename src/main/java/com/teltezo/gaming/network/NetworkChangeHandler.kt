package com.teltezo.gaming.network

import android.os.Handler
import android.os.Looper

import java.util.Collections
import java.util.WeakHashMap

/**
 * Fans the connectivity events of NetworkChangeCallback out to every registered listener, on the
 * main thread. Listeners are held weakly, so a presenter that is gone is dropped on its own, and
 * one registered twice is notified once.
 */
class NetworkChangeHandler private constructor() {

    companion object {
        @JvmField
        val handler = NetworkChangeHandler()

        fun getHandler(): NetworkChangeHandler = handler
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners: MutableSet<NetworkChangeListener> =
        Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<NetworkChangeListener, Boolean>()))

    fun registerNetworkChangeListener(listener: NetworkChangeListener) {
        listeners.add(listener)
    }

    fun notifyNetworkAvailble(networkDetails: NetworkDetails) {
        mainHandler.post { snapshot().forEach { it.onAvailable(networkDetails) } }
    }

    fun notifyNetworkLost(networkDetails: NetworkDetails) {
        mainHandler.post { snapshot().forEach { it.onLost(networkDetails) } }
    }

    private fun snapshot(): List<NetworkChangeListener> = synchronized(listeners) { listeners.toList() }
}
