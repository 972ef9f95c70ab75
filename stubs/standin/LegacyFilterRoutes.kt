// Stand-in for the older app's backend: the product list's filter (GET {lang}/V1/crocoit/category/filter?category_id=…) of LegacyStandInServer, and the product search's filters on those attributes, from the attributes seeded in stubs/standin/legacy-filters.json.
package standin

import java.io.File
import org.json.JSONArray
import org.json.JSONObject

private val filterSeed by lazy { JSONObject(File("stubs/standin/legacy-filters.json").readText()) }

/** The filterable attributes: code, label and options (value, label). */
private val attributes: List<JSONObject> by lazy { filterSeed.getJSONArray("attributes").let { a -> (0 until a.length()).map { a.getJSONObject(it) } } }

/** The product's option value of the attribute, or null. */
private fun attributeOf(sku: String, code: String): String? = filterSeed.getJSONObject("products").optJSONObject(sku)?.optString(code)?.ifEmpty { null }

/** Adds the filter endpoint. */
internal fun LegacyStandInServer.installFilterRoutes() {
    route("GET", "/[^/]+/V1/crocoit/category/filter") { request, _ -> filterFactors(request) }
}

/**
 * Whether the product matches the search's filter on field (one of the seeded attributes, "eq" its option value);
 * a field that is no seeded attribute filters nothing here.
 */
internal fun matchesAttribute(product: LegacyStandInServer.Product, field: String?, value: String): Boolean =
    attributes.none { it.getString("code") == field } || attributeOf(product.sku, field!!) == value

/**
 * The filter of a category's list (the app's FilterFactorsResposeModel): per attribute, the options that the category's
 * products (its own and its sub-categories') have, with how many have each; then the range of their prices.
 */
private fun LegacyStandInServer.filterFactors(request: LegacyStandInServer.Request): LegacyStandInServer.Response {
    val categoryId = request.query["category_id"]?.toIntOrNull() ?: return error(400, "category_id is required.")
    if (categoryId !in categories) return error(404, "No category with id $categoryId.")
    val listed = products.filter { it.categoryId == categoryId || categories[it.categoryId]?.parentId == categoryId }
    if (listed.isEmpty()) return error(404, "The category has no products to filter.")
    val types = JSONArray()
    for (attribute in attributes) {
        val code = attribute.getString("code")
        val options = attribute.getJSONArray("options")
        val data = JSONArray()
        for (i in 0 until options.length()) {
            val option = options.getJSONObject(i)
            val count = listed.count { attributeOf(it.sku, code) == option.getString("value") }
            if (count > 0) {
                data.put(JSONObject().put("code", code).put("value", option.getString("value"))
                    .put("display", option.getString("label")).put("count", count.toString()))
            }
        }
        if (data.length() > 0) types.put(JSONObject().put("component", attribute.getString("label")).put("code", code).put("filter_data", data))
    }
    types.put(JSONObject().put("component", "Price").put("code", "price").put("filter_data", JSONArray())
        .put("min_price", listed.minOf { it.price }).put("max_price", listed.maxOf { it.price }))
    return LegacyStandInServer.Response(200, JSONObject().put("filters_types", types))
}
