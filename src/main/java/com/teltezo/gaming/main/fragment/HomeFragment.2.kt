package com.teltezo.gaming.main.fragment

/**
 * Argument bundle key under which the match id is stored; private, so only this file reads or
 * writes it.
 */
private const val ARG_PARAM1 = "matchId"
