// Stand-in for the Algolia Kotlin client's search Query (com.algolia.search.model.search, not served): the search parameters the app sets.
package com.algolia.search.model.search

data class Query(
    var query: String? = null,
    var hitsPerPage: Int? = null,
    var filters: String? = null
)
