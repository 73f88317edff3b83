/*
 * A mutable holder of per-question match state, with no Gson annotations.
 */
package com.teltezo.gaming.main.viewmodels

/**
 * isPredicted defaults to false; every other field defaults to null.
 */
data class QuestionNumberViewModel(
    var matchId: Int? = null,
    var questionNo: Int? = null,
    var isPredicted: Boolean? = false,
    var isCorrect: Int? = null,
    var questionStatus: Int? = null,
    var questionId: Int? = null
)
