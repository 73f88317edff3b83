/*
 * Pairs four match states with integer codes 0 to 3 in status.
 */
package com.teltezo.gaming.enums

enum class HomeMatchStatusEnum(val status: Int) {
    Upcoming(0),
    Predict(1),
    Live(2),
    MatchOver(3),
}
