/*
 * Contract for receivers of network loss and availability, each delivered as NetworkDetails.
 */
package com.teltezo.gaming.network

interface NetworkChangeListener {
    fun onLost(network: NetworkDetails)
    fun onAvailable(network: NetworkDetails)
}
