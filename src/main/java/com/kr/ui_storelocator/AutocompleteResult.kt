package com.kr.ui_storelocator

/**
 * Holds a non-null address string and place id for one autocomplete result.
 */
data class AutocompleteResult(val address: String, val placeId: String)
