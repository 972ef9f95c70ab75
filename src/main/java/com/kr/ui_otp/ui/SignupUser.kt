/*
 * Holds the values collected for a new account. Every field defaults to null except
 * susbscribedToNewsletter, which defaults to false.
 */
package com.kr.ui_otp.ui

data class SignupUser(

    val firstName: String? = null,
    val mobileNumber: String? = null,
    val password: String? = null,
    val birthDate: String? = null,
    val country: Country? = null,
    val genderCode: String? = null,
    val susbscribedToNewsletter: Boolean? = false,
    val titleCode: String? = null,
    val email: String? = null,
) {
    /**
     * Pairs a country's dial code with its country code, and either may be null.
     */
    data class Country (
        val isdcode: String? = null,
        val isocode: String? = null,
    )
}
