// Stand-in for the older app's backend: the cart endpoints (adding to a guest's or a customer's cart) of LegacyStandInServer.
package standin

import org.json.JSONArray
import org.json.JSONObject

/** Adds the cart endpoints. */
internal fun LegacyStandInServer.installCartRoutes() {
    route("POST", "/[^/]+/V1/guest-carts/([^/]+)/items/add") { request, match -> addToCart(request, match.groupValues[1]) }
    route("POST", "/[^/]+/V1/carts/mine/items/add") { request, _ ->
        val customer = customerOf(request) ?: return@route error(401, "The consumer isn't authorized to access the cart.")
        addToCart(request, customerCarts[customer.id] ?: return@route error(404, "The customer has no cart."))
    }
}

/** Adds the item's quantity of its SKU to the cart, within the product's stock. */
private fun LegacyStandInServer.addToCart(request: LegacyStandInServer.Request, cartId: String): LegacyStandInServer.Response {
    val cart = carts[cartId] ?: return error(404, "No such cart $cartId.")
    val item = request.json.optJSONObject("cartItem") ?: return error(400, "cartItem is required.")
    val sku = item.optString("sku")
    val qty = item.optDouble("qty", 0.0).toInt()
    if (qty <= 0) return error(400, "The quantity must be above zero.")
    val product = products.firstOrNull { it.sku == sku } ?: return error(404, "The product $sku does not exist.")
    if ((cart[sku] ?: 0) + qty > product.stock) return error(400, "The requested qty of ${product.name} is not available.")
    cart.merge(sku, qty) { a, b -> a + b }
    return LegacyStandInServer.Response(
        200,
        JSONObject()
            .put("added_items", JSONArray().put(
                JSONObject().put("item_id", "${cartId}-${product.id}").put("sku", sku).put("qty", cart[sku]).put("quote_id", cartId)
                    .put("name", product.name).put("price", product.price)
            ))
            .put("items_qty", cart.values.sum())
    )
}
