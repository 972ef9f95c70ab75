// Stand-in for the older app's backend: the product search endpoint (GET {lang}/V1/products with Magento's searchCriteria) and a product's page (details, related products, reviews) of LegacyStandInServer.
package standin

import org.json.JSONArray
import org.json.JSONObject

/** Adds the product search: filter groups on category_id (in), name (like) and price (from/to), paged. */
internal fun LegacyStandInServer.installProductRoutes() {
    route("GET", "/[^/]+/V1/products") { request, _ -> searchProducts(request) }
    installProductDetailRoutes()
}

private fun LegacyStandInServer.searchProducts(request: LegacyStandInServer.Request): LegacyStandInServer.Response {
    val filter = Regex("""searchCriteria\[filterGroups]\[(\d+)]\[filters]\[(\d+)]\[field]""")
    var found = products.toList()
    // Every filter narrows the list in turn, so filters in the same filter group are ANDed in this
    // stub, unlike Magento, where the filters of one group are ORed and only separate groups are
    // ANDed.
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
                // The name filter ignores condition_type and matches the term anywhere in the
                // name, so an "eq" filter also finds partial names, unlike Magento, where eq needs
                // the exact value.
                val term = value.trim('%').lowercase()
                found.filter { it.name.lowercase().contains(term) }
            }
            "price" -> {
                val limit = value.toDoubleOrNull() ?: return error(400, "The price filter needs a number.")
                // Any condition other than "lteq" or "to" keeps prices at or above the value, so
                // "eq" acts as "gteq" here, unlike Magento, where eq matches the price exactly.
                found.filter { if (condition == "lteq" || condition == "to") it.price <= limit else it.price >= limit }
            }
            else -> found.filter { matchesAttribute(it, field, value) }
        }
    }
    // In stock first, as the app sorts by quantity_and_stock_status.
    found = found.sortedByDescending { it.stock > 0 }
    // Without searchCriteria[pageSize] this stub answers at most 20 items a page, unlike Magento,
    // which returns every match when no page size is given.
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
        .put("type_id", productType(product.sku))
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
                .put("loyalty_points", "0")
                .put("categories_names", categories[product.categoryId]?.name)
        )

/** Adds a product's page: its details by SKU, its related products, and its reviews (read and write). */
internal fun LegacyStandInServer.installProductDetailRoutes() {
    route("GET", "/[^/]+/V1/products/([^/]+)") { request, match -> productDetails(request, match.groupValues[1]) }
    route("GET", "/[^/]+/V1/crocoit/products/([^/]+)/related") { _, match -> relatedProducts(match.groupValues[1]) }
    route("POST", "/[^/]+/V1/review/guest/post") { request, _ -> addReview(request, null) }
    route("POST", "/[^/]+/V1/review/mine/post") { request, _ ->
        val customer = customerOf(request) ?: return@route error(401, "The consumer isn't authorized to access the review.")
        addReview(request, customer.id)
    }
    route("GET", "/[^/]+/V1/review/reviews/(\\d+)") { request, match -> reviewsOf(request, match.groupValues[1].toInt()) }
}

/** The product with this SKU, or with this id. */
private fun LegacyStandInServer.productBySkuOrId(key: String) = products.firstOrNull { it.sku == key || it.id.toString() == key }

/** A product's page (the app's ProductDetailsResponseModel2), flagged when it is in the customer's wish list. */
private fun LegacyStandInServer.productDetails(request: LegacyStandInServer.Request, key: String): LegacyStandInServer.Response {
    // The key may be a SKU or a numeric id here, unlike Magento's GET /V1/products/{sku}, which
    // looks the product up by SKU only.
    val product = productBySkuOrId(key) ?: return error(404, "The product that was requested doesn't exist. Verify the product and try again.")
    val wished = request.headers["customer"]?.toIntOrNull()?.let { wishlists[it] }.orEmpty()
    val ratings = reviews.filter { it.getInt("productId") == product.id }.map { it.getDouble("rating") }
    return LegacyStandInServer.Response(
        200,
        giftCardDetails(product.sku, offerDetails(product.sku, JSONObject()
            .put("id", product.id)
            .put("sku", product.sku)
            .put("name", product.name)
            .put("type_id", "simple")
            .put("visibility", 4)
            .put("media_gallery_entries", JSONArray())
            .put("custom_attributes", JSONArray())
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
                    .put("loyalty_points", "0")
                    .put("description", product.name)
                    .put("product_brand", "")
                    .put("url_base", "")
                    .put("review_count", ratings.size)
                    .put("avg_rating_percent", if (ratings.isEmpty()) "0" else (ratings.average() * 20).toInt().toString())
                    .put("category_links", JSONArray().put(JSONObject().put("category_id", product.categoryId.toString()).put("position", 0)))
            )))
    )
}

/** The other products of the product's category. */
private fun LegacyStandInServer.relatedProducts(key: String): LegacyStandInServer.Response {
    val product = productBySkuOrId(key) ?: return error(404, "The product that was requested doesn't exist. Verify the product and try again.")
    val items = JSONArray()
    products.filter { it.categoryId == product.categoryId && it.id != product.id }.forEach { items.put(productItemJson(it, emptySet())) }
    return LegacyStandInServer.Response(200, JSONObject().put("items", items).put("total_count", items.length()))
}

/** Stores a review of a product (a guest's when customerId is null). */
private fun LegacyStandInServer.addReview(request: LegacyStandInServer.Request, customerId: Int?): LegacyStandInServer.Response {
    val body = request.json
    val productId = body.optInt("productId")
    if (products.none { it.id == productId }) return error(404, "The product that was requested doesn't exist. Verify the product and try again.")
    val rating = body.optString("rating_value").toDoubleOrNull() ?: return error(400, "The rating is required.")
    if (rating !in 1.0..5.0) return error(400, "The rating must be between 1 and 5.")
    for (field in listOf("nickname", "title", "detail")) if (body.optString(field).isBlank()) return error(400, "\"$field\" is required.")
    reviews.add(
        JSONObject().put("reviewId", reviews.size + 1).put("productId", productId).put("customerId", customerId)
            .put("nickname", body.getString("nickname")).put("title", body.getString("title"))
            .put("detail", body.getString("detail")).put("rating", rating)
    )
    return LegacyStandInServer.Response(200, JSONObject().put("status", "success").put("message", "Your review has been submitted."))
}

/** A product's reviews, newest first, a page at a time. */
private fun LegacyStandInServer.reviewsOf(request: LegacyStandInServer.Request, productId: Int): LegacyStandInServer.Response {
    val limit = request.query["limit"]?.toIntOrNull() ?: 20
    val page = request.query["page"]?.toIntOrNull() ?: 1
    val all = reviews.filter { it.getInt("productId") == productId }.reversed()
    val list = JSONArray()
    all.drop((page - 1) * limit).take(limit).forEach {
        list.put(
            JSONObject().put("review_id", it.getInt("reviewId").toString()).put("nickname", it.getString("nickname"))
                .put("title", it.getString("title")).put("detail", it.getString("detail"))
                .put("overall", (it.getDouble("rating") * 20).toInt().toString()).put("created_at", "2026-12-15 10:00:00")
                .put("customer_id", it.opt("customerId")?.toString()).put("entity_code", "product").put("rating_votes", JSONArray())
        )
    }
    val average = all.map { it.getDouble("rating") }.average().takeIf { !it.isNaN() } ?: 0.0
    return LegacyStandInServer.Response(
        200,
        JSONObject().put("review_data", JSONObject().put("count", all.size).put("limit", limit).put("page_size", list.length())
            .put("avg_rating_parcent", (average * 20).toInt().toString()).put("reviews", list))
    )
}
