// Stand-in for the older app's backend: the discount coupon of a guest's or a customer's cart at checkout (PUT {lang}/V1/…/coupons/add/{couponId}, DELETE …/coupons/remove) of LegacyStandInServer, seeded from stubs/standin/legacy-coupons.json; the checkout's totals take the coupon's percent off the subtotal.
package standin

import java.io.File
import java.util.Locale
import org.json.JSONObject

private val couponSeed by lazy { JSONObject(File("stubs/standin/legacy-coupons.json").readText()).getJSONArray("coupons") }

/** The seeded coupon with this code (case as the customer typed it does not matter), or null. */
private fun coupon(code: String): JSONObject? =
    (0 until couponSeed.length()).map { couponSeed.getJSONObject(it) }.firstOrNull { it.getString("code").equals(code.trim(), ignoreCase = true) }

/** The coupon applied to the cart's checkout, or null. */
internal fun LegacyStandInServer.couponOf(cartId: String): JSONObject? = checkouts[cartId]?.optString("coupon_code")?.let { coupon(it) }

/** What the cart's coupon takes off subtotal. */
internal fun LegacyStandInServer.couponDiscount(cartId: String, subtotal: Double): Double =
    couponOf(cartId)?.let { Math.round(subtotal * it.getDouble("percent")) / 100.0 } ?: 0.0

/** The cart's coupon as the totals' discounts name it (the app's Discounts.coupons). */
internal fun LegacyStandInServer.couponsJson(cartId: String, subtotal: Double): JSONObject? = couponOf(cartId)?.let {
    JSONObject().put("normal_coupon", JSONObject().put("coupon_code", it.getString("code")).put("description", it.getString("description"))
        .put("coupon_value", String.format(Locale.US, "%.2f", couponDiscount(cartId, subtotal))))
}

/** Adds the coupon endpoints. */
internal fun LegacyStandInServer.installCouponRoutes() {
    route("PUT", "/[^/]+/V1/guest-carts/([^/]+)/coupons/add/([^/]+)") { _, match -> addCoupon(match.groupValues[1], decode(match.groupValues[2])) }
    route("PUT", "/[^/]+/V1/carts/mine/coupons/add/([^/]+)") { request, match -> mineCoupon(request) { addCoupon(it, decode(match.groupValues[1])) } }
    route("DELETE", "/[^/]+/V1/guest-carts/([^/]+)/coupons/remove") { _, match -> removeCoupon(match.groupValues[1]) }
    route("DELETE", "/[^/]+/V1/carts/mine/coupons/remove") { request, _ -> mineCoupon(request) { removeCoupon(it) } }
}

private fun decode(text: String) = java.net.URLDecoder.decode(text, "UTF-8")

private fun LegacyStandInServer.mineCoupon(request: LegacyStandInServer.Request, block: (String) -> LegacyStandInServer.Response): LegacyStandInServer.Response {
    val customer = customerOf(request) ?: return error(401, "The consumer isn't authorized to access the cart.")
    return block(customerCarts[customer.id] ?: return error(404, "The customer has no cart."))
}

/** Applies the coupon to the cart's checkout; answers the totals (Magento's totals of the cart). */
private fun LegacyStandInServer.addCoupon(cartId: String, code: String): LegacyStandInServer.Response {
    carts[cartId] ?: return error(404, "No such cart $cartId.")
    val checkout = checkouts[cartId] ?: return error(400, "The shipping information of the cart is missing.")
    val found = coupon(code) ?: return error(404, "The coupon code \"$code\" is not valid. Verify the code and try again.")
    checkout.put("coupon_code", found.getString("code"))
    return LegacyStandInServer.Response(200, checkoutTotalsJson(cartId))
}

private fun LegacyStandInServer.removeCoupon(cartId: String): LegacyStandInServer.Response {
    carts[cartId] ?: return error(404, "No such cart $cartId.")
    val checkout = checkouts[cartId] ?: return error(400, "The shipping information of the cart is missing.")
    if (checkout.remove("coupon_code") == null) return error(404, "The cart has no coupon.")
    return LegacyStandInServer.Response(200, checkoutTotalsJson(cartId))
}
