/*
 * Holds two optional country code strings, each null when omitted.
 */
package com.kr.ui_otp.ui

data class CountryNavObject(
    val isdcode: String? = null,
    val isocode: String? = null
)
