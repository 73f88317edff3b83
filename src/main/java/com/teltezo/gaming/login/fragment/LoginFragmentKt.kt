@file:JvmName("LoginFragmentKt")

package com.teltezo.gaming.login.fragment

/**
 * Match the literal keys read in onCreate; the fragment uses the literals, not these constants.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
