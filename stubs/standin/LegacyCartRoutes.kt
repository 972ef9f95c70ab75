// Stand-in for the older app's backend: the cart endpoints (adding to (a gift card: LegacyGiftCardRoutes.kt), listing with totals (with the cart's gift cards), changing quantities, deleting, emptying a guest's or a customer's cart, moving an item to the wish list), the customer's wish list (listing, removing, moving to the cart) and Arbahi balance of LegacyStandInServer.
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
    route("GET", "/[^/]+/V1/guest-carts/([^/]+)/totals") { _, match -> totals(match.groupValues[1]) }
    route("GET", "/[^/]+/V1/carts/mine/totals") { request, _ -> mineCart(request) { totals(it) } }
    route("PUT", "/[^/]+/V1/crocoit/guest-carts/([^/]+)/items/update") { request, match -> updateItem(request, match.groupValues[1]) }
    route("PUT", "/[^/]+/V1/crocoit/carts/mine/items/update") { request, _ -> mineCart(request) { updateItem(request, it) } }
    route("DELETE", "/[^/]+/V1/guest-carts/([^/]+)/item/delete/(\\d+)") { _, match -> deleteItem(match.groupValues[1], match.groupValues[2].toInt()) }
    route("DELETE", "/[^/]+/V1/carts/mine/item/delete/(\\d+)") { request, match -> mineCart(request) { deleteItem(it, match.groupValues[1].toInt()) } }
    route("DELETE", "/[^/]+/V1/guest-carts/([^/]+)/empty") { _, match -> emptyCart(match.groupValues[1]) }
    route("DELETE", "/[^/]+/V1/carts/mine/cart/empty") { request, _ -> mineCart(request) { emptyCart(it) } }
    route("POST", "/[^/]+/V1/wishlist/move-to-wishlist") { request, _ -> moveToWishlist(request) }
    route("GET", "/[^/]+/V1/wishlist") { request, _ ->
        val customer = customerOf(request) ?: return@route error(401, "The consumer isn't authorized to access the wish list.")
        LegacyStandInServer.Response(200, wishlistJson(customer.id))
    }
    route("DELETE", "/[^/]+/V1/wishlist/remove/(\\d+)") { request, match -> removeFromWishlist(request, match.groupValues[1].toInt()) }
    route("POST", "/[^/]+/V1/wishlist/move-to-cart") { request, _ -> moveToCart(request) }
    route("POST", "/[^/]+/V1/carts/mine/arbahy/balance") { request, _ ->
        val customer = customerOf(request) ?: return@route error(401, "The consumer isn't authorized to access the balance.")
        val points = arbahiPoints[customer.id] ?: 0
        LegacyStandInServer.Response(
            200,
            JSONObject().put("balance_point", points.toString())
                .put("balance_amount", String.format(java.util.Locale.US, "%.2f", points / ARBAHI_POINTS_PER_RIYAL))
                .put("loyalty_id", "ARB-${customer.id}").put("succeeded", true)
        )
    }
}

/** Arbahi points worth one riyal. */
private const val ARBAHI_POINTS_PER_RIYAL = 20.0

/** The customer's wish list (the app's WishListResponseModel); an item's id is its product's id. */
private fun LegacyStandInServer.wishlistJson(customerId: Int): JSONObject {
    val wished = wishlists[customerId].orEmpty()
    return JSONObject().put("customer_id", customerId).put("wishlist_id", customerId).put("wishlist_items", JSONArray().apply {
        products.filter { it.sku in wished }.forEach { product ->
            put(JSONObject().put("item_id", product.id).put("qty", 1).put("product", productItemJson(product, wished)))
        }
    })
}

private fun LegacyStandInServer.removeFromWishlist(request: LegacyStandInServer.Request, itemId: Int): LegacyStandInServer.Response {
    val customer = customerOf(request) ?: return error(401, "The consumer isn't authorized to access the wish list.")
    val product = products.firstOrNull { it.id == itemId && it.sku in wishlists[customer.id].orEmpty() }
        ?: return error(404, "The wish list has no item $itemId.")
    wishlists[customer.id]!!.remove(product.sku)
    return LegacyStandInServer.Response(200, wishlistJson(customer.id))
}

/** Moves a wish list item into the customer's cart (its quantity added, within stock); answers both. */
private fun LegacyStandInServer.moveToCart(request: LegacyStandInServer.Request): LegacyStandInServer.Response {
    val customer = customerOf(request) ?: return error(401, "The consumer isn't authorized to access the wish list.")
    val cartId = customerCarts[customer.id] ?: return error(404, "The customer has no cart.")
    val cart = carts[cartId]!!
    val itemId = request.json.optString("itemId")
    val product = products.firstOrNull { it.id.toString() == itemId && it.sku in wishlists[customer.id].orEmpty() }
        ?: return error(404, "The wish list has no item $itemId.")
    val qty = request.json.optInt("qty", 1)
    if ((cart[product.sku] ?: 0) + qty > product.stock) return error(400, "The requested qty of ${product.name} is not available.")
    cart.merge(product.sku, qty) { a, b -> a + b }
    wishlists[customer.id]!!.remove(product.sku)
    return LegacyStandInServer.Response(200, cartAndWishlist(customer.id, cartId))
}

/** The app's MoveWishlistItemToCart: the cart's lines and the wish list. */
private fun LegacyStandInServer.cartAndWishlist(customerId: Int, cartId: String): JSONObject {
    val cart = carts[cartId]!!
    val items = JSONArray()
    cart.forEach { (sku, qty) -> items.put(itemJson(products.first { it.sku == sku }, qty, cartId)) }
    return JSONObject()
        .put("cart", JSONObject().put("id", cartId.toIntOrNull() ?: 0).put("items", items)
            .put("items_count", cart.size).put("items_qty", cart.values.sum()))
        .put("wishlist", wishlistJson(customerId))
}

/** Answers block for the cart of the request's signed-in customer. */
private fun LegacyStandInServer.mineCart(
    request: LegacyStandInServer.Request,
    block: (String) -> LegacyStandInServer.Response
): LegacyStandInServer.Response {
    val customer = customerOf(request) ?: return error(401, "The consumer isn't authorized to access the cart.")
    return block(customerCarts[customer.id] ?: return error(404, "The customer has no cart."))
}

/** A cart line: its item id is the product's id. */
private fun LegacyStandInServer.itemJson(product: LegacyStandInServer.Product, qty: Int, cartId: String) = JSONObject()
    .put("item_id", product.id)
    .put("sku", product.sku)
    .put("name", product.name)
    .put("qty", qty)
    .put("quote_id", cartId)
    .put("price", product.price)
    .put("price_incl_tax", product.price)
    .put("row_total", product.price * qty)
    .put("row_total_incl_tax", product.price * qty)
    .put("extension_attributes", JSONObject().put("product_type", "simple").put("min_amount_inc", 1).put("hide_price", 0))

/** The cart's lines, quantities and totals (Magento's totals). */
private fun LegacyStandInServer.totals(cartId: String): LegacyStandInServer.Response {
    val cart = carts[cartId] ?: return error(404, "No such cart $cartId.")
    val items = JSONArray()
    var subtotal = 0.0
    cart.forEach { (sku, qty) ->
        val product = products.first { it.sku == sku }
        // Each line's item_id here is the product's own id, whereas Magento gives each cart line
        // its own quote item id, distinct from the product id. As a result, updateItem and
        // deleteItem find a line by its product's id.
        items.put(itemJson(product, qty, cartId))
        subtotal += product.price * qty
    }
    val cards = giftCardLines[cartId].orEmpty()
    cards.forEach { items.put(giftCardItemJson(it, cartId)); subtotal += it.getDouble("amount") * it.getInt("qty") }
    // Here grand_total and every tax-inclusive field equal the bare subtotal, and only two total
    // segments are listed. Magento's totals add tax, shipping and discounts where they apply, and
    // report the store's configured currencies rather than a fixed SAR.
    return LegacyStandInServer.Response(
        200,
        JSONObject()
            .put("items", items)
            .put("items_qty", cart.values.sum() + cards.sumOf { it.getInt("qty") })
            .put("subtotal", subtotal)
            .put("subtotal_incl_tax", subtotal)
            .put("grand_total", subtotal)
            .put("base_grand_total", subtotal)
            .put("base_currency_code", "SAR")
            .put("quote_currency_code", "SAR")
            .put("total_segments", JSONArray()
                .put(JSONObject().put("code", "subtotal").put("title", "Subtotal").put("value", subtotal))
                .put(JSONObject().put("code", "grand_total").put("title", "Grand Total").put("value", subtotal)))
    )
}

/** Sets the quantity of the cart line, within the product's stock. */
private fun LegacyStandInServer.updateItem(request: LegacyStandInServer.Request, cartId: String): LegacyStandInServer.Response {
    val cart = carts[cartId] ?: return error(404, "No such cart $cartId.")
    val item = request.json.optJSONObject("cartItem") ?: return error(400, "cartItem is required.")
    val product = products.firstOrNull { it.id.toString() == item.optString("item_id") && it.sku in cart }
        ?: return error(404, "The cart has no item ${item.optString("item_id")}.")
    val qty = item.optDouble("qty", 0.0).toInt()
    if (qty <= 0) return error(400, "The quantity must be above zero.")
    if (qty > product.stock) return error(400, "The requested qty of ${product.name} is not available.")
    cart[product.sku] = qty
    return totals(cartId)
}

private fun LegacyStandInServer.deleteItem(cartId: String, itemId: Int): LegacyStandInServer.Response {
    val cart = carts[cartId] ?: return error(404, "No such cart $cartId.")
    if (giftCardLines[cartId]?.removeIf { it.getInt("item_id") == itemId } == true) return totals(cartId)
    val product = products.firstOrNull { it.id == itemId && it.sku in cart } ?: return error(404, "The cart has no item $itemId.")
    cart.remove(product.sku)
    return totals(cartId)
}

private fun LegacyStandInServer.emptyCart(cartId: String): LegacyStandInServer.Response {
    val cart = carts[cartId] ?: return error(404, "No such cart $cartId.")
    cart.clear()
    giftCardLines.remove(cartId)
    return LegacyStandInServer.Response(200, JSONObject().put("message", "Your cart is empty now.").put("status", "true"))
}

/** Moves a line of the customer's cart to their wish list; answers both. */
private fun LegacyStandInServer.moveToWishlist(request: LegacyStandInServer.Request): LegacyStandInServer.Response {
    val customer = customerOf(request) ?: return error(401, "The consumer isn't authorized to access the wish list.")
    val cartId = customerCarts[customer.id] ?: return error(404, "The customer has no cart.")
    val cart = carts[cartId]!!
    val itemId = request.json.optString("itemId")
    val product = products.firstOrNull { it.id.toString() == itemId && it.sku in cart } ?: return error(404, "The cart has no item $itemId.")
    cart.remove(product.sku)
    val wished = wishlists.getOrPut(customer.id) { java.util.concurrent.ConcurrentHashMap.newKeySet() }
    wished.add(product.sku)
    return LegacyStandInServer.Response(200, cartAndWishlist(customer.id, cartId))
}

/** Adds the item's quantity of its SKU to the cart, within the product's stock. */
private fun LegacyStandInServer.addToCart(request: LegacyStandInServer.Request, cartId: String): LegacyStandInServer.Response {
    val cart = carts[cartId] ?: return error(404, "No such cart $cartId.")
    val item = request.json.optJSONObject("cartItem") ?: return error(400, "cartItem is required.")
    if (productType(item.optString("sku")) == "giftcard") return addGiftCard(request, cartId)
    val sku = cartSku(item)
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
