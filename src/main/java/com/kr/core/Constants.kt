package com.kr.core

/**
 * App-wide values. CURRENT_LANG is the code of the language in use ("en" or "ar") and is set
 * whenever the language is chosen. The otpFrom values tell the OTP screen which flow opened it.
 * clientKey, CURAADMINTOKEN, CONSUMER_KEY and CONSUMER_SECRET are given by the app's settings at
 * start; they stay empty until then.
 */
object Constants {
    const val english = "en"
    const val arabic = "ar"
    var CURRENT_LANG: String = english

    const val otpFromSignup = "signup"
    const val otpFromForgetPassword = "forgetPassword"
    const val otpFromChangeMobile = "changeMobile"
    const val otpFromCheckout = "checkout"
    const val otpFromCompleteSocial = "completeSocial"

    const val OPERATINGSYSTEM = "Android"
    var clientKey: String = ""
    var CURAADMINTOKEN: String = ""
    var CONSUMER_KEY: String = ""
    var CONSUMER_SECRET: String = ""
}
