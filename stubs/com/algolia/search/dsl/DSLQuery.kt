// Stand-in for the Algolia Kotlin client's query DSL (com.algolia.search.dsl, not served): builds a Query.
package com.algolia.search.dsl

import com.algolia.search.model.search.Query

fun query(query: String? = null, block: Query.() -> Unit = {}): Query = Query(query).apply(block)
