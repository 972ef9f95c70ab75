// Stand-in for the Algolia Kotlin client's identifiers (com.algolia.search.model, not served): the application id, API key and index name.
package com.algolia.search.model

data class ApplicationID(val raw: String)

data class APIKey(val raw: String)

data class IndexName(val raw: String)
