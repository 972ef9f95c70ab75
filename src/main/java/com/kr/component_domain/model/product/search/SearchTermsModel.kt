/*
 * Holds search terms as a nullable list of nullable strings.
 */
package com.kr.component_domain.model.product.search

data class SearchTermsModel(
    val terms: List<Term>? = null,
) {
    data class Term(
        val term: String? = null,
    )
}
