/*
 * Stores each zip code string into the top-level zipCode value, unchanged.
 */
package com.kr.ui_profile.ui

object ZipCodeHandler : (String) -> Unit {

    override fun invoke(it: String) {
        zipCode = it
    }
}
