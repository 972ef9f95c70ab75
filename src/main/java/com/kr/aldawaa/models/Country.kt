/*
 * Country entry with English and locale names, an id, and two- and three-letter codes; all five
 * fields are non-null strings with no defaults.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Country(
    @Json(name = "full_name_english") val fullNameEnglish: String,
    @Json(name = "full_name_locale") val fullNameLocale: String,
    @Json(name = "id") val id: String,
    @Json(name = "three_letter_abbreviation") val threeLetterAbbreviation: String,
    @Json(name = "two_letter_abbreviation") val twoLetterAbbreviation: String
)
