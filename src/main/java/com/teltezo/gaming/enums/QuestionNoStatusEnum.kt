/*
 * Pairs four states, Upcoming through Resolved, with integer codes 0 to 3 in status.
 */
package com.teltezo.gaming.enums

enum class QuestionNoStatusEnum(val status: Int) {
    Upcoming(0),
    Open(1),
    Locked(2),
    Resolved(3),
}
