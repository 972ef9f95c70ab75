// Stand-in for the older app's backend: the checkout of a guest's or a customer's cart (the app settings, shipping methods, delivery slots, validating and saving the shipping information, the payment method and the totals it gives, less the discount of a coupon (LegacyCouponRoutes.kt), placing the order) of LegacyStandInServer, seeded from stubs/standin/legacy-checkout.json.
package standin

import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

private val checkoutSeed by lazy { JSONObject(File("stubs/standin/legacy-checkout.json").readText()) }

private fun objects(array: JSONArray) = (0 until array.length()).map { array.getJSONObject(it) }

/** Adds the checkout endpoints. */
internal fun LegacyStandInServer.installCheckoutRoutes() {
    route("GET", "/[^/]+/V1/crocoit/appconfigurations") { _, _ ->
        LegacyStandInServer.Response(200, JSONObject().put("configurations", checkoutSeed.getJSONArray("configurations")))
    }
    route("POST", "/[^/]+/V1/guest-carts/([^/]+)/estimate-shipping-methods/show") { request, match -> shippingMethods(request, match.groupValues[1]) }
    route("POST", "/[^/]+/V1/carts/mine/estimate-shipping-methods/show") { request, _ -> mine(request) { shippingMethods(request, it) } }
    route("POST", "/[^/]+/V1/crocoit/shipping/guest-carts/shipping-slots/show") { request, _ -> slots(request) }
    route("POST", "/[^/]+/V1/crocoit/shipping/mine/shipping-slots/show") { request, _ -> mine(request) { slots(request) } }
    route("POST", "/[^/]+/V1/guest-carts/([^/]+)/shipping-information/validate") { _, match -> validate(match.groupValues[1]) }
    route("POST", "/[^/]+/V1/carts/mine/shipping-information/validate") { request, _ -> mine(request) { validate(it) } }
    route("POST", "/[^/]+/V1/guest-carts/([^/]+)/shipping-information/save") { request, match -> saveShipping(request, match.groupValues[1]) }
    route("POST", "/[^/]+/V1/carts/mine/shipping-information/save") { request, _ -> mine(request) { saveShipping(request, it) } }
    route("POST", "/[^/]+/V1/guest-carts/([^/]+)/set-payment-information/totals") { request, match -> setPayment(request, match.groupValues[1]) }
    route("POST", "/[^/]+/V1/carts/mine/set-payment-information/totals") { request, _ -> mine(request) { setPayment(request, it) } }
    route("GET", "/[^/]+/V1/crocoit/guest-carts/([^/]+)/totals") { _, match -> checkoutTotals(match.groupValues[1]) }
    route("GET", "/[^/]+/V1/crocoit/carts/mine/totals") { request, _ -> mine(request) { checkoutTotals(it) } }
    route("POST", "/[^/]+/V1/guest-carts/([^/]+)/payment-information/place") { request, match -> place(request, match.groupValues[1], null) }
    route("POST", "/[^/]+/V1/carts/mine/payment-information/place") { request, _ ->
        val customer = customerOf(request) ?: return@route error(401, "The consumer isn't authorized to access the cart.")
        place(request, customerCarts[customer.id] ?: return@route error(404, "The customer has no cart."), customer.id)
    }
}

/** Answers block for the cart of the request's signed-in customer. */
private fun LegacyStandInServer.mine(
    request: LegacyStandInServer.Request,
    block: (String) -> LegacyStandInServer.Response
): LegacyStandInServer.Response {
    val customer = customerOf(request) ?: return error(401, "The consumer isn't authorized to access the cart.")
    return block(customerCarts[customer.id] ?: return error(404, "The customer has no cart."))
}

private fun LegacyStandInServer.subtotal(cart: Map<String, Int>) =
    cart.entries.sumOf { (sku, qty) -> products.first { it.sku == sku }.price * qty }

/** The seeded method with this carrier and method code. */
private fun method(carrier: String?, code: String?) =
    objects(checkoutSeed.getJSONArray("shippingMethods")).firstOrNull { it.getString("carrier_code") == carrier && it.getString("method_code") == code }

/** Why the method can't take this cart to that country, or null when it can. */
private fun unavailable(method: JSONObject, country: String, subtotal: Double): String? = when {
    (0 until method.getJSONArray("countries").length()).none { method.getJSONArray("countries").getString(it) == country } ->
        "${method.getString("carrier_title")} does not deliver to $country."
    subtotal < method.getDouble("min_subtotal") ->
        "${method.getString("carrier_title")} applies from ${method.getDouble("min_subtotal")} SAR."
    else -> null
}

/** The shipping methods for the request's country, each available or not for this cart. */
private fun LegacyStandInServer.shippingMethods(request: LegacyStandInServer.Request, cartId: String): LegacyStandInServer.Response {
    val cart = carts[cartId] ?: return error(404, "No such cart $cartId.")
    val country = request.json.optJSONObject("address")?.optString("country_id").orEmpty()
    val subtotal = subtotal(cart)
    val methods = JSONArray()
    objects(checkoutSeed.getJSONArray("shippingMethods")).forEach { m ->
        val why = unavailable(m, country, subtotal)
        val price = m.getDouble("price")
        methods.put(
            JSONObject().put("carrier_code", m.getString("carrier_code")).put("method_code", m.getString("method_code"))
                .put("carrier_title", m.getString("carrier_title")).put("method_title", m.getString("method_title"))
                .put("amount", price).put("base_amount", price).put("price_excl_tax", price).put("price_incl_tax", price)
                .put("available", why == null).put("error_message", why ?: "")
        )
    }
    return LegacyStandInServer.Response(200, JSONObject().put("methods", methods))
}

/** The next days' delivery windows in the city; a window is closed once it holds its number of orders. */
private fun LegacyStandInServer.slots(request: LegacyStandInServer.Request): LegacyStandInServer.Response {
    val city = request.json.optString("shippingCity")
    val places = JSONObject(File("stubs/standin/legacy-addresses.json").readText()).getJSONObject("cities")
    val served = places.keys().asSequence().flatMap { objects(places.getJSONArray(it)).map { c -> c.getString("label") } }.toSet()
    if (city !in served) return error(400, "We don't deliver to $city yet.")
    val format = DateTimeFormatter.ofPattern("yyyy/MM/dd", Locale.US)
    val slots = JSONArray()
    for (d in 1..checkoutSeed.getInt("slotDays")) {
        val day = LocalDate.now().plusDays(d.toLong())
        val date = day.format(format)
        val times = JSONArray()
        objects(checkoutSeed.getJSONArray("slotTimes")).forEach { t ->
            val booked = orders.count { o ->
                o.checkout?.optString("timeslot_day") == date && o.checkout.optString("timeslot_id") == t.getInt("slot_id").toString()
            }
            times.put(JSONObject().put("slot_id", t.getInt("slot_id")).put("time", t.getString("time")).put("status", booked < t.getInt("capacity")))
        }
        slots.put(JSONObject().put("date", date).put("day", day.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US)).put("times", times))
    }
    val urgent = checkoutSeed.getJSONArray("urgentCities").let { u -> (0 until u.length()).any { u.getString(it) == city } }
    return LegacyStandInServer.Response(200, JSONObject().put("slots", slots).put("urgent", urgent))
}

/** The cart's lines that can't be delivered: out of stock or more than the stock. */
private fun LegacyStandInServer.validate(cartId: String): LegacyStandInServer.Response {
    val cart = carts[cartId] ?: return error(404, "No such cart $cartId.")
    val invalid = JSONArray()
    cart.forEach { (sku, qty) ->
        val product = products.first { it.sku == sku }
        if (qty > product.stock) invalid.put(
            JSONObject().put("cart_item_id", product.id.toString()).put("name", product.name).put("sku", sku).put("price", product.price)
        )
    }
    return LegacyStandInServer.Response(200, JSONObject().put("count", invalid.length()).put("invalid", invalid))
}

/** Keeps the shipping address, method and delivery slot of the cart; answers the payment methods and totals. */
private fun LegacyStandInServer.saveShipping(request: LegacyStandInServer.Request, cartId: String): LegacyStandInServer.Response {
    val cart = carts[cartId] ?: return error(404, "No such cart $cartId.")
    val info = request.json.optJSONObject("addressInformation") ?: return error(400, "addressInformation is required.")
    val address = info.optJSONObject("shipping_address")
    if (address == null || address.optString("city").isBlank() || address.optJSONArray("street")?.optString(0).isNullOrBlank())
        return error(400, "The shipping address needs a street and a city.")
    val method = method(info.optString("shipping_carrier_code"), info.optString("shipping_method_code"))
        ?: return error(400, "The shipping method ${info.optString("shipping_carrier_code")} is not offered.")
    unavailable(method, address.optString("country_id"), subtotal(cart))?.let { return error(400, it) }
    val extension = info.optJSONObject("extension_attributes") ?: JSONObject()
    checkouts[cartId] = JSONObject()
        .put("address", address)
        .put("carrier_code", method.getString("carrier_code"))
        .put("method_code", method.getString("method_code"))
        .put("shipping_amount", method.getDouble("price"))
        .put("timeslot_id", extension.optString("timeslot_id"))
        .put("timeslot_day", extension.optString("timeslot_day"))
        .put("timeslot", extension.optString("timeslot"))
        .put("shipping_note", extension.optString("shipping_note"))
    val methods = JSONArray()
    objects(checkoutSeed.getJSONArray("paymentMethods")).forEach { methods.put(JSONObject().put("code", it.getString("code")).put("title", it.getString("title"))) }
    return LegacyStandInServer.Response(200, JSONObject().put("payment_methods", methods).put("totals", totalsOf(cartId)))
}

/** Sets the cart's payment method (its fee goes into the totals); answers the totals. */
private fun LegacyStandInServer.setPayment(request: LegacyStandInServer.Request, cartId: String): LegacyStandInServer.Response {
    carts[cartId] ?: return error(404, "No such cart $cartId.")
    val checkout = checkouts[cartId] ?: return error(400, "The shipping information of the cart is missing.")
    val code = request.json.optJSONObject("paymentMethod")?.optString("method").orEmpty()
    val payment = objects(checkoutSeed.getJSONArray("paymentMethods")).firstOrNull { it.getString("code") == code }
        ?: return error(400, "The payment method $code is not available.")
    checkout.put("payment_method", code).put("payment_fee", payment.getDouble("fee"))
    return checkoutTotals(cartId)
}

/** Magento's totals of the cart: its lines, the shipping of the chosen method and the payment method's fee. */
private fun LegacyStandInServer.totalsOf(cartId: String): JSONObject {
    val cart = carts[cartId]!!
    val checkout = checkouts[cartId]
    val subtotal = subtotal(cart)
    val shipping = checkout?.optDouble("shipping_amount", 0.0) ?: 0.0
    val fee = checkout?.optDouble("payment_fee", 0.0) ?: 0.0
    val discount = couponDiscount(cartId, subtotal)
    val grand = subtotal - discount + shipping + fee
    val items = JSONArray()
    cart.forEach { (sku, qty) ->
        val product = products.first { it.sku == sku }
        items.put(
            JSONObject().put("item_id", product.id).put("name", product.name).put("qty", qty).put("price", product.price)
                .put("price_incl_tax", product.price).put("row_total", product.price * qty).put("row_total_incl_tax", product.price * qty)
                .put("extension_attributes", JSONObject().put("product_type", "simple").put("min_amount_inc", 1))
        )
    }
    val segments = JSONArray()
        .put(JSONObject().put("code", "subtotal").put("title", "Subtotal").put("value", subtotal))
        .put(JSONObject().put("code", "shipping").put("title", "Shipping").put("value", shipping))
    if (fee > 0) segments.put(JSONObject().put("code", "payment_fee").put("title", "Payment fee").put("value", fee))
    if (discount > 0) segments.put(JSONObject().put("code", "discount").put("title", "Discount (${couponOf(cartId)!!.getString("code")})").put("value", -discount))
    segments.put(JSONObject().put("code", "grand_total").put("title", "Grand Total").put("value", grand))
    return JSONObject()
        .put("items", items).put("items_qty", cart.values.sum())
        .put("subtotal", subtotal).put("base_subtotal", subtotal).put("subtotal_incl_tax", subtotal)
        .put("subtotal_with_discount", subtotal - discount).put("base_subtotal_with_discount", subtotal - discount)
        .put("discount_amount", -discount).put("base_discount_amount", -discount)
        .put("shipping_amount", shipping).put("base_shipping_amount", shipping).put("shipping_incl_tax", shipping)
        .put("grand_total", grand).put("base_grand_total", grand)
        .put("base_currency_code", "SAR").put("quote_currency_code", "SAR")
        .put("total_segments", segments)
}

private fun LegacyStandInServer.checkoutTotals(cartId: String): LegacyStandInServer.Response {
    carts[cartId] ?: return error(404, "No such cart $cartId.")
    val discounts = JSONObject()
    couponsJson(cartId, subtotal(carts[cartId]!!))?.let { discounts.put("coupons", it) }
    return LegacyStandInServer.Response(200, JSONObject().put("totals", totalsOf(cartId)).put("discounts", discounts))
}

/** The checkout's totals alone (what the coupon endpoints answer). */
internal fun LegacyStandInServer.checkoutTotalsJson(cartId: String): JSONObject = totalsOf(cartId)

/**
 * Places the order of the cart with its saved shipping information and payment method: cash on delivery makes the
 * order, takes its units from stock and gives the customer a new, empty cart; a card is not charged here.
 */
private fun LegacyStandInServer.place(request: LegacyStandInServer.Request, cartId: String, customerId: Int?): LegacyStandInServer.Response {
    val cart = carts[cartId] ?: return error(404, "No such cart $cartId.")
    if (cart.isEmpty()) return error(400, "The cart is empty.")
    val checkout = checkouts[cartId] ?: return error(400, "The shipping information of the cart is missing.")
    val code = request.json.optJSONObject("paymentMethod")?.optString("method").orEmpty()
    if (code != checkout.optString("payment_method")) return error(400, "The payment method $code was not chosen for this cart.")
    val grand = totalsOf(cartId).getDouble("grand_total")
    if (code != "cashondelivery")
        return LegacyStandInServer.Response(200, JSONObject().put("status", false).put("message", "Not paid.")
            .put("hyperpay_result", JSONObject().put("result", "The card was not charged.")))
    val entityId = (orders.maxOfOrNull { it.entityId } ?: 0) + 1
    val increment = String.format(Locale.US, "%09d", entityId)
    checkout.put("grand_total", grand)
    val lines = HashMap(cart)
    lines.forEach { (sku, qty) -> products.first { it.sku == sku }.stock -= qty }
    orders.add(
        LegacyStandInServer.Order(
            entityId, increment, customerId ?: 0, "pending",
            LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
            "${checkout.getString("carrier_code")}_${checkout.getString("method_code")}", lines, checkout
        )
    )
    val items = JSONArray()
    lines.forEach { (sku, qty) ->
        val product = products.first { it.sku == sku }
        items.put(JSONObject().put("item_id", product.id.toString()).put("sku", sku).put("name", product.name).put("qty", qty).put("price", product.price))
    }
    carts.remove(cartId)
    checkouts.remove(cartId)
    // A customer goes on with a new, empty cart (numbered as the app's payment call expects).
    val newCart = if (customerId != null) ((cartId.toLongOrNull() ?: 0L) + 1).toString().also {
        carts[it] = ConcurrentHashMap()
        customerCarts[customerId] = it
    } else ""
    return LegacyStandInServer.Response(
        200,
        JSONObject().put("status", true).put("message", "Your order $increment was placed.").put("incremental_id", increment)
            .put("order_id", entityId).put("new_qoute_id", newCart).put("total_paid", grand).put("items", items)
    )
}
