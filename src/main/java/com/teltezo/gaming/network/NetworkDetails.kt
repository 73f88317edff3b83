/*
 * Holds one connectivity flag, which is false until a caller sets it.
 */
package com.teltezo.gaming.network

class NetworkDetails {
    var isAvailable: Boolean = false
}
