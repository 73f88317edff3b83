package com.teltezo.gaming.main.fragment

/**
 * Argument keys; the code that stores a value and the code that reads it must use the same string.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
