/*
 * Holds app-wide constants in a companion object so code can read them as Constants.API_KEY.
 */
package com.teltezo.gaming.base

/*
*  Constant
* */
interface Constants {
    companion object {

        const val API_KEY = "YOUR_API_KEY"
    }
}
