// Stand-in for the older app's backend: the catalogue endpoints (categories, landing screen) of LegacyStandInServer, from the catalogue of stubs/standin/legacy-backend.json.
package standin

import org.json.JSONArray
import org.json.JSONObject

/** Adds the catalogue endpoints: the category tree and the landing screen. */
internal fun LegacyStandInServer.installCatalogueRoutes() {
    route("GET", "/[^/]+/V1/crocoit/categories") { request, _ -> categoryTree(request) }
    route("GET", "/[^/]+/V1/crocoit/landing-screen") { request, _ -> landingScreen(request) }
}

private fun LegacyStandInServer.categoryJson(category: LegacyStandInServer.Category, depth: Int): JSONObject {
    val json = JSONObject()
        .put("id", category.id)
        .put("parent_id", category.parentId)
        .put("name", category.name)
        .put("is_active", true)
        .put("category_color", category.color)
        .put("rectangle_background_image", "")
        .put("square_background_image", "")
        .put("category_icon", "")
        .put("category_name_text_color", "#FFFFFF")
        .put("additional_text_color", "#EEEEEE")
        .put("product_count", products.count { it.categoryId == category.id || categories[it.categoryId]?.parentId == category.id })
    if (depth > 0) {
        json.put("children_data", JSONArray().apply {
            categories.values.filter { it.parentId == category.id }.sortedBy { it.id }.forEach { put(categoryJson(it, depth - 1)) }
        })
    } else {
        json.put("children_data", JSONArray())
    }
    return json
}

/** The tree under rootCategoryId, depth levels deep. */
private fun LegacyStandInServer.categoryTree(request: LegacyStandInServer.Request): LegacyStandInServer.Response {
    val rootId = request.query["rootCategoryId"]?.toIntOrNull() ?: return error(400, "rootCategoryId is required.")
    val depth = request.query["depth"]?.toIntOrNull() ?: 1
    val root = categories[rootId] ?: return error(404, "No category with id $rootId.")
    return LegacyStandInServer.Response(200, categoryJson(root, depth))
}

/** The landing screen: the top categories and the products in stock, flagged for the customer's wish list. */
private fun LegacyStandInServer.landingScreen(request: LegacyStandInServer.Request): LegacyStandInServer.Response {
    val customerId = request.headers["customer"]?.toIntOrNull()
    val wished = customerId?.let { wishlists[it] }.orEmpty()
    val top = categories.values.filter { it.parentId == ROOT_CATEGORY }.sortedBy { it.id }
    val inStock = products.filter { it.stock > 0 }
    fun productJson(product: LegacyStandInServer.Product) = JSONObject()
        .put("id", product.id.toString())
        .put("sku", product.sku)
        .put("name", product.name)
        .put("price", String.format(java.util.Locale.US, "%.2f", product.price))
        .put("price_after", String.format(java.util.Locale.US, "%.2f", product.price))
        .put("in_stock", product.stock > 0)
        .put("is_wishlist_product", product.sku in wished)
        .put("product_type", productType(product.sku))
        .put("hide_price", 0)
        .put("min_amount_inc", 1)
        .put("image", "")
    return LegacyStandInServer.Response(
        200,
        JSONObject()
            .put("categories", JSONArray().apply {
                top.forEach {
                    put(JSONObject().put("category_id", it.id.toString()).put("category_name", it.name).put("category_image", "")
                        .put("square_background_image", "").put("category_name_text_color", "#FFFFFF"))
                }
            })
            .put("best_products", JSONObject().put("products", JSONArray().apply { inStock.forEach { put(productJson(it)) } }).put("category_id", ""))
            .put("top_offers", JSONObject().put("products", JSONArray()).put("category_id", ""))
            .put("best_sellers", JSONObject().put("products", JSONArray()))
            .put("new_items", JSONObject().put("products", JSONArray()))
    )
}

/** The id of the catalogue's root category, whose children are the top categories. */
const val ROOT_CATEGORY = 2
