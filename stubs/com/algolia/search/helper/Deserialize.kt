// Stand-in for the Algolia Kotlin client's hit decoding helper (com.algolia.search.helper, not served): decodes each hit with the given deserializer.
package com.algolia.search.helper

import com.algolia.search.model.response.ResponseSearch
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

private val hitJson = Json { ignoreUnknownKeys = true }

fun <T> List<ResponseSearch.Hit>.deserialize(deserializer: DeserializationStrategy<T>): List<T> =
    map { hitJson.decodeFromJsonElement(deserializer, it.json) }
