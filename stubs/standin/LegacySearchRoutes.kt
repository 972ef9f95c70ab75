// Stand-in for the search host of the older app's search screen (Algolia's REST query route, POST /1/indexes/{index}/query, which the Algolia client stand-in calls on the host in the system property algolia.host), served by LegacyStandInServer from its catalogue: the products whose name or SKU holds the query, filtered by the query's filters.
package standin

import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/** The indexes the app searches, by the language of their names. */
private val INDEXES = setOf("mobile_production_english", "mobile_production_arabic")

/** Adds the search route. */
internal fun LegacyStandInServer.installSearchRoutes() {
    route("POST", "/1/indexes/([^/]+)/query") { request, match ->
        if (match.groupValues[1] !in INDEXES) return@route error(404, "Index ${match.groupValues[1]} does not exist")
        val params = request.json.optString("params").split('&').filter { '=' in it }
            .associate { java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val term = params["query"].orEmpty().trim().lowercase(Locale.ROOT)
        var found = products.filter { term.isEmpty() || it.name.lowercase(Locale.ROOT).contains(term) || it.sku.lowercase(Locale.ROOT) == term }
        // Filters such as "visibility_search:1 AND in_stock:1": every product is visible in search.
        for (filter in params["filters"].orEmpty().split(" AND ").map { it.trim() }.filter { it.isNotEmpty() }) {
            val (name, value) = filter.split(':', limit = 2).takeIf { it.size == 2 } ?: return@route error(400, "Invalid syntax for filter: '$filter'")
            found = when (name) {
                "visibility_search" -> if (value == "1") found else emptyList()
                "in_stock" -> found.filter { (it.stock > 0) == (value == "1") }
                else -> return@route error(400, "Attribute '$name' is not specified in the index's attributesForFaceting")
            }
        }
        val hitsPerPage = params["hitsPerPage"]?.toIntOrNull() ?: 20
        val hits = JSONArray()
        found.take(hitsPerPage).forEach { product ->
            hits.put(
                JSONObject().put("objectID", product.id.toString()).put("name", product.name).put("type_id", productType(product.sku))
                    .put("sku_list", JSONArray().put(product.sku)).put("in_stock", if (product.stock > 0) 1 else 0)
                    .put("min_amount_inc", 1).put("hide_price", 0).put("is_prescription_product", false)
                    .put("categories", JSONObject().put("level0", JSONArray().put(categories[product.categoryId]?.name)))
                    .put("price", JSONObject().put("SAR", JSONObject().put("default", product.price)
                        .put("default_formated", String.format(Locale.US, "%.2f SAR", product.price))))
            )
        }
        LegacyStandInServer.Response(200, JSONObject().put("hits", hits).put("nbHits", found.size).put("hitsPerPage", hitsPerPage).put("query", params["query"].orEmpty()))
    }
}
