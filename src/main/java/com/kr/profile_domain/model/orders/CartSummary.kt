/*
 * Holds a mutable, nullable map from each Summary to a list of Summary.
 */
package com.kr.profile_domain.model.orders

data class CartSummary(
    var summaries: Map<Summary, List<Summary>>? = null
)
