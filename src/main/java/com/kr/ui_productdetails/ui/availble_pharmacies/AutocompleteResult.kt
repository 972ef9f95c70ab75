/*
 * Pairs an address text with the place id it belongs to.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies

data class AutocompleteResult(
    val address: String,
    val placeId: String
)
