// Stand-in for the pharmacy's commerce API: the cart and checkout (carts and entries, vouchers, delivery, payment modes, loyalty redemptions, place order) endpoints of CommerceStandInServer.
package standin

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONObject
import standin.CommerceStandInServer.Cart
import standin.CommerceStandInServer.Request
import standin.CommerceStandInServer.Response

/** A product that carts can hold (stubs/standin/cart.json): price in SAR, stock, most one cart may hold. */
class CartProduct(val code: String, val name: Map<String, String>, val brand: String, val price: Double, val stock: Int, val maxOrderQuantity: Int)

/** One line of a cart. */
class CartEntry(val product: CartProduct, var quantity: Int)

/**
 * The cart data: products by code, vouchers (code to the percent of the subtotal they take off), and
 * the shipping modes, pick-up pharmacies and payment modes as cart.json gives them.
 */
class CartData(
    val products: Map<String, CartProduct>,
    val vouchers: Map<String, Int>,
    val shippingModes: JSONArray,
    val pickupStores: JSONArray,
    val paymentModes: JSONArray
)

/** What a cart's checkout holds so far: the guest's contact, the shipping mode, the pick-up pharmacy, the payment mode. */
class CartCheckout {
    var guest: JSONObject? = null
    var shippingMode: String? = null
    var pickupStore: String? = null
    var paymentMode: String? = null
    var giftWrap: Boolean = false
    var note: String? = null
}

/** An order placed from a cart: who placed it (a uid, or "guest|mobile"), its lines and what was paid. */
class PlacedOrder(val code: String, val user: String, val entries: List<CartEntry>, val total: Double, val shippingMode: String, val pickupStore: String?, val paymentMode: String)

/**
 * State of the cart endpoints beyond the carts themselves: users whose checkout the validation
 * refuses, each cart's checkout by cart guid, the one-time codes sent by SMS (by mobile number) and
 * the orders placed.
 */
class CartState(val data: CartData) {
    val blacklisted: MutableSet<String> = Collections.synchronizedSet(HashSet())
    val checkouts: MutableMap<String, CartCheckout> = ConcurrentHashMap()
    val sentOtps: MutableMap<String, String> = ConcurrentHashMap()
    val orders: MutableList<PlacedOrder> = CopyOnWriteArrayList()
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
    return CartData(products, vouchers, json.getJSONArray("shippingModes"), json.getJSONArray("pickupStores"), json.getJSONArray("paymentModes"))
}

/** Adds the cart and checkout (carts and entries, vouchers, delivery, payment modes, loyalty redemptions, place order) endpoints. */
internal fun CommerceStandInServer.installCartRoutes() {
    val carts = "/occ/v2/aldawaa/users/([^/]+)/carts/([^/]+)"
    // The signed-in user's carts; "current" is refused without a signed-in user.
    route("GET", "/occ/v2/aldawaa/users/current/carts") { request, _ ->
        authorized(request) {
            val user = userOf(request) ?: return@authorized error(403, "AccessDeniedError", "Access is denied")
            val answer = JSONArray()
            this.carts.values.filter { it.owner == user.uid }.forEach { answer.put(cartDetails(it, request.lang)) }
            Response(200, JSONObject().put("carts", answer))
        }
    }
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
    installCheckoutRoutes(carts)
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
    cartGroup: Int = 2,
    answer: (Cart) -> Response
): Response = authorized(request) {
    val cart = findCart(match.groupValues[cartGroup])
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

/** A cart's subtotal, its vouchers' discount and what is left to pay (less the digital balances redeemed on it, PaymentRoutes.kt). */
fun CommerceStandInServer.cartTotals(cart: Cart): Triple<Double, Double, Double> {
    val subtotal = cart.entries.sumOf { it.product.price * it.quantity }
    val discount = cart.vouchers.sumOf { subtotal * (cartState.data.vouchers[it] ?: 0) / 100.0 }
    return Triple(subtotal, discount, maxOf(0.0, subtotal - discount - redeemedOn(cart)))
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
    val checkout = cartState.checkouts[cart.guid]
    val guest = checkout?.guest
    val json = JSONObject()
    checkout?.shippingMode?.let { code ->
        val mode = cartState.data.shippingModes.objects().first { it.getString("code") == code }
        json.put("shippingMode", JSONObject().put("code", code).put("name", mode.text("name", lang)).put("description", mode.text("description", lang)))
    }
    checkout?.pickupStore?.let { name ->
        json.put("deliveryPointOfService", storeJson(cartState.data.pickupStores.objects().first { it.getString("name") == name }, cart, lang))
    }
    checkout?.paymentMode?.let { code ->
        val mode = cartState.data.paymentModes.objects().first { it.getString("code") == code }
        json.put("paymentMode", JSONObject().put("code", code).put("name", mode.text("name", lang)).put("group", mode.optString("group")))
    }
    checkout?.note?.let { json.put("note", it) }
    return json
        .put("giftWrap", checkout?.giftWrap ?: false)
        .put("code", cart.code)
        .put("guid", cart.guid)
        .put(
            "user", if (guest != null) JSONObject().put("uid", "guest|" + guest.optString("mobileNumber")).put("name", guest.optString("firstname"))
            else JSONObject().put("uid", cart.userId).put("name", if (cart.userId == "anonymous") "Anonymous" else cart.userId)
        )
        .put("entries", entries)
        .put("totalItems", cart.entries.size)
        .put("totalUnitCount", cart.entries.sumOf { it.quantity })
        .put("appliedVouchers", vouchers)
        .put("normalVouchers", vouchers)
        .put("totalPriceWithTax", money(subtotal))
        .put("totalPrice", money(payable))
        .put("amountPayable", money(payable))
        .put("cartSummary", JSONObject().put("summaries", summaries))
        .also { putRedemptions(cart, it, lang) }
}

/** A cart's checkout state. */
fun CommerceStandInServer.checkoutOf(cart: Cart): CartCheckout = cartState.checkouts.getOrPut(cart.guid) { CartCheckout() }

/** The text of a {"en": ..., "ar": ...} object in the request's language. */
private fun JSONObject.text(name: String, lang: String): String = getJSONObject(name).let { it.optString(lang, it.optString("en")) }

private fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

private fun CommerceStandInServer.installCheckoutRoutes(carts: String) {
    val guestCart = "/occ/v2/aldawaa/users/anonymous/carts/([^/]+)"
    // The guest's name and mobile are checked before the one-time code is sent to the mobile.
    route("POST", "$guestCart/email/verification") { request, match ->
        withCart(request, match, 1) { _ ->
            val body = JSONObject(request.body.ifEmpty { "{}" })
            val mobile = body.optString("mobileNumber").trim()
            val isd = body.optJSONObject("country")?.optString("isdcode").orEmpty()
            val problem = when {
                body.optString("firstname").isBlank() -> "Please enter your first name"
                isd == "966" && !Regex("5\\d{8}").matches(mobile) -> "The mobile number must be 9 digits starting with 5"
                !Regex("\\d{7,12}").matches(mobile) -> "The mobile number is not valid"
                else -> null
            }
            val answer = JSONObject().put("decision", if (problem == null) "ACCEPT" else "REJECT")
            problem?.let { answer.put("errors", JSONObject().put("errors", JSONArray().put(JSONObject().put("type", "ValidationError").put("message", it)))) }
            Response(200, answer)
        }
    }
    route("PUT", "$guestCart/email") { request, match ->
        withCart(request, match, 1) { cart ->
            val body = JSONObject(request.body.ifEmpty { "{}" })
            if (body.optString("mobileNumber").isBlank()) error(400, "ValidationError", "The mobile number is missing")
            else {
                checkoutOf(cart).guest = body
                Response(200, JSONObject())
            }
        }
    }
    // The one-time codes of the guest checkout: a code is sent to the mobile and checked against it.
    route("POST", "/occ/v2/aldawaa/sms/otp/send") { request, _ ->
        authorized(request) {
            val mobile = request.query["mobileNumber"].orEmpty()
            if (mobile.isBlank()) error(400, "ValidationError", "The mobile number is missing")
            else {
                cartState.sentOtps[mobile] = String.format("%06d", Random.nextInt(1_000_000))
                Response(200, JSONObject().put("status", "sent"))
            }
        }
    }
    route("POST", "/occ/v2/aldawaa/sms/otp/verify") { request, _ ->
        authorized(request) {
            val mobile = request.query["mobileNumber"].orEmpty()
            val sent = cartState.sentOtps[mobile]
            if (sent == null || sent != request.query["otpCode"]) error(400, "OtpValidationError", "The verification code is not correct")
            else {
                cartState.sentOtps.remove(mobile)
                Response(200, JSONObject().put("status", "verified"))
            }
        }
    }
    route("GET", "$carts/shippingmodes") { request, match ->
        withCart(request, match) { _ ->
            val modes = JSONArray()
            cartState.data.shippingModes.objects().forEach { mode ->
                val name = mode.text("name", request.lang)
                modes.put(
                    JSONObject().put("code", mode.getString("code")).put("name", name)
                        .put("description", mode.text("description", request.lang)).put("enabled", true)
                        .put("type", JSONObject().put("code", mode.getString("code")).put("name", name))
                )
            }
            Response(200, JSONObject().put("shippingModes", modes))
        }
    }
    route("PUT", "$carts/shippingmode") { request, match ->
        withCart(request, match) { cart ->
            val code = request.query["shippingModeCode"].orEmpty()
            if (cartState.data.shippingModes.objects().none { it.getString("code") == code }) {
                error(400, "ValidationError", "Unknown shipping mode: $code")
            } else {
                val checkout = checkoutOf(cart)
                if (checkout.shippingMode != code) {
                    checkout.pickupStore = null
                    checkout.paymentMode = null
                }
                checkout.shippingMode = code
                Response(200, JSONObject())
            }
        }
    }
    route("PUT", "$carts/giftwrap") { request, match ->
        withCart(request, match) { cart ->
            checkoutOf(cart).giftWrap = request.query["isGiftwrap"] == "true"
            Response(200, JSONObject())
        }
    }
    route("PUT", "$carts/note") { request, match ->
        withCart(request, match) { cart ->
            checkoutOf(cart).note = JSONObject(request.body.ifEmpty { "{}" }).optString("data").ifBlank { null }
            Response(200, JSONObject())
        }
    }
    // Pick-up: the cities and areas that have a pharmacy, an area's pharmacies, the one chosen.
    route("GET", "$carts/delivery/cities") { request, match ->
        withCart(request, match) { _ ->
            val cities = JSONArray()
            cartState.data.pickupStores.objects().map { it.getJSONObject("city") }.distinctBy { it.getString("code") }.forEach {
                cities.put(JSONObject().put("code", it.getString("code")).put("name", it.text("name", request.lang)))
            }
            Response(200, JSONObject().put("cities", cities))
        }
    }
    route("GET", "$carts/delivery/([^/]+)/areas") { request, match ->
        withCart(request, match) { _ ->
            val areas = JSONArray()
            cartState.data.pickupStores.objects().filter { it.getJSONObject("city").getString("code") == match.groupValues[3] }
                .distinctBy { it.getJSONObject("area").getString("code") }.forEach { store ->
                    val area = store.getJSONObject("area")
                    areas.put(
                        JSONObject().put("code", area.getString("code")).put("name", area.text("name", request.lang))
                            .put("latitude", store.getDouble("latitude")).put("longitude", store.getDouble("longitude"))
                    )
                }
            Response(200, JSONObject().put("areas", areas))
        }
    }
    route("GET", "$carts/delivery/pos/([^/]+)") { request, match ->
        withCart(request, match) { cart ->
            val stores = JSONArray()
            cartState.data.pickupStores.objects().filter { it.getJSONObject("area").getString("code") == match.groupValues[3] }
                .forEach { stores.put(storeJson(it, cart, request.lang)) }
            Response(200, JSONObject().put("stores", stores).put("pagination", JSONObject().put("currentPage", 0).put("totalResults", stores.length()).put("totalPages", 1)))
        }
    }
    route("PUT", "$carts/delivery/pos") { request, match ->
        withCart(request, match) { cart ->
            val name = request.query["deliveryPOSName"].orEmpty()
            if (cartState.data.pickupStores.objects().none { it.getString("name") == name }) {
                error(400, "ValidationError", "Unknown pharmacy: $name")
            } else {
                checkoutOf(cart).pickupStore = name
                Response(200, JSONObject())
            }
        }
    }
    // Payment modes: those that fit the cart's shipping mode; the one chosen.
    route("GET", "$carts/paymentmodes") { request, match ->
        withCart(request, match) { cart ->
            val modes = JSONArray()
            paymentModesFor(cart).forEachIndexed { index, mode ->
                modes.put(
                    JSONObject().put("code", mode.getString("code")).put("name", mode.text("name", request.lang))
                        .put("group", mode.optString("group")).put("active", true).put("enabled", true).put("sort", index)
                        .put("paymentProvider", JSONObject().put("code", mode.optString("provider", mode.getString("code"))).put("active", true).put("paymentType", mode.optString("group")))
                )
            }
            Response(200, JSONObject().put("paymentModes", modes))
        }
    }
    route("PUT", "$carts/paymentmode") { request, match ->
        withCart(request, match) { cart ->
            val code = request.query["paymentModeCode"].orEmpty()
            if (paymentModesFor(cart).none { it.getString("code") == code }) {
                error(400, "ValidationError", "The payment mode $code is not available for this cart")
            } else {
                checkoutOf(cart).paymentMode = code
                Response(200, JSONObject())
            }
        }
    }
    route("DELETE", "$carts/paymentmode") { request, match ->
        withCart(request, match) { cart ->
            checkoutOf(cart).paymentMode = null
            Response(200, JSONObject())
        }
    }
    // The check before an order: entries for which the stock no longer suffices, with what could replace them.
    route("GET", "$carts/alternatives") { request, match ->
        withCart(request, match) { cart ->
            val alternatives = JSONArray()
            cart.entries.forEachIndexed { index, entry ->
                if (entry.quantity > entry.product.stock) {
                    alternatives.put(
                        JSONObject().put("entryNumber", index).put("status", if (entry.product.stock == 0) "outOfStock" else "lowStock")
                            .put("entry", entryJson(index, entry, request.lang)).put("alternatives", JSONArray())
                    )
                }
            }
            Response(200, JSONObject().put("alternatives", alternatives))
        }
    }
    route("POST", "$guestCart/orders") { request, match ->
        withCart(request, match, 1) { cart -> placeOrder(cart, checkoutOf(cart).guest?.let { "guest|" + it.optString("mobileNumber") }) }
    }
    route("POST", "/occ/v2/aldawaa/users/([^/]+)/orders") { request, _ ->
        authorized(request) {
            val user = userOf(request) ?: return@authorized error(401, "AccessDeniedError", "Access is denied")
            val cart = findCart(request.query["cartId"].orEmpty()) ?: return@authorized error(400, "CartError", "Cart not found.")
            placeOrder(cart, user.uid)
        }
    }
}

private fun CommerceStandInServer.paymentModesFor(cart: Cart): List<JSONObject> {
    val shippingMode = checkoutOf(cart).shippingMode
    return cartState.data.paymentModes.objects().filter { !it.has("onlyFor") || it.getString("onlyFor") == shippingMode }
}

private fun CommerceStandInServer.storeJson(store: JSONObject, cart: Cart, lang: String): JSONObject {
    val city = store.getJSONObject("city")
    val area = store.getJSONObject("area")
    return JSONObject()
        .put("name", store.getString("name"))
        .put("displayName", store.text("displayName", lang))
        .put("allProductStockInfo", if (cart.entries.all { it.quantity <= it.product.stock }) "IN_STOCK" else "PARTIALLY_IN_STOCK")
        .put(
            "address", JSONObject()
                .put("city", JSONObject().put("code", city.getString("code")).put("name", city.text("name", lang)))
                .put("area", JSONObject().put("code", area.getString("code")).put("name", area.text("name", lang)))
                .put("phone", store.getString("phone"))
                .put("formattedAddress", "${area.text("name", lang)}, ${city.text("name", lang)}")
        )
        .put("geoPoint", JSONObject().put("latitude", store.getDouble("latitude")).put("longitude", store.getDouble("longitude")))
}

/** Places the cart's order when its checkout is complete: the order is kept, the cart is gone. */
private fun CommerceStandInServer.placeOrder(cart: Cart, user: String?): Response {
    val checkout = checkoutOf(cart)
    val problem = when {
        user == null -> "Please enter your contact details"
        cart.entries.isEmpty() -> "The cart is empty"
        checkout.shippingMode == null -> "Please choose how to receive your order"
        checkout.shippingMode == "PICKUP" && checkout.pickupStore == null -> "Please choose a pharmacy"
        checkout.paymentMode == null -> "Please choose a payment method"
        else -> null
    }
    if (problem != null) return error(400, "ValidationError", problem)
    val code = String.format("%08d", 10_000_001 + cartState.orders.size)
    cartState.orders.add(PlacedOrder(code, user!!, cart.entries.toList(), cartTotals(cart).third, checkout.shippingMode!!, checkout.pickupStore, checkout.paymentMode!!))
    carts.remove(cart.guid)
    cartState.checkouts.remove(cart.guid)
    return Response(201, JSONObject().put("code", code))
}

/** A guest's cart (by guid) merged into the signed-in user's cart: its entries join the user's, and the guest's cart is gone. */
internal fun CommerceStandInServer.mergeCart(request: Request, user: CommerceStandInServer.User, oldGuid: String, intoGuid: String): Response {
    val old = carts[oldGuid] ?: return error(400, "CartError", "Cart not found.")
    val into = carts[intoGuid]?.takeIf { it.owner == user.uid } ?: carts.values.lastOrNull { it.owner == user.uid }
        ?: Cart(String.format("%08d", carts.size + 1), java.util.UUID.randomUUID().toString(), "current").also {
            it.owner = user.uid
            carts[it.guid] = it
        }
    old.entries.forEach { entry ->
        val mine = into.entries.firstOrNull { it.product.code == entry.product.code }
        if (mine == null) into.entries.add(CartEntry(entry.product, entry.quantity))
        else mine.quantity = minOf(mine.quantity + entry.quantity, entry.product.stock, entry.product.maxOrderQuantity)
    }
    into.vouchers.addAll(old.vouchers.filter { it !in into.vouchers })
    carts.remove(old.guid)
    return Response(200, cartDetails(into, request.lang))
}
