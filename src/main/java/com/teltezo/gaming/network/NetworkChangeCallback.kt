/*
 * Turns system connectivity callbacks into NetworkDetails values and passes them to
 * NetworkChangeHandler.handler: onAvailable sends one with isAvailable true, and onLost sends one
 * with isAvailable false.
 */
package com.teltezo.gaming.network

import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.support.annotation.RequiresApi

/**
 * Limited to API 21 and above because ConnectivityManager.NetworkCallback only exists from that
 * level.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
class NetworkChangeCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        val networkDetailsForInternetAvailble = NetworkDetails()
        networkDetailsForInternetAvailble.isAvailable =true
        NetworkChangeHandler.handler.notifyNetworkAvailble(networkDetailsForInternetAvailble)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        val networkDetailsForInternetLost = NetworkDetails()
        networkDetailsForInternetLost.isAvailable =false
        NetworkChangeHandler.handler.notifyNetworkLost(networkDetailsForInternetLost)
    }
}
