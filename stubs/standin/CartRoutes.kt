// Stand-in for the pharmacy's commerce API: the cart and checkout (carts and entries, vouchers, delivery, payment modes, loyalty redemptions, place order) endpoints of CommerceStandInServer.
package standin

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Collections
import java.util.WeakHashMap
import org.json.JSONArray
import org.json.JSONObject
import standin.CommerceStandInServer.Cart
import standin.CommerceStandInServer.Request
import standin.CommerceStandInServer.Response

/** A product that carts can hold (stubs/standin/cart.json): price in SAR, stock, most one cart may hold. */
class CartProduct(val code: String, val name: Map<String, String>, val brand: String, val price: Double, val stock: Int, val maxOrderQuantity: Int)

/** One line of a cart. */
class CartEntry(val product: CartProduct, var quantity: Int)

/** The cart data: products by code and vouchers (code to the percent of the subtotal they take off). */
class CartData(val products: Map<String, CartProduct>, val vouchers: Map<String, Int>)

/** State of the cart endpoints that is not a cart's own: users whose checkout the validation refuses. */
class CartState(val data: CartData) {
    val blacklisted: MutableSet<String> = Collections.synchronizedSet(HashSet())
}

private val cartStates: MutableMap<CommerceStandInServer, CartState> = Collections.synchronizedMap(WeakHashMap())

/** This server's cart state, seeded from stubs/standin/cart.json (another file with -Dstandin.cart.file=...). */
val CommerceStandInServer.cartState: CartState
    get() = cartStates.getOrPut(this) { CartState(loadCartData(System.getProperty("standin.cart.file", "stubs/standin/cart.json"))) }

private fun loadCartData(path: String): CartData {
    val json = JSONObject(File(path).readText())
    val products = LinkedHashMap<String, CartProduct>()
    val productArray = json.getJSONArray("products")
    for (i in 0 until productArray.length()) {
        val p = productArray.getJSONObject(i)
        val names = p.getJSONObject("name")
        products[p.getString("code")] = CartProduct(
            p.getString("code"), names.keys().asSequence().associateWith { names.getString(it) }, p.getString("brand"),
            p.getDouble("price"), p.getInt("stock"), p.getInt("maxOrderQuantity")
        )
    }
    val vouchers = LinkedHashMap<String, Int>()
    val voucherArray = json.getJSONArray("vouchers")
    for (i in 0 until voucherArray.length()) {
        vouchers[voucherArray.getJSONObject(i).getString("code")] = voucherArray.getJSONObject(i).getInt("percent")
    }
    return CartData(products, vouchers)
}

/** Adds the cart and checkout (carts and entries, vouchers, delivery, payment modes, loyalty redemptions, place order) endpoints. */
internal fun CommerceStandInServer.installCartRoutes() {
    val carts = "/occ/v2/aldawaa/users/([^/]+)/carts/([^/]+)"
    route("POST", "$carts/entries") { request, match -> withCart(request, match) { cart -> addEntry(request, cart) } }
    route("PUT", "$carts/entries/(\\d+)") { request, match ->
        withCart(request, match) { cart -> updateEntry(request, cart, match.groupValues[3].toInt()) }
    }
    route("DELETE", "$carts/entries/(\\d+)") { request, match ->
        withCart(request, match) { cart -> deleteEntry(cart, match.groupValues[3].toInt()) }
    }
    route("DELETE", carts) { request, match ->
        withCart(request, match) { cart ->
            this.carts.remove(cart.guid)
            Response(200, JSONObject())
        }
    }
    route("POST", "$carts/vouchers") { request, match -> withCart(request, match) { cart -> applyVoucher(request, cart) } }
    route("DELETE", "$carts/vouchers/([^/]+)") { request, match ->
        withCart(request, match) { cart ->
            if (cart.vouchers.remove(match.groupValues[3])) Response(200, JSONObject())
            else error(400, "VoucherOperationError", "Voucher ${match.groupValues[3]} is not applied to the cart")
        }
    }
    // The check before checkout: a blacklisted user's cart is refused.
    route("POST", "/occ/v2/aldawaa/users/current/carts/current/validate") { request, _ ->
        authorized(request) {
            val user = userOf(request) ?: return@authorized error(401, "AccessDeniedError", "Access is denied")
            val modifications = JSONArray()
            if (user.uid in cartState.blacklisted) {
                modifications.put(
                    JSONObject().put("statusCode", "userBlackListed")
                        .put("message", "Your account can't check out online. Please contact customer care.")
                )
            }
            Response(200, JSONObject().put("cartModifications", modifications))
        }
    }
}

/** The cart a path names: by guid (anonymous carts) or by code. */
fun CommerceStandInServer.findCart(cartId: String): Cart? =
    carts[cartId] ?: carts.values.firstOrNull { it.code == cartId }

private fun CommerceStandInServer.withCart(
    request: Request,
    match: MatchResult,
    answer: (Cart) -> Response
): Response = authorized(request) {
    val cart = findCart(match.groupValues[2])
    if (cart == null) {
        Response(
            400,
            JSONObject().put(
                "errors", JSONArray().put(
                    JSONObject().put("type", "CartError").put("reason", "notFound").put("message", "Cart not found.")
                )
            )
        )
    } else {
        answer(cart)
    }
}

private fun CommerceStandInServer.addEntry(request: Request, cart: Cart): Response {
    val body = JSONObject(request.body.ifEmpty { "{}" })
    val code = body.optJSONObject("product")?.optString("code").orEmpty()
    val product = cartState.data.products[code]
        ?: return error(400, "UnknownIdentifierError", "Product with code '$code' not found!")
    val wanted = body.optInt("quantity", 1)
    val entry = cart.entries.firstOrNull { it.product.code == code } ?: CartEntry(product, 0).also { cart.entries.add(it) }
    val before = entry.quantity
    entry.quantity = minOf(before + wanted, product.stock, product.maxOrderQuantity)
    return Response(200, modification(cart, entry, before, before + wanted, request.lang))
}

private fun CommerceStandInServer.updateEntry(
    request: Request,
    cart: Cart,
    entryNumber: Int
): Response {
    val entry = cart.entries.getOrNull(entryNumber) ?: return error(400, "CartEntryError", "Entry not found: $entryNumber")
    val wanted = JSONObject(request.body.ifEmpty { "{}" }).optInt("quantity", entry.quantity)
    if (wanted < 1) return error(400, "ValidationError", "The quantity must be at least 1")
    val before = entry.quantity
    entry.quantity = minOf(wanted, entry.product.stock, entry.product.maxOrderQuantity)
    return Response(200, modification(cart, entry, before, wanted, request.lang))
}

private fun CommerceStandInServer.deleteEntry(cart: Cart, entryNumber: Int): Response {
    if (entryNumber !in cart.entries.indices) return error(400, "CartEntryError", "Entry not found: $entryNumber")
    cart.entries.removeAt(entryNumber)
    return Response(200, JSONObject())
}

private fun CommerceStandInServer.applyVoucher(request: Request, cart: Cart): Response {
    val code = request.query["voucherId"].orEmpty().trim().uppercase()
    return when {
        code.isEmpty() -> error(400, "ValidationError", "The voucher code is empty")
        code !in cartState.data.vouchers -> error(400, "VoucherOperationError", "Voucher $code is not valid")
        code in cart.vouchers -> error(400, "VoucherOperationError", "Voucher $code is already applied")
        else -> {
            cart.vouchers.add(code)
            Response(200, JSONObject())
        }
    }
}

/** The answer to an entry added or changed: its status (lowStock when less than asked was taken) and the entry. */
private fun modification(cart: Cart, entry: CartEntry, before: Int, wanted: Int, lang: String) =
    JSONObject()
        .put("statusCode", if (entry.quantity < wanted) "lowStock" else "success")
        .put("quantity", entry.quantity)
        .put("quantityAdded", entry.quantity - before)
        .put("entry", entryJson(cart.entries.indexOf(entry), entry, lang))

private fun money(value: Double): JSONObject {
    val rounded = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP)
    return JSONObject().put("currencyIso", "SAR").put("value", rounded.toDouble()).put("formattedValue", "$rounded SAR").put("priceType", "BUY")
}

private fun entryJson(entryNumber: Int, entry: CartEntry, lang: String): JSONObject {
    val product = entry.product
    val total = money(product.price * entry.quantity)
    return JSONObject()
        .put("entryNumber", entryNumber)
        .put("quantity", entry.quantity)
        .put("shipmentNumber", 1)
        .put("productType", "NORMAL")
        .put(
            "product", JSONObject()
                .put("code", product.code)
                .put("name", product.name[lang] ?: product.name.values.first())
                .put("brand", JSONObject().put("code", product.brand.uppercase()).put("name", product.brand))
                .put("purchasable", true)
                .put("maxOrderQuantity", product.maxOrderQuantity)
                .put(
                    "stock", JSONObject().put("stockLevel", product.stock)
                        .put("stockLevelStatus", if (product.stock > 0) "inStock" else "outOfStock")
                )
        )
        .put("basePrice", money(product.price))
        .put("totalPrice", total)
        .put("totalPriceNoTaxNoDiscount", total)
        .put("totalPriceWithTaxNoDiscount", total)
        .put("totalPriceWithTaxWithDiscount", total)
}

/** A cart's subtotal, its vouchers' discount and what is left to pay. */
fun CommerceStandInServer.cartTotals(cart: Cart): Triple<Double, Double, Double> {
    val subtotal = cart.entries.sumOf { it.product.price * it.quantity }
    val discount = cart.vouchers.sumOf { subtotal * (cartState.data.vouchers[it] ?: 0) / 100.0 }
    return Triple(subtotal, discount, maxOf(0.0, subtotal - discount))
}

/** The cart as its read answers it: entries, vouchers and totals computed from them. */
internal fun CommerceStandInServer.cartDetails(cart: Cart, lang: String): JSONObject {
    val entries = JSONArray()
    cart.entries.forEachIndexed { index, entry -> entries.put(entryJson(index, entry, lang)) }
    val vouchers = JSONArray()
    cart.vouchers.forEach { vouchers.put(JSONObject().put("code", it).put("voucherCode", it).put("freeShipping", false)) }
    val (subtotal, discount, payable) = cartTotals(cart)
    val summaries = JSONArray()
        .put(JSONObject().put("code", "subTotal").put("title", if (lang == "en") "Subtotal" else "المجموع الفرعي").put("price", money(subtotal)))
    if (discount > 0) {
        summaries.put(
            JSONObject().put("code", "couponDiscount").put("title", if (lang == "en") "Coupons" else "القسائم")
                .put("price", money(-discount)).put("usedCoupons", JSONArray(cart.vouchers))
        )
    }
    summaries.put(JSONObject().put("code", "totalPrice").put("title", if (lang == "en") "Total" else "الإجمالي").put("price", money(payable)))
    return JSONObject()
        .put("code", cart.code)
        .put("guid", cart.guid)
        .put("user", JSONObject().put("uid", cart.userId).put("name", if (cart.userId == "anonymous") "Anonymous" else cart.userId))
        .put("entries", entries)
        .put("totalItems", cart.entries.size)
        .put("totalUnitCount", cart.entries.sumOf { it.quantity })
        .put("appliedVouchers", vouchers)
        .put("normalVouchers", vouchers)
        .put("totalPriceWithTax", money(subtotal))
        .put("totalPrice", money(payable))
        .put("amountPayable", money(payable))
        .put("cartSummary", JSONObject().put("summaries", summaries))
}
