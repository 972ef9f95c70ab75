/*
 * Holds search suggestion strings; the list and each value may be null.
 */
package com.kr.component_domain.model.product.search

data class SearchSuggestionsModel(
    val suggestions: List<Suggestion>? = null,
) {
    data class Suggestion(
        val value: String? = null,
    )
}
