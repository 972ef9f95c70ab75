// Stand-in for the Algolia Kotlin client's search response (com.algolia.search.model.response, not served): the hits of one page.
package com.algolia.search.model.response

import kotlinx.serialization.json.JsonObject

data class ResponseSearch(val hits: List<Hit>, val nbHits: Int? = null) {

    /** One matching record, as the JSON object the index holds. */
    data class Hit(val json: JsonObject)
}
