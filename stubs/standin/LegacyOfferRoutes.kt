// Stand-in for the older app's backend: configurable products (a parent's option and the child that each value stands for: POST {lang}/V1/crocoit/configurable-products/{parentSku}/get-child) and buy-X-get-Y offers (GET {lang}/V1/crocoit/products/{productId}/offer) of LegacyStandInServer, seeded from stubs/standin/legacy-offers.json; its products join the catalogue.
package standin

import java.io.File
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

private val offerSeed by lazy { JSONObject(File("stubs/standin/legacy-offers.json").readText()) }

private fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

private val configurables: List<JSONObject> by lazy { offerSeed.getJSONArray("configurables").objects() }

private val offers: List<JSONObject> by lazy { offerSeed.getJSONArray("offers").objects() }

/** The configurable parent with this SKU, or null. */
private fun configurableOf(sku: String): JSONObject? = configurables.firstOrNull { it.getString("sku") == sku }

/** The buy-X-get-Y offer of the product with this SKU, or null. */
private fun offerOf(sku: String): JSONObject? = offers.firstOrNull { it.getString("sku") == sku }

/**
 * Adds the offer and configurable endpoints, and the seed's products to the catalogue: each parent in its category
 * (its stock its children's), its children in none (they are reached through the parent), the other products in theirs.
 */
internal fun LegacyStandInServer.installOfferRoutes() {
    for (parent in configurables) {
        val children = parent.getJSONArray("children").objects()
        products.add(LegacyStandInServer.Product(parent.getInt("id"), parent.getString("sku"), parent.getString("name"),
            children.minOf { it.getDouble("price") }, parent.getInt("category_id"), children.sumOf { it.getInt("stock") }))
        children.forEach { products.add(LegacyStandInServer.Product(it.getInt("id"), it.getString("sku"), it.getString("name"), it.getDouble("price"), 0, it.getInt("stock"))) }
    }
    offerSeed.getJSONArray("products").objects().forEach {
        products.add(LegacyStandInServer.Product(it.getInt("id"), it.getString("sku"), it.getString("name"), it.getDouble("price"), it.getInt("category_id"), it.getInt("stock")))
    }
    route("POST", "/[^/]+/V1/crocoit/configurable-products/([^/]+)/get-child") { request, match ->
        childOf(request, java.net.URLDecoder.decode(match.groupValues[1], "UTF-8"))
    }
    route("GET", "/[^/]+/V1/crocoit/products/([^/]+)/offer") { _, match -> offerProducts(java.net.URLDecoder.decode(match.groupValues[1], "UTF-8")) }
}

/** The child of the parent that the chosen options (option_id, option_value) name, or null. */
private fun childFor(parent: JSONObject, options: List<JSONObject>): JSONObject? {
    val value = options.firstOrNull { it.optString("option_id") == parent.getString("attribute_id") }?.optString("option_value") ?: return null
    return parent.getJSONArray("children").objects().firstOrNull { it.getInt("value_index").toString() == value }
}

/**
 * The SKU that a cart item adds: for a configurable parent, its child that the item's product_option names ("" when it
 * names none); any other product's own SKU.
 */
internal fun cartSku(item: JSONObject): String {
    val parent = configurableOf(item.optString("sku")) ?: return item.optString("sku")
    val options = item.optJSONObject("product_option")?.optJSONObject("extension_attributes")?.optJSONArray("configurable_item_options")
    return options?.let { childFor(parent, it.objects()) }?.getString("sku") ?: ""
}

/** Adds to a product's page (its JSON) what the seed says of it: a parent's option and children, an offer's text. */
internal fun offerDetails(sku: String, json: JSONObject): JSONObject {
    val extension = json.getJSONObject("extension_attributes")
    configurableOf(sku)?.let { parent ->
        val children = parent.getJSONArray("children").objects()
        json.put("type_id", "configurable")
        extension.put("configurable_product_links", JSONArray(children.map { it.getInt("id") }))
        extension.put("configurable_product_options", JSONArray().put(
            JSONObject().put("attribute_id", parent.getString("attribute_id")).put("id", 1).put("label", parent.getString("label"))
                .put("position", 0).put("product_id", parent.getInt("id"))
                .put("extension_attributes", JSONObject().put("value_type", "text"))
                .put("values", JSONArray(children.map { JSONObject().put("value_index", it.getInt("value_index")).put("value_label", it.getString("value_label")).put("value_swatch", "") }))
        ))
    }
    offerOf(sku)?.let { extension.put("has_cart_offer", true).put("offer_text", it.getString("offer_text")) }
    return json
}

/** The child that the request's options choose (the app's ChildConfigurableBySKUResponseModel), with its parent's option values flagged. */
private fun LegacyStandInServer.childOf(request: LegacyStandInServer.Request, parentSku: String): LegacyStandInServer.Response {
    val parent = configurableOf(parentSku) ?: return error(404, "The product $parentSku is not a configurable product.")
    val chosen = request.json.optJSONArray("configurable_item_options")?.objects().orEmpty()
    val child = childFor(parent, chosen) ?: return error(404, "No product of $parentSku matches the options chosen.")
    val product = products.first { it.sku == child.getString("sku") }
    val price = String.format(Locale.US, "%.2f", product.price).toDouble()
    val values = JSONArray(parent.getJSONArray("children").objects().map {
        val stock = products.first { p -> p.sku == it.getString("sku") }.stock
        JSONObject().put("selected", it === child).put("valid", stock > 0).put("value_index", it.getInt("value_index").toString())
            .put("value_label", it.getString("value_label")).put("value_swatch", "")
    })
    return LegacyStandInServer.Response(
        200,
        JSONObject().put("id", product.id).put("sku", product.sku).put("name", product.name).put("type_id", "simple")
            .put("visibility", 1).put("price", price).put("status", 1).put("media_gallery_entries", JSONArray())
            .put("extension_attributes", JSONObject()
                .put("description", product.name).put("price_after", price).put("price_before", price).put("min_amount_inc", 1)
                .put("hide_price", 0).put("is_prescription", false).put("offer_text", offerOf(parentSku)?.getString("offer_text") ?: "")
                .put("valid_configurable_product_options", JSONArray().put(
                    JSONObject().put("attribute_id", parent.getString("attribute_id")).put("label", parent.getString("label"))
                        .put("selected_attr", true).put("value_type", "text").put("values", values)
                )))
    )
}

/** The products given with the product (by SKU or id) under its buy-X-get-Y offer (none when it has no offer). */
private fun LegacyStandInServer.offerProducts(key: String): LegacyStandInServer.Response {
    val product = products.firstOrNull { it.sku == key || it.id.toString() == key }
        ?: return error(404, "The product that was requested doesn't exist. Verify the product and try again.")
    val gifts = offerOf(product.sku)?.getJSONArray("gifts")?.let { g -> (0 until g.length()).map { g.getString(it) } }.orEmpty()
    val list = JSONArray()
    products.filter { it.sku in gifts }.forEach {
        val price = String.format(Locale.US, "%.2f", it.price)
        list.put(JSONObject().put("id", it.id.toString()).put("sku", it.sku).put("name", it.name).put("price", price)
            .put("price_after", price).put("price_before", price).put("in_stock", it.stock > 0).put("is_prescription", false)
            .put("product_type", "simple").put("offer_text", offerOf(product.sku)!!.getString("offer_text")).put("hide_price", 0)
            .put("min_amount_inc", 1).put("image", "").put("is_wishlist_product", false))
    }
    return LegacyStandInServer.Response(200, JSONObject().put("offer_products", list))
}
