/*
 * Wraps an optional country list; each country has isdcode, isocode, number format, name and a
 * flag URL, all nullable and defaulting to null.
 */
package com.kr.core_domain.model

data class CountryCodePhoneResponseModel(
    val countries: List<Country>? = null
) {
    data class Country(
        val flag: Flag? = null,
        var isdcode: String? = null,
        val isocode: String? = null,
        val mobileNumberFormat: String? = null,
        val name: String? = null
    ) {
        data class Flag(
            val url: String? = null
        )
    }
}
