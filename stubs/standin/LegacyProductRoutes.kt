// Stand-in for the older app's backend: the product search endpoint (GET {lang}/V1/products with Magento's searchCriteria) of LegacyStandInServer.
package standin

import org.json.JSONArray
import org.json.JSONObject

/** Adds the product search: filter groups on category_id (in), name (like) and price (from/to), paged. */
internal fun LegacyStandInServer.installProductRoutes() {
    route("GET", "/[^/]+/V1/products") { request, _ -> searchProducts(request) }
}

private fun LegacyStandInServer.searchProducts(request: LegacyStandInServer.Request): LegacyStandInServer.Response {
    val filter = Regex("""searchCriteria\[filterGroups]\[(\d+)]\[filters]\[(\d+)]\[field]""")
    var found = products.toList()
    request.query.keys.mapNotNull { filter.matchEntire(it) }.forEach { match ->
        val (group, index) = match.destructured
        val prefix = "searchCriteria[filterGroups][$group][filters][$index]"
        val field = request.query["$prefix[field]"]
        val value = request.query["$prefix[value]"].orEmpty()
        val condition = request.query["$prefix[condition_type]"] ?: "eq"
        found = when (field) {
            "category_id" -> {
                val ids = value.split(',').mapNotNull { it.trim().toIntOrNull() }.toSet()
                found.filter { it.categoryId in ids || categories[it.categoryId]?.parentId in ids }
            }
            "name" -> {
                val term = value.trim('%').lowercase()
                found.filter { it.name.lowercase().contains(term) }
            }
            "price" -> {
                val limit = value.toDoubleOrNull() ?: return error(400, "The price filter needs a number.")
                found.filter { if (condition == "lteq" || condition == "to") it.price <= limit else it.price >= limit }
            }
            else -> found
        }
    }
    // In stock first, as the app sorts by quantity_and_stock_status.
    found = found.sortedByDescending { it.stock > 0 }
    val pageSize = request.query["searchCriteria[pageSize]"]?.toIntOrNull() ?: 20
    val page = request.query["searchCriteria[currentPage]"]?.toIntOrNull() ?: 1
    val customerId = request.headers["customer"]?.toIntOrNull()
    val wished = customerId?.let { wishlists[it] }.orEmpty()
    val items = JSONArray()
    found.drop((page - 1) * pageSize).take(pageSize).forEach { product -> items.put(productItemJson(product, wished)) }
    return LegacyStandInServer.Response(200, JSONObject().put("items", items).put("total_count", found.size))
}

/** A product as the search answers it (the app's ProductResponseModel.Item), flagged when it is in the wish list. */
internal fun LegacyStandInServer.productItemJson(product: LegacyStandInServer.Product, wished: Set<String>): JSONObject =
    JSONObject()
        .put("id", product.id)
        .put("sku", product.sku)
        .put("name", product.name)
        .put("type_id", "simple")
        .put("created_at", "2026-01-05 09:00:00")
        .put("updated_at", "2026-12-01 09:00:00")
        .put(
            "extension_attributes",
            JSONObject()
                .put("in_stock", product.stock > 0)
                .put("is_prescription", false)
                .put("is_wishlist_product", product.sku in wished)
                .put("price_after", product.price)
                .put("price_before", product.price)
                .put("min_amount_inc", 1)
                .put("hide_price", 0)
                .put("categories_names", categories[product.categoryId]?.name)
        )
