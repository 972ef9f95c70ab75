/*
 * Carries a title, subtitle and description, each an empty string unless supplied.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermsAndPrivacyModel(
    val title: String = "",
    val subTitle: String = "",
    val description: String = "",
)
