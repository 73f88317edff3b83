/*
 * Leaderboard game-day record whose toString shows only its name, or "null" when unset.
 */
package com.teltezo.gaming.repository.local.customobjects

data class LeaderBoardGameDays(
    var id: Int? = null,
    var name: String? = null,
    var matchDate: String? = null,
) {
    override fun toString(): String {
        return name.toString()
    }
}
