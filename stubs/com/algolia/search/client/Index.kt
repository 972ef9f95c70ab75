// Stand-in for the Algolia Kotlin client's Index (com.algolia.search.client, not served): POSTs a query to /1/indexes/{index}/query on the host set in the system property algolia.host and reads the hits.
package com.algolia.search.client

import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class Index(val client: ClientSearch, val indexName: IndexName) {

    suspend fun search(query: Query = Query()): ResponseSearch = withContext(Dispatchers.IO) {
        // The host comes only from this property; the library instead derives Algolia's hosts from
        // the application id and retries across them.
        val host = System.getProperty("algolia.host") ?: throw IOException("no search host set (algolia.host)")
        val params = listOfNotNull(
            query.query?.let { "query=" + URLEncoder.encode(it, "UTF-8") },
            query.hitsPerPage?.let { "hitsPerPage=$it" },
            query.filters?.let { "filters=" + URLEncoder.encode(it, "UTF-8") }
        ).joinToString("&")
        val connection = URL("$host/1/indexes/${indexName.raw}/query").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("X-Algolia-Application-Id", client.applicationID.raw)
        connection.setRequestProperty("X-Algolia-API-Key", client.apiKey.raw)
        connection.outputStream.use { it.write(buildJsonObject { put("params", params) }.toString().toByteArray()) }
        // A status outside 2xx throws a plain IOException here, not the library's own exception
        // types.
        if (connection.responseCode !in 200..299) throw IOException("search failed: HTTP ${connection.responseCode}")
        val body = Json.parseToJsonElement(connection.inputStream.bufferedReader().use { it.readText() }).jsonObject
        ResponseSearch(
            hits = body["hits"]?.jsonArray?.map { ResponseSearch.Hit(it.jsonObject) } ?: emptyList(),
            nbHits = body["nbHits"]?.jsonPrimitive?.intOrNull
        )
    }
}
