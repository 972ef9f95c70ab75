/*
 * Pulls the pharmacy parameter value out of a URL string.
 */
package com.kr.components.clickHandling

fun extractPharmacyValue(url: String): String? {
    // For example, "a?pharmacy=x&b=1" gives "x". A missing key yields "", which returns null.
    val afterPharmacy = url.substringAfter("pharmacy=", "").substringBefore("&")
    return if (afterPharmacy.isNotEmpty()) afterPharmacy else null
}
