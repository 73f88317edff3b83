package com.teltezo.gaming.main.fragment

/**
 * Argument key for the match id; the code that stores it and the code that reads it must use this
 * same string.
 */
private const val ARG_PARAM1 = "MatchId"
