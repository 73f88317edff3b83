package com.teltezo.gaming.utils

/**
 * File for showing all the required constants
 */
const val APPLICATION_PREFERENCE_NAME = "application_preference_name"
