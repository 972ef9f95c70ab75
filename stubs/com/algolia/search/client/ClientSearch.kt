// Stand-in for the Algolia Kotlin client's search client (com.algolia.search.client, not served): sends queries to the search REST API at the host set in the system property algolia.host.
package com.algolia.search.client

import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName

class ClientSearch(val applicationID: ApplicationID, val apiKey: APIKey) {

    fun initIndex(indexName: IndexName): Index = Index(this, indexName)
}
