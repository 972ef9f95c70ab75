// Stand-in for the older app's backend: the checkout of a guest's or a customer's cart (the app settings, shipping methods, the pharmacies to pick an order up from, delivery slots, validating and saving the shipping information, the payment method and the totals it gives, less the discount of a coupon (LegacyCouponRoutes.kt), the part paid with Arbahi points, with Qitaf points (after a code sent to the member's mobile), from the customer's wallet and from a gift card, placing the order, the payment page of a card paid on the web and the order's payment confirmation) of LegacyStandInServer, seeded from stubs/standin/legacy-checkout.json.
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

private fun money(amount: Double) = String.format(Locale.US, "%.2f", amount)

private val qitafState = java.util.Collections.synchronizedMap(java.util.WeakHashMap<LegacyStandInServer, MutableMap<String, Double>>())

/** Each Qitaf member's balance in riyals, by mobile number (seeded). */
val LegacyStandInServer.qitafBalances: MutableMap<String, Double>
    get() = qitafState.getOrPut(this) {
        ConcurrentHashMap(objects(checkoutSeed.getJSONArray("qitafMembers")).associate { it.getString("telephone") to it.getDouble("riyals") })
    }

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
    route("GET", "/[^/]+/V1/crocoit/guest/storepickup/cities/([^/]+)") { _, match -> pickupStores(match.groupValues[1]) }
    route("GET", "/[^/]+/V1/crocoit/mine/storepickup/cities") { request, _ -> mine(request) { pickupStores(it) } }
    route("POST", "/[^/]+/V1/carts/mine/balance/apply/partial") { request, _ -> mine(request) { applyWallet(request, it) } }
    route("POST", "/[^/]+/V1/carts/mine/balance/unapply") { request, _ -> mine(request) { removeWallet(it) } }
    route("POST", "/[^/]+/V1/carts/crocoit/guest-carts/([^/]+)/giftCards") { request, match -> applyGiftCard(request, match.groupValues[1]) }
    route("POST", "/[^/]+/V1/carts/crocoit/mine/giftCards") { request, _ -> mine(request) { applyGiftCard(request, it) } }
    route("DELETE", "/[^/]+/V1/carts/crocoit/guest-carts/([^/]+)/giftCards/([^/]+)") { _, match -> removeGiftCard(match.groupValues[1], match.groupValues[2]) }
    route("DELETE", "/[^/]+/V1/carts/crocoit/mine/giftCards/([^/]+)") { request, match -> mine(request) { removeGiftCard(it, match.groupValues[1]) } }
    route("POST", "/[^/]+/V1/carts/mine/qitaf/opt") { request, _ -> mine(request) { qitafCode(request, it) } }
    route("POST", "/[^/]+/V1/carts/guest/qitaf/opt") { request, _ -> qitafCode(request, request.json.optString("cartId")) }
    route("POST", "/[^/]+/V1/carts/mine/qitaf/redeem") { request, _ -> mine(request) { redeemQitaf(request, it) } }
    route("POST", "/[^/]+/V1/carts/guest/qitaf/redeem") { request, _ -> redeemQitaf(request, request.json.optString("cartId")) }
    route("POST", "/[^/]+/V1/carts/mine/qitaf/cancel") { request, _ -> mine(request) { cancelQitaf(it) } }
    route("POST", "/[^/]+/V1/carts/guest/qitaf/cancel") { request, _ -> cancelQitaf(request.json.optString("cartId")) }
    route("POST", "/[^/]+/V1/carts/mine/arbahy/redeem") { request, _ -> mine(request) { redeemArbahi(request, it) } }
    route("POST", "/[^/]+/V1/carts/mine/arbahy/cancel") { request, _ ->
        mine(request) { cartId ->
            val checkout = checkouts[cartId] ?: return@mine error(400, "The shipping information of the cart is missing.")
            LegacyStandInServer.Response(200, JSONObject().put("succeeded", checkout.remove("arbahi_amount") != null))
        }
    }
    route("POST", "/paytabs/pay/([^/]+)") { request, match -> payOnPage(request, match.groupValues[1]) }
    route("POST", "/[^/]+/V1/crocoit/orders/confirm-payment") { request, _ -> confirmPayment(request) }
}

/** The seeded pharmacies by city, each saying whether it holds every line of the cart. */
private fun LegacyStandInServer.pickupStores(cartId: String): LegacyStandInServer.Response {
    val cart = carts[cartId] ?: return error(404, "No such cart $cartId.")
    val cities = JSONArray()
    val stores = objects(checkoutSeed.getJSONArray("pickupStores"))
    stores.map { it.getJSONObject("address").getString("city") }.distinct().forEach { city ->
        val pharmacies = JSONArray()
        stores.filter { it.getJSONObject("address").getString("city") == city }.forEach { store ->
            val stock = store.getJSONObject("stock")
            pharmacies.put(
                JSONObject().put("id", store.getString("id")).put("label", store.getString("label")).put("address", store.getJSONObject("address"))
                    .put("latitude", store.getString("latitude")).put("longitude", store.getString("longitude")).put("telephone", store.getString("telephone"))
                    .put("in_stock", cart.all { (sku, qty) -> stock.optInt(sku) >= qty })
            )
        }
        cities.put(JSONObject().put("text", city).put("pharmacies", pharmacies))
    }
    return LegacyStandInServer.Response(200, JSONObject().put("cities", cities).put("types", JSONArray()))
}

/** The seeded pharmacy at this address (its street and city), or null. */
private fun pickupStoreAt(address: JSONObject): JSONObject? = objects(checkoutSeed.getJSONArray("pickupStores")).firstOrNull {
    it.getJSONObject("address").getString("city") == address.optString("city") &&
        it.getJSONObject("address").getJSONArray("street").getString(0) == address.optJSONArray("street")?.optString(0)
}

/** Pays part of the cart's order from the customer's wallet (no more than its balance). */
private fun LegacyStandInServer.applyWallet(request: LegacyStandInServer.Request, cartId: String): LegacyStandInServer.Response {
    val customer = customerOf(request)!!
    val checkout = checkouts[cartId] ?: return error(400, "The shipping information of the cart is missing.")
    val amount = request.json.optDouble("useStoreCredit", 0.0)
    val balance = walletBalances[customer.id] ?: 0.0
    if (amount <= 0) return error(400, "Enter the amount to pay from your wallet.")
    if (amount > balance) return error(400, "Your wallet holds only ${money(balance)} SAR.")
    checkout.put("wallet_amount", amount)
    return LegacyStandInServer.Response(200, JSONObject().put("status", true).put("message", "${money(amount)} SAR of your wallet go to this order."))
}

private fun LegacyStandInServer.removeWallet(cartId: String): LegacyStandInServer.Response {
    val checkout = checkouts[cartId] ?: return error(400, "The shipping information of the cart is missing.")
    if (checkout.remove("wallet_amount") == null) return error(404, "No wallet amount goes to this order.")
    return LegacyStandInServer.Response(200, JSONObject().put("status", true).put("message", "Your wallet no longer pays for this order."))
}

/** Pays the cart's order from a gift card that still holds an amount. */
private fun LegacyStandInServer.applyGiftCard(request: LegacyStandInServer.Request, cartId: String): LegacyStandInServer.Response {
    carts[cartId] ?: return error(404, "No such cart $cartId.")
    val checkout = checkouts[cartId] ?: return error(400, "The shipping information of the cart is missing.")
    val code = request.json.optJSONObject("giftCardAccountData")?.optJSONArray("gift_cards")?.optString(0).orEmpty().trim()
    if (giftCards[code] == null) return error(404, "The gift card code \"$code\" is not valid.")
    checkout.put("gift_card_code", code)
    return LegacyStandInServer.Response(200, JSONObject().put("status", true).put("message", "The gift card $code pays for this order."))
}

private fun LegacyStandInServer.removeGiftCard(cartId: String, code: String): LegacyStandInServer.Response {
    carts[cartId] ?: return error(404, "No such cart $cartId.")
    val checkout = checkouts[cartId] ?: return error(400, "The shipping information of the cart is missing.")
    if (checkout.optString("gift_card_code") != java.net.URLDecoder.decode(code, "UTF-8")) return error(404, "The gift card $code is not on this order.")
    checkout.remove("gift_card_code")
    return LegacyStandInServer.Response(200, JSONObject().put("status", true).put("message", "The gift card $code was taken off this order."))
}

/** Sends a code to the Qitaf member's mobile, which redeeming their points needs. */
private fun LegacyStandInServer.qitafCode(request: LegacyStandInServer.Request, cartId: String): LegacyStandInServer.Response {
    checkouts[cartId] ?: return error(400, "The shipping information of the cart is missing.")
    val mobile = request.json.optString("telephone").trim()
    if (qitafBalances[mobile] == null) return error(400, "The mobile number $mobile has no Qitaf account.")
    sendCode(mobile)
    return LegacyStandInServer.Response(200, JSONObject().put("response_code", "0").put("response_text", "Success"))
}

/** Pays part of the cart's order with the member's Qitaf points, given the last code sent to their mobile. */
private fun LegacyStandInServer.redeemQitaf(request: LegacyStandInServer.Request, cartId: String): LegacyStandInServer.Response {
    val checkout = checkouts[cartId] ?: return error(400, "The shipping information of the cart is missing.")
    val body = request.json
    val mobile = body.optString("telephone").trim()
    val amount = body.optString("qitaf_amount").toDoubleOrNull() ?: return error(400, "Enter the amount to pay with Qitaf.")
    val balance = qitafBalances[mobile] ?: return error(400, "The mobile number $mobile has no Qitaf account.")
    if (body.optString("pin").trim() != sentCodes[mobile]?.lastOrNull()) return error(400, "The code is not valid. Check the last code sent to $mobile.")
    if (amount <= 0 || amount > balance) return error(400, "Your Qitaf points are worth ${money(balance)} SAR.")
    checkout.put("qitaf_amount", amount).put("qitaf_telephone", mobile)
    return LegacyStandInServer.Response(200, JSONObject().put("response_code", "0").put("response_text", "${money(amount)} SAR of your Qitaf points go to this order."))
}

private fun LegacyStandInServer.cancelQitaf(cartId: String): LegacyStandInServer.Response {
    val checkout = checkouts[cartId] ?: return error(400, "The shipping information of the cart is missing.")
    if (checkout.remove("qitaf_amount") == null) return error(404, "No Qitaf points go to this order.")
    checkout.remove("qitaf_telephone")
    return LegacyStandInServer.Response(200, JSONObject().put("response_code", "0").put("response_text", "Qitaf no longer pays for this order."))
}

/** Pays part of the cart's order with the customer's Arbahi points (the amount in riyals). */
private fun LegacyStandInServer.redeemArbahi(request: LegacyStandInServer.Request, cartId: String): LegacyStandInServer.Response {
    val customer = customerOf(request)!!
    val checkout = checkouts[cartId] ?: return error(400, "The shipping information of the cart is missing.")
    val amount = request.json.optDouble("PointsAmount", 0.0)
    val worth = (arbahiPoints[customer.id] ?: 0) / checkoutSeed.getDouble("arbahiPointsPerRiyal")
    if (amount <= 0 || amount > worth) return error(400, "Your Arbahi points are worth ${money(worth)} SAR.")
    checkout.put("arbahi_amount", amount)
    return LegacyStandInServer.Response(200, JSONObject().put("succeeded", true).put("transaction_id", "ARB-$cartId-${money(amount)}"))
}

/** What Arbahi, Qitaf, the wallet and the gift card pay of due (in that order), each no more than is left. */
private fun LegacyStandInServer.paidFrom(checkout: JSONObject?, due: Double): List<Double> {
    var left = due
    return listOf(
        checkout?.optDouble("arbahi_amount", 0.0) ?: 0.0, checkout?.optDouble("qitaf_amount", 0.0) ?: 0.0,
        checkout?.optDouble("wallet_amount", 0.0) ?: 0.0, checkout?.optString("gift_card_code")?.let { giftCards[it] } ?: 0.0
    ).map { wanted -> minOf(wanted, left).also { left -= it } }
}

/** The payment page (the host the app opens in the browser): a card entered there pays the order. */
private fun LegacyStandInServer.payOnPage(request: LegacyStandInServer.Request, increment: String): LegacyStandInServer.Response {
    val order = orders.firstOrNull { it.incrementId == increment && it.status == "pending_payment" } ?: return error(404, "No order $increment waits for its payment.")
    // Any entry with at least 12 digits counts as a paid card in this stub, and no card is
    // charged. A real PayTabs payment page charges the card and can decline it.
    val card = request.form["card_number"].orEmpty().filter { it.isDigit() }
    if (card.length < 12) return error(400, "Enter the card's number.")
    order.checkout!!.put("paid", true).put("card_last4", card.takeLast(4))
    return LegacyStandInServer.Response(200, JSONObject().put("status", "paid").put("order", increment))
}

/** The app's confirmation of a web payment: a paid order goes on, an unpaid one is cancelled and its units go back. */
private fun LegacyStandInServer.confirmPayment(request: LegacyStandInServer.Request): LegacyStandInServer.Response {
    val increment = request.json.optString("incremental_id")
    val order = orders.firstOrNull { it.incrementId == increment } ?: return error(404, "No such order $increment.")
    if (order.status != "pending_payment") return error(400, "The order $increment does not wait for a payment.")
    if (order.checkout!!.optBoolean("paid")) {
        order.status = "processing"
        return LegacyStandInServer.Response(200, JSONObject().put("status", "success").put("message", "The payment of your order $increment was received."))
    }
    order.status = "canceled"
    order.lines.forEach { (sku, qty) -> products.first { it.sku == sku }.stock += qty }
    order.checkout.optDouble("arbahi_paid", 0.0).takeIf { it > 0 }?.let {
        arbahiPoints.merge(order.customerId, Math.round(it * checkoutSeed.getDouble("arbahiPointsPerRiyal")).toInt(), Int::plus)
    }
    order.checkout.optDouble("qitaf_paid", 0.0).takeIf { it > 0 }?.let { qitafBalances.merge(order.checkout.getString("qitaf_telephone"), it, Double::plus) }
    order.checkout.optDouble("wallet_paid", 0.0).takeIf { it > 0 }?.let { walletBalances.merge(order.customerId, it, Double::plus) }
    order.checkout.optDouble("gift_card_paid", 0.0).takeIf { it > 0 }?.let { giftCards.merge(order.checkout.getString("gift_card_code"), it, Double::plus) }
    return error(400, "The payment of your order $increment was not completed.")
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
    val store = if (method.getString("carrier_code") == "storepickup") pickupStoreAt(address) ?: return error(400, "Choose a pharmacy to pick the order up from.") else null
    val extension = info.optJSONObject("extension_attributes") ?: JSONObject()
    checkouts[cartId] = JSONObject()
        .put("address", address)
        .put("pickup_store", store?.getString("id") ?: "")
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

/** What the cart's order comes to before Arbahi, Qitaf, the wallet and a gift card pay part of it. */
private fun LegacyStandInServer.due(cartId: String): Double {
    val checkout = checkouts[cartId]
    val subtotal = subtotal(carts[cartId]!!)
    return subtotal - couponDiscount(cartId, subtotal) + (checkout?.optDouble("shipping_amount", 0.0) ?: 0.0) + (checkout?.optDouble("payment_fee", 0.0) ?: 0.0)
}

/** Magento's totals of the cart: its lines, the shipping of the chosen method and the payment method's fee. */
private fun LegacyStandInServer.totalsOf(cartId: String): JSONObject {
    val cart = carts[cartId]!!
    val checkout = checkouts[cartId]
    val subtotal = subtotal(cart)
    val shipping = checkout?.optDouble("shipping_amount", 0.0) ?: 0.0
    val fee = checkout?.optDouble("payment_fee", 0.0) ?: 0.0
    val discount = couponDiscount(cartId, subtotal)
    val (arbahi, qitaf, wallet, gift) = paidFrom(checkout, due(cartId))
    val grand = due(cartId) - arbahi - qitaf - wallet - gift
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
    if (arbahi > 0) segments.put(JSONObject().put("code", "arbahy").put("title", "Arbahi").put("value", -arbahi))
    if (qitaf > 0) segments.put(JSONObject().put("code", "qitaf").put("title", "Qitaf").put("value", -qitaf))
    if (wallet > 0) segments.put(JSONObject().put("code", "customerbalance").put("title", "Wallet").put("value", -wallet))
    if (gift > 0) segments.put(JSONObject().put("code", "giftcardaccount").put("title", "Gift card (${checkout!!.getString("gift_card_code")})").put("value", -gift))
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
    val checkout = checkouts[cartId]
    val (arbahi, qitaf, wallet, gift) = paidFrom(checkout, due(cartId))
    if (checkout?.has("arbahi_amount") == true) discounts.put("arbahy", JSONObject().put("arbahy_amount", money(arbahi)))
    if (checkout?.has("qitaf_amount") == true)
        discounts.put("qitaf", JSONObject().put("qitaf_amount", money(qitaf)).put("qitaf_telephone", checkout.getString("qitaf_telephone")))
    if (checkout?.has("wallet_amount") == true) discounts.put("wallet", JSONObject().put("amount", money(wallet)))
    if (checkout?.has("gift_card_code") == true)
        discounts.put("giftcards", JSONArray().put(JSONObject().put("code", checkout.getString("gift_card_code")).put("amount", money(gift))))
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
    val web = objects(checkoutSeed.getJSONArray("paymentMethods")).first { it.getString("code") == code }.optBoolean("web")
    if (code != "cashondelivery" && !web)
        return LegacyStandInServer.Response(200, JSONObject().put("status", false).put("message", "Not paid.")
            .put("hyperpay_result", JSONObject().put("result", "The card was not charged.")))
    val entityId = (orders.maxOfOrNull { it.entityId } ?: 0) + 1
    val increment = String.format(Locale.US, "%09d", entityId)
    val (arbahi, qitaf, wallet, gift) = paidFrom(checkout, due(cartId))
    if (arbahi > 0 && customerId != null)
        arbahiPoints.merge(customerId, -Math.round(arbahi * checkoutSeed.getDouble("arbahiPointsPerRiyal")).toInt(), Int::plus)
    if (qitaf > 0) qitafBalances.merge(checkout.getString("qitaf_telephone"), -qitaf, Double::plus)
    if (wallet > 0 && customerId != null) {
        val balance = (walletBalances[customerId] ?: 0.0) - wallet
        walletBalances[customerId] = balance
        walletHistory.getOrPut(customerId) { java.util.concurrent.CopyOnWriteArrayList() }.add(
            JSONObject().put("action", "used").put("type", "Order").put("balance", money(balance)).put("balance_change", "-" + money(wallet))
                .put("comment", "Order $increment").put("date", LocalDate.now().toString())
        )
    }
    if (gift > 0) checkout.getString("gift_card_code").let { card -> giftCards.computeIfPresent(card) { _, left -> (left - gift).takeIf { it > 0.001 } } }
    checkout.put("grand_total", grand).put("arbahi_paid", arbahi).put("qitaf_paid", qitaf).put("wallet_paid", wallet).put("gift_card_paid", gift)
    val lines = HashMap(cart)
    lines.forEach { (sku, qty) -> products.first { it.sku == sku }.stock -= qty }
    orders.add(
        LegacyStandInServer.Order(
            entityId, increment, customerId ?: 0, if (web) "pending_payment" else "pending",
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
            .apply {
                // A card paid on the web: the app opens the payment page of the order in the browser.
                if (web) put("paytabs_result", JSONObject().put("p_id", entityId).put("payment_url", "${baseUrl}paytabs/pay/$increment")
                    .put("response_code", "100").put("result", "The payment page of order $increment is ready."))
            }
    )
}
