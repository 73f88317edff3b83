package com.teltezo.gaming.main.fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
/**
 * Argument bundle key naming which leader board to show; private, so only this file uses it.
 */
private const val LEADER_BOARD_TYPE = "leaderBoardType"
