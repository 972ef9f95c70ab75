package com.kr.aldawaa.util.analytics

/**
 * Bundle key under which the screen name is logged.
 */
const val SCREEN_NAME = "screen_name"
