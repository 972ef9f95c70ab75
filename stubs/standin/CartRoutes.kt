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

/**
 * A product that carts can hold: the catalogue's product (stubs/standin/catalogue.json: name, brand,
 * price in SAR, stock, the one table of products), the most one cart may hold (cart.json) and its
 * type (DIGITAL: a gift card, put in the cart on the store's website).
 */
class CartProduct(private val source: Catalogue.Product, val brand: String, val maxOrderQuantity: Int, val type: String = "NORMAL") {
    /**
     * Code, name and price are read from the catalogue's product on every access, so a cart line
     * always shows the catalogue's current values rather than the ones it had when it was added.
     */
    val code: String get() = source.code
    val name: Map<String, String> get() = source.name
    val price: Double get() = source.price
    /**
     * Setting stock writes through to the catalogue's product, so the catalogue and every cart
     * that holds this product see the same stock figure.
     */
    var stock: Int
        get() = source.stock
        set(value) { source.stock = value }
}

/** One line of a cart; a gift line (a promotion's free gift the customer chose) costs nothing; a bundle's line is one of its group's. */
class CartEntry(val product: CartProduct, var quantity: Int) {
    /**
     * Set only when addEntry takes the product as a reward's chosen gift. entryJson prices a gift
     * line at 0, subtotalOf skips it, and addEntry never merges a plain add into it.
     */
    var gift: Boolean = false
    /**
     * Every line of one bundle shares the same CartBundle instance. subtotalOf leaves these lines
     * out and charges the bundle's own price instead, and bundleGroupJson finds a group's lines by
     * identity (===).
     */
    var bundle: CartBundle? = null
}

/** A bundle in a cart: its entry group's number, the bundle (the catalogue's product whose price it costs) and how many of it. */
class CartBundle(val number: Int, val product: Catalogue.Product, var quantity: Int)

/**
 * The cart data: products by code, vouchers (code to the percent of the subtotal they take off), and
 * the shipping modes, pick-up pharmacies and payment modes as cart.json gives them.
 */
class CartData(
    val products: Map<String, CartProduct>,
    val vouchers: Map<String, Int>,
    /** STC vouchers: code to the amount in SAR it takes off and the subtotal it needs at least. */
    val stcVouchers: Map<String, Pair<Double, Double>>,
    val shippingModes: JSONArray,
    val pickupStores: JSONArray,
    val paymentModes: JSONArray
)

/** What a cart's checkout holds so far: the guest's contact, the shipping mode, the pick-up pharmacy, the payment mode. */
class CartCheckout {
    /**
     * The whole request body of the guest contact route, stored as sent. A guest order's user
     * becomes "guest|" plus its mobileNumber, and placeOrder refuses the order while this is null.
     */
    var guest: JSONObject? = null
    /**
     * A code from cart.json's shippingModes, checked when it is set. Changing it to a different
     * code clears the pharmacy, payment mode, address, delivery mode and time slot.
     */
    var shippingMode: String? = null
    var pickupStore: String? = null
    /**
     * Cleared when the shipping mode changes, because the modes offered depend on it through
     * paymentModesFor.
     */
    var paymentMode: String? = null
    /**
     * True only when the query's isGiftwrap is exactly "true"; any other value or a missing
     * parameter sets it to false.
     */
    var giftWrap: Boolean = false
    /**
     * The body's "data" text; a blank or missing value is stored as null, so the cart answer then
     * has no note field.
     */
    var note: String? = null
    /** The delivery: the address's id (one of the user's), the delivery mode's code, the time slot's period code, the receiver when someone else receives it. */
    var addressId: String? = null
    /**
     * A delivery mode's code. It is dropped when a newly chosen address's city is not served by
     * it.
     */
    var deliveryMode: String? = null
    /**
     * A period code from timeSlots(). It is cleared whenever the address or the delivery mode
     * changes to a different one.
     */
    var timeSlot: String? = null
    /**
     * The receiver route's whole body, kept only after its name and mobile have passed that
     * route's checks.
     */
    var receiver: JSONObject? = null
}

/** An order placed from a cart: who placed it (a uid, or "guest|mobile"), its lines and what was paid. */
class PlacedOrder(
    val code: String, val user: String, val entries: List<CartEntry>, val total: Double, val shippingMode: String, val pickupStore: String?, val paymentMode: String,
    val addressId: String? = null, val deliveryMode: String? = null, val timeSlot: String? = null, val note: String? = null, val giftWrap: Boolean = false,
    val receiverName: String? = null, val receiverMobile: String? = null
)

/**
 * State of the cart endpoints beyond the carts themselves: users whose checkout the validation
 * refuses, each cart's checkout by cart guid, the one-time codes sent by SMS (by mobile number) and
 * the orders placed.
 */
class CartState(val data: CartData) {
    /**
     * Holds uids. The validate route adds a userBlackListed modification for any uid in this set;
     * nothing else in this code reads it.
     */
    val blacklisted: MutableSet<String> = Collections.synchronizedSet(HashSet())
    /**
     * Entries are created on first use by checkoutOf and removed by placeOrder together with the
     * cart.
     */
    val checkouts: MutableMap<String, CartCheckout> = ConcurrentHashMap()
    /**
     * Holds one code per mobile number as given in the query: a new send replaces the earlier
     * code, and a successful verify removes it, so each code verifies only once.
     */
    val sentOtps: MutableMap<String, String> = ConcurrentHashMap()
    /**
     * Its size numbers the next order code, and timeSlots counts the orders held by each period
     * against SLOT_CAPACITY.
     */
    val orders: MutableList<PlacedOrder> = CopyOnWriteArrayList()
    /**
     * Back-in-stock alerts. An owner may hold only one alert per product code.
     */
    val productInterests: MutableList<ProductInterest> = CopyOnWriteArrayList()
    /** The STC voucher applied to each cart (by cart guid); a cart holds one at most. */
    val stcApplied: MutableMap<String, String> = ConcurrentHashMap()
}

/** A back-in-stock alert: whose (a uid, or "guest|" and the guest's contact), the product, the city and area, the channels with their contact. */
class ProductInterest(val owner: String, val productCode: String, val cityCode: String?, val areaCode: String?, val channels: Map<String, String>, val dateAdded: String)

/**
 * Holds one CartState per server, created the first time cartState is read. The weak keys let a
 * server's state go once nothing else refers to that server.
 */
private val cartStates: MutableMap<CommerceStandInServer, CartState> = Collections.synchronizedMap(WeakHashMap())

/** This server's cart state, seeded from stubs/standin/cart.json (another file with -Dstandin.cart.file=...) and its catalogue's products. */
val CommerceStandInServer.cartState: CartState
    get() = cartStates.getOrPut(this) { CartState(loadCartData(System.getProperty("standin.cart.file", "stubs/standin/cart.json"), catalogue)) }

/**
 * Reads the file on each call. A missing maxOrderQuantity, vouchers, shippingModes, pickupStores
 * or paymentModes key throws a JSONException, while stcVouchers may be absent. The products come
 * from the catalogue, not from this file.
 */
private fun loadCartData(path: String, catalogue: Catalogue): CartData {
    val json = JSONObject(File(path).readText())
    // The catalogue's products, each with the most one cart may hold (cart.json's "maxOrderQuantity": by code, else its default).
    val most = json.getJSONObject("maxOrderQuantity")
    val products = LinkedHashMap<String, CartProduct>()
    catalogue.products.values.forEach { product ->
        val brand = catalogue.brands[product.brand]?.get("en") ?: product.brand
        products[product.code] = CartProduct(product, brand, most.optInt(product.code, most.getInt("default")))
    }
    // Keys are stored exactly as written in the file, but applyVoucher upper-cases the requested
    // code, so only codes written in upper case can ever match. When a code appears twice, the
    // later percent wins.
    val vouchers = LinkedHashMap<String, Int>()
    val voucherArray = json.getJSONArray("vouchers")
    for (i in 0 until voucherArray.length()) {
        vouchers[voucherArray.getJSONObject(i).getString("code")] = voucherArray.getJSONObject(i).getInt("percent")
    }
    // Each pair holds the amount taken off first and the minimum subtotal second. For example,
    // {"code":"X","amount":20,"minSubtotal":100} gives X to (20.0, 100.0).
    val stcVouchers = json.optJSONArray("stcVouchers")?.objects().orEmpty()
        .associate { it.getString("code") to (it.getDouble("amount") to it.getDouble("minSubtotal")) }
    // The three arrays are kept as raw JSON and read again by each route that needs them.
    return CartData(products, vouchers, stcVouchers, json.getJSONArray("shippingModes"), json.getJSONArray("pickupStores"), json.getJSONArray("paymentModes"))
}

/** Adds the cart and checkout (carts and entries, vouchers, delivery, payment modes, loyalty redemptions, place order) endpoints. */
internal fun CommerceStandInServer.installCartRoutes() {
    // Group 1 is the user id and group 2 is the cart id. The routes that add "(\\d+)" or "([^/]+)"
    // to this pattern find their own value in group 3.
    val carts = "/occ/v2/aldawaa/users/([^/]+)/carts/([^/]+)"
    // The signed-in user's carts; "current" is refused without a signed-in user.
    route("GET", "/occ/v2/aldawaa/users/current/carts") { request, _ ->
        authorized(request) {
            val user = userOf(request) ?: return@authorized error(403, "AccessDeniedError", "Access is denied")
            val answer = JSONArray()
            // The local carts holds the path pattern, so this.carts is needed to reach the
            // server's map of carts. Only carts whose owner is the signed-in uid are listed.
            this.carts.values.filter { it.owner == user.uid }.forEach { answer.put(cartDetails(it, request.lang)) }
            Response(200, JSONObject().put("carts", answer))
        }
    }
    // Cart routes run through withCart, which checks authorization and finds the cart first; each
    // handler below works only on a cart that exists.
    route("POST", "$carts/entries") { request, match -> withCart(request, match) { cart -> addEntry(request, cart) } }
    // The entry number is the line's position in cart.entries. It is not a stable id: deleting a
    // line shifts every later number down by one.
    route("PUT", "$carts/entries/(\\d+)") { request, match ->
        withCart(request, match) { cart -> updateEntry(request, cart, match.groupValues[3].toInt()) }
    }
    route("DELETE", "$carts/entries/(\\d+)") { request, match ->
        withCart(request, match) { cart -> deleteEntry(cart, match.groupValues[3].toInt()) }
    }
    // Removes the cart from the server's map by its guid, even when the path named the cart by its
    // code.
    route("DELETE", carts) { request, match ->
        withCart(request, match) { cart ->
            this.carts.remove(cart.guid)
            Response(200, JSONObject())
        }
    }
    // Percentage vouchers and fixed-amount vouchers have separate routes and separate storage:
    // cart.vouchers for the first kind and cartState.stcApplied for the second.
    route("POST", "$carts/vouchers") { request, match -> withCart(request, match) { cart -> applyVoucher(request, cart) } }
    route("POST", "$carts/vouchers/stc") { request, match -> withCart(request, match) { cart -> applyStcVoucher(request, cart) } }
    // Tries the cart's percentage vouchers first. The fixed-amount voucher is removed only if the
    // one applied equals the path's code exactly. The path code is not upper-cased, so it must be
    // given as it was stored.
    route("DELETE", "$carts/vouchers/([^/]+)") { request, match ->
        withCart(request, match) { cart ->
            if (cart.vouchers.remove(match.groupValues[3])) Response(200, JSONObject())
            else if (cartState.stcApplied.remove(cart.guid, match.groupValues[3])) Response(200, JSONObject())
            else error(400, "VoucherOperationError", "Voucher ${match.groupValues[3]} is not applied to the cart")
        }
    }
    // These helpers reuse the carts pattern, so their own path values start at group 3.
    installBundleRoutes(carts)
    installCheckoutRoutes(carts)
    installDeliveryRoutes(carts)
    installProductInterestRoutes()
    // The check before checkout: a blacklisted user's cart is refused.
    route("POST", "/occ/v2/aldawaa/users/current/carts/current/validate") { request, _ ->
        authorized(request) {
            // Without a signed-in user this answers 401, while the cart list above answers 403.
            val user = userOf(request) ?: return@authorized error(401, "AccessDeniedError", "Access is denied")
            val modifications = JSONArray()
            if (user.uid in cartState.blacklisted) {
                modifications.put(
                    JSONObject().put("statusCode", "userBlackListed")
                        .put("message", "Your account can't check out online. Please contact customer care.")
                )
            }
            // Always answers 200. A refusal shows up only as an entry in cartModifications, and an
            // empty list means the user may check out.
            Response(200, JSONObject().put("cartModifications", modifications))
        }
    }
}

/** The cart a path names: by guid (anonymous carts) or by code. */
fun CommerceStandInServer.findCart(cartId: String): Cart? =
    carts[cartId] ?: carts.values.firstOrNull { it.code == cartId }

/**
 * The check comes inside authorized, so an unauthorized request fails before any cart lookup.
 * cartGroup is 2 for the carts pattern; the guest routes pass 1 because guestCart has only one
 * group.
 */
private fun CommerceStandInServer.withCart(
    request: Request,
    match: MatchResult,
    cartGroup: Int = 2,
    answer: (Cart) -> Response
): Response = authorized(request) {
    // findCart tries the value as a guid first, then as a cart code.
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
        // A missing cart gets a 400 whose errors array carries type CartError and reason notFound.
        // A found cart is handed to the caller's handler.
        answer(cart)
    }
}

/**
 * An empty body counts as {}. A missing product code becomes "", which matches no product, so the
 * answer is the 400 UnknownIdentifierError.
 */
private fun CommerceStandInServer.addEntry(request: Request, cart: Cart): Response {
    val body = JSONObject(request.body.ifEmpty { "{}" })
    val code = body.optJSONObject("product")?.optString("code").orEmpty()
    val product = cartState.data.products[code]
        ?: return error(400, "UnknownIdentifierError", "Product with code '$code' not found!")
    // The quantity defaults to 1 when the body has none.
    val wanted = body.optInt("quantity", 1)
    // A product that an open reward offers is taken as the chosen gift, as many as the reward has left.
    val reward = rewardsOf(cart).firstOrNull { code in it.getString("productSkuList").split(",") }
    if (reward != null) {
        // The gift quantity is limited by the amount asked, the reward's rewardCount and the
        // stock. For example, asking 3 with rewardCount 2 and stock 5 gives a gift line of 2,
        // answered as lowStock. Each gift add creates a new line.
        val gift = CartEntry(product, minOf(wanted, reward.getInt("rewardCount"), product.stock)).also { it.gift = true }
        cart.entries.add(gift)
        // before is 0 because the gift is always a new line.
        return Response(200, modification(cart, gift, 0, wanted, request.lang))
    }
    // Merges only into a plain line of the same product. Gift and bundle lines of that product are
    // left alone, and a new plain line is appended at the end when none exists.
    val entry = cart.entries.firstOrNull { it.product.code == code && !it.gift && it.bundle == null } ?: CartEntry(product, 0).also { cart.entries.add(it) }
    val before = entry.quantity
    // For example, with 4 in the cart, 3 asked, stock 10 and maxOrderQuantity 5, the line becomes
    // 5. The answer then has quantityAdded 1 and lowStock, because 5 is less than the 7 wanted.
    entry.quantity = minOf(before + wanted, product.stock, product.maxOrderQuantity)
    return Response(200, modification(cart, entry, before, before + wanted, request.lang))
}

/**
 * Sets a line to an absolute quantity, where addEntry adds to it. entryNumber is the line's
 * position in cart.entries.
 */
private fun CommerceStandInServer.updateEntry(
    request: Request,
    cart: Cart,
    entryNumber: Int
): Response {
    // A negative number or one past the end gives null, and so the CartEntryError.
    val entry = cart.entries.getOrNull(entryNumber) ?: return error(400, "CartEntryError", "Entry not found: $entryNumber")
    // With no quantity in the body the line keeps its current quantity, which still goes through
    // the stock and maximum limits below.
    val wanted = JSONObject(request.body.ifEmpty { "{}" }).optInt("quantity", entry.quantity)
    // A quantity of 0 is refused here; removing a line takes the DELETE route.
    if (wanted < 1) return error(400, "ValidationError", "The quantity must be at least 1")
    val before = entry.quantity
    entry.quantity = minOf(wanted, entry.product.stock, entry.product.maxOrderQuantity)
    // wanted is the amount asked, so a quantity cut by stock or the maximum comes back as
    // lowStock.
    return Response(200, modification(cart, entry, before, wanted, request.lang))
}

private fun CommerceStandInServer.deleteEntry(cart: Cart, entryNumber: Int): Response {
    // indices makes a negative number or one past the end an error instead of an exception.
    if (entryNumber !in cart.entries.indices) return error(400, "CartEntryError", "Entry not found: $entryNumber")
    // removeAt shifts every later line down one place, so the entry numbers in later answers
    // change.
    cart.entries.removeAt(entryNumber)
    return Response(200, JSONObject())
}

private fun CommerceStandInServer.applyVoucher(request: Request, cart: Cart): Response {
    // The code is trimmed and upper-cased, so " save10 " is looked up as "SAVE10".
    val code = request.query["voucherId"].orEmpty().trim().uppercase()
    // The discount is not stored here: cartTotals works it out from the subtotal on each read, so
    // it follows later changes to the cart's lines.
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

/** An STC voucher: its own rule, a fixed amount off a subtotal of at least its minimum, one per cart. */
private fun CommerceStandInServer.applyStcVoucher(request: Request, cart: Cart): Response {
    // Uses the same trimming and upper-casing as the percentage vouchers.
    val code = request.query["voucherId"].orEmpty().trim().uppercase()
    val rule = cartState.data.stcVouchers[code]
    // The subtotal includes bundles at their bundle price and leaves out gifts.
    val subtotal = subtotalOf(cart)
    // Checks run in order: empty code, unknown code, a voucher already applied to this cart, then
    // the minimum. For a rule (20.0, 100.0) and a subtotal of 80 the answer reads "needs an order
    // of at least 100.00 SAR".
    return when {
        code.isEmpty() -> error(400, "ValidationError", "The STC voucher code is empty")
        rule == null -> error(400, "VoucherOperationError", "STC voucher $code is not valid")
        cartState.stcApplied.containsKey(cart.guid) -> error(400, "VoucherOperationError", "An STC voucher is already applied")
        subtotal < rule.second -> error(400, "VoucherOperationError", "STC voucher $code needs an order of at least ${money(rule.second).getString("formattedValue")}")
        else -> {
            // The minimum is checked only here. cartTotals keeps taking the amount off even after
            // lines are removed.
            cartState.stcApplied[cart.guid] = code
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

/**
 * BigDecimal.valueOf goes through the double's shortest decimal form, and HALF_UP rounds to 2
 * places away from zero on a tie. So 12.345 gives 12.35 and "12.35 SAR", 10.0 gives "10.00 SAR",
 * and -5.005 gives -5.01.
 */
private fun money(value: Double): JSONObject {
    val rounded = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP)
    return JSONObject().put("currencyIso", "SAR").put("value", rounded.toDouble()).put("formattedValue", "$rounded SAR").put("priceType", "BUY")
}

/**
 * entryNumber is passed in by the caller, which uses the line's index in cart.entries.
 */
private fun entryJson(entryNumber: Int, entry: CartEntry, lang: String): JSONObject {
    val product = entry.product
    // A gift line costs 0. The same total is written to all four price fields, because no discount
    // is spread over lines; vouchers show only in the cart's summaries.
    val total = money(if (entry.gift) 0.0 else product.price * entry.quantity)
    val json = JSONObject()
    // Only bundle lines get the bundle fields. The bundle title falls back to English, and
    // getValue throws if the bundle product has no English name.
    entry.bundle?.let { json.put("bundleEntryNumber", it.number.toString()).put("bundleItemCode", it.product.code).put("bundleItemTitle", it.product.name[lang] ?: it.product.name.getValue("en")) }
    // A product name missing in the request's language falls back to the first name in the map.
    // The brand's code is its name in upper case.
    return json
        .put("entryNumber", entryNumber)
        .put("giveAway", entry.gift)
        .put("chosenGift", entry.gift)
        .put("quantity", entry.quantity)
        .put("shipmentNumber", 1)
        .put("productType", product.type)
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
        .put("basePrice", money(if (entry.gift) 0.0 else product.price))
        .put("totalPrice", total)
        .put("totalPriceNoTaxNoDiscount", total)
        .put("totalPriceWithTaxNoDiscount", total)
        .put("totalPriceWithTaxWithDiscount", total)
}

/** A cart's subtotal, its vouchers' discount and what is left to pay (less the digital balances redeemed on it, PaymentRoutes.kt). */
fun CommerceStandInServer.cartTotals(cart: Cart): Triple<Double, Double, Double> {
    // Each percentage voucher is taken from the full subtotal, not compounded. For example, with a
    // subtotal of 200, vouchers of 10% and 5%, a fixed 15 off, 50 redeemed and delivery at 20, the
    // discount is 30 + 15 = 45 and the third value is 200 − 45 − 50 + 20 = 125.
    val subtotal = subtotalOf(cart)
    // A code that cart.json no longer lists counts as 0%.
    val discount = cart.vouchers.sumOf { subtotal * (cartState.data.vouchers[it] ?: 0) / 100.0 } +
        (cartState.stcApplied[cart.guid]?.let { cartState.data.stcVouchers[it]?.first } ?: 0.0)
    // The floor at 0 applies before delivery is added, so the amount to pay never falls below the
    // delivery cost. The first value is the subtotal before any discount.
    return Triple(subtotal, discount, maxOf(0.0, subtotal - discount - redeemedOn(cart)) + deliveryCost(cart))
}

/** What the cart's lines cost: each line at its product's price, each bundle at the bundle's (gifts are free). */
private fun subtotalOf(cart: Cart): Double =
    cart.entries.filter { !it.gift && it.bundle == null }.sumOf { it.product.price * it.quantity } +
        bundlesOf(cart).sumOf { it.product.price * it.quantity }

/**
 * CartBundle has no equals of its own, so distinct keeps one per instance, in the order its first
 * line appears. A bundle of three products, with three lines, yields one group.
 */
private fun bundlesOf(cart: Cart): List<CartBundle> = cart.entries.mapNotNull { it.bundle }.distinct()

/** The cart as its read answers it: entries, vouchers and totals computed from them. */
internal fun CommerceStandInServer.cartDetails(cart: Cart, lang: String): JSONObject {
    val entries = JSONArray()
    // Entry numbers in the answer are list positions, the same numbers the entry routes take.
    cart.entries.forEachIndexed { index, entry -> entries.put(entryJson(index, entry, lang)) }
    val vouchers = JSONArray()
    cart.vouchers.forEach { vouchers.put(JSONObject().put("code", it).put("voucherCode", it).put("freeShipping", false)) }
    val stcVouchers = JSONArray()
    // A cart holds at most one fixed-amount voucher, so this array has zero or one element.
    cartState.stcApplied[cart.guid]?.let { stcVouchers.put(JSONObject().put("code", it).put("voucherCode", it).put("freeShipping", false)) }
    val (subtotal, discount, payable) = cartTotals(cart)
    val summaries = JSONArray()
        .put(JSONObject().put("code", "subTotal").put("title", if (lang == "en") "Subtotal" else "المجموع الفرعي").put("price", money(subtotal)))
    // The coupon line appears only when something is taken off. usedCoupons lists the percentage
    // vouchers first, then the fixed-amount code, and its price is negative.
    if (discount > 0) {
        summaries.put(
            JSONObject().put("code", "couponDiscount").put("title", if (lang == "en") "Coupons" else "القسائم")
                .put("price", money(-discount)).put("usedCoupons", JSONArray(cart.vouchers + listOfNotNull(cartState.stcApplied[cart.guid])))
        )
    }
    // The delivery line appears only once a delivery mode is chosen. Its cost is also included in
    // payable.
    deliveryModeOf(cart)?.let { mode ->
        summaries.put(JSONObject().put("code", "deliveryCost").put("title", mode.text("name", lang)).put("price", money(mode.getDouble("cost"))))
    }
    // The total is the third value of cartTotals: after vouchers and redeemed balances, with
    // delivery added.
    summaries.put(JSONObject().put("code", "totalPrice").put("title", if (lang == "en") "Total" else "الإجمالي").put("price", money(payable)))
    val checkout = cartState.checkouts[cart.guid]
    val guest = checkout?.guest
    val json = JSONObject()
    // first throws if the stored code has disappeared from shippingModes; the code was checked
    // when it was set.
    checkout?.shippingMode?.let { code ->
        val mode = cartState.data.shippingModes.objects().first { it.getString("code") == code }
        json.put("shippingMode", JSONObject().put("code", code).put("name", mode.text("name", lang)).put("description", mode.text("description", lang)))
    }
    // Pick-up pharmacies are identified by their "name" field.
    checkout?.pickupStore?.let { name ->
        json.put("deliveryPointOfService", storeJson(cartState.data.pickupStores.objects().first { it.getString("name") == name }, cart, lang))
    }
    checkout?.paymentMode?.let { code ->
        // (A digital balance that pays the whole cart has no entry of its own in cart.json.)
        val mode = cartState.data.paymentModes.objects().firstOrNull { it.getString("code") == code }
        json.put("paymentMode", JSONObject().put("code", code).put("name", mode?.text("name", lang) ?: code).put("group", mode?.optString("group").orEmpty()))
    }
    checkout?.note?.let { json.put("note", it) }
    // The open free-gift rewards are sent with every cart read, so the client can see what it may
    // still choose.
    json.put("rewards", JSONArray(rewardsOf(cart)))
    putDelivery(json, cart, lang)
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
        .put("stcVouchers", stcVouchers)
        .put("cartBundleGroups", JSONArray(bundlesOf(cart).map { bundleGroupJson(it, cart, lang) }))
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

/**
 * getJSONObject throws if an element of the array is not an object.
 */
private fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

/**
 * guestCart has a single group, so its routes call withCart with 1 as the cart's group.
 */
private fun CommerceStandInServer.installCheckoutRoutes(carts: String) {
    val guestCart = "/occ/v2/aldawaa/users/anonymous/carts/([^/]+)"
    // The guest's name and mobile are checked before the one-time code is sent to the mobile.
    route("POST", "$guestCart/email/verification") { request, match ->
        withCart(request, match, 1) { _ ->
            val body = JSONObject(request.body.ifEmpty { "{}" })
            // With country code 966 the mobile must be 5 followed by 8 digits, for example
            // 512345678; any other number must be 7 to 12 digits. A 966 number that passes the
            // first check also passes the second.
            val mobile = body.optString("mobileNumber").trim()
            val isd = body.optJSONObject("country")?.optString("isdcode").orEmpty()
            val problem = when {
                body.optString("firstname").isBlank() -> "Please enter your first name"
                isd == "966" && !Regex("5\\d{8}").matches(mobile) -> "The mobile number must be 9 digits starting with 5"
                !Regex("\\d{7,12}").matches(mobile) -> "The mobile number is not valid"
                else -> null
            }
            // The answer is always 200: a REJECT carries the message, nested as errors.errors[].
            val answer = JSONObject().put("decision", if (problem == null) "ACCEPT" else "REJECT")
            problem?.let { answer.put("errors", JSONObject().put("errors", JSONArray().put(JSONObject().put("type", "ValidationError").put("message", it)))) }
            Response(200, answer)
        }
    }
    route("PUT", "$guestCart/email") { request, match ->
        withCart(request, match, 1) { cart ->
            val body = JSONObject(request.body.ifEmpty { "{}" })
            // Only the mobile is required here; the name is checked only by the verification
            // route.
            if (body.optString("mobileNumber").isBlank()) error(400, "ValidationError", "The mobile number is missing")
            else {
                // The whole body is kept, and placeOrder builds the guest's user from its
                // mobileNumber.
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
                // Zero-padded to six digits, so 42 is stored as "000042". The code is only stored
                // here, keyed by the query's mobile.
                cartState.sentOtps[mobile] = String.format("%06d", Random.nextInt(1_000_000))
                Response(200, JSONObject().put("status", "sent"))
            }
        }
    }
    route("POST", "/occ/v2/aldawaa/sms/otp/verify") { request, _ ->
        authorized(request) {
            val mobile = request.query["mobileNumber"].orEmpty()
            val sent = cartState.sentOtps[mobile]
            // The codes are compared as strings, so "42" does not match "000042". A wrong code
            // leaves the sent one in place for another try.
            if (sent == null || sent != request.query["otpCode"]) error(400, "OtpValidationError", "The verification code is not correct")
            else {
                cartState.sentOtps.remove(mobile)
                Response(200, JSONObject().put("status", "verified"))
            }
        }
    }
    // Lists every shipping mode in cart.json, each as enabled, with the same code and name
    // repeated under "type".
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
            // Only codes listed in cart.json are accepted.
            if (cartState.data.shippingModes.objects().none { it.getString("code") == code }) {
                error(400, "ValidationError", "Unknown shipping mode: $code")
            } else {
                val checkout = checkoutOf(cart)
                // Choosing the same mode again keeps the earlier choices. A different mode clears
                // everything that depends on it, so no pharmacy, address or payment mode from the
                // old mode carries over.
                if (checkout.shippingMode != code) {
                    checkout.pickupStore = null
                    checkout.paymentMode = null
                    checkout.addressId = null
                    checkout.deliveryMode = null
                    checkout.timeSlot = null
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
    // The note is read from the body's "data" field.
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
            // One city per code, taking the name from the first pharmacy of that city in
            // cart.json.
            cartState.data.pickupStores.objects().map { it.getJSONObject("city") }.distinctBy { it.getString("code") }.forEach {
                cities.put(JSONObject().put("code", it.getString("code")).put("name", it.text("name", request.lang)))
            }
            Response(200, JSONObject().put("cities", cities))
        }
    }
    route("GET", "$carts/delivery/([^/]+)/areas") { request, match ->
        withCart(request, match) { _ ->
            val areas = JSONArray()
            // One area per code within the path's city (group 3). Its coordinates are those of the
            // area's first pharmacy.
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
    // By a point (a map's pin): the pick-up pharmacies within 10 km of it, the nearest first.
    route("GET", "$carts/clickAndCollect/pos/by-gps") { request, match ->
        withCart(request, match) { cart ->
            val latitude = request.query["latitude"]?.toDoubleOrNull() ?: return@withCart error(400, "ValidationError", "latitude is required")
            val longitude = request.query["longitude"]?.toDoubleOrNull() ?: return@withCart error(400, "ValidationError", "longitude is required")
            // Degrees are converted at 111.2 km each, with the longitude difference scaled by the
            // cosine of the latitude. For example, at latitude 24, 0.05° of longitude gives 0.05 ×
            // 0.9135 × 111.2 ≈ 5.08 km. The result is only approximate.
            fun km(store: JSONObject) = Math.hypot(store.getDouble("latitude") - latitude, (store.getDouble("longitude") - longitude) * Math.cos(Math.toRadians(latitude))) * 111.2
            val stores = JSONArray()
            // The limit is inclusive, and a store exactly 10 km away is kept. km is computed again
            // for the sort.
            cartState.data.pickupStores.objects().filter { km(it) <= 10.0 }.sortedBy { km(it) }.forEach { stores.put(storeJson(it, cart, request.lang)) }
            // Everything is answered as a single page; totalResults is the number of stores found.
            Response(200, JSONObject().put("stores", stores).put("pagination", JSONObject().put("currentPage", 0).put("totalResults", stores.length()).put("totalPages", 1)))
        }
    }
    // Group 3 is an area code, and every pharmacy in that area is listed.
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
            // Only a name listed among cart.json's pickupStores is accepted.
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
            // sort is the mode's position among the modes that fit. The provider code defaults to
            // the mode's own code.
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
            // A digital balance is the payment mode of a cart it pays in full.
            val paidByBalance = paymentState.redemptions[cart.guid]?.containsKey(code) == true && cartTotals(cart).third <= 0.0
            if (!paidByBalance && paymentModesFor(cart).none { it.getString("code") == code }) {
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
            // Lists only the lines whose quantity now exceeds the product's stock. Stock is shared
            // with the catalogue, so it can drop after a line is added.
            cart.entries.forEachIndexed { index, entry ->
                if (entry.quantity > entry.product.stock) {
                    alternatives.put(
                        JSONObject().put("entryNumber", index).put("status", if (entry.product.stock == 0) "outOfStock" else "lowStock")
                            .put("entry", entryJson(index, entry, request.lang)).put("alternatives", alternativesFor(entry, request.lang))
                    )
                }
            }
            Response(200, JSONObject().put("alternatives", alternatives))
        }
    }
    // A missing line replaced by one of its alternatives: as many as the line held (or as asked), as far as the stock goes.
    route("PUT", "$carts/entries/(\\d+)/replace") { request, match ->
        withCart(request, match) { cart ->
            val entry = cart.entries.getOrNull(match.groupValues[3].toInt())
            val body = JSONObject(request.body.ifEmpty { "{}" })
            val code = body.optJSONObject("product")?.optString("code").orEmpty()
            val product = cartState.data.products[code]
            when {
                entry == null -> error(400, "CartEntryError", "Entry not found: ${match.groupValues[3]}")
                // The product must exist in the cart data and be listed among the line's
                // alternatives in cart.json.
                product == null || code !in alternativeCodes(entry.product.code) -> error(400, "ValidationError", "$code is not an alternative of ${entry.product.code}")
                else -> {
                    // A missing or non-positive quantity takes the line's quantity.
                    val wanted = body.optInt("quantity").takeIf { it > 0 } ?: entry.quantity
                    // The new line goes at the same index, so the entry numbers stay the same. It
                    // is a plain line, with no gift flag and no bundle. For example, with 3 units,
                    // an alternative stock of 2 and a maximum of 5, it gets 2.
                    cart.entries[cart.entries.indexOf(entry)] = CartEntry(product, minOf(wanted, product.stock, product.maxOrderQuantity))
                    Response(200, JSONObject())
                }
            }
        }
    }
    // With no guest contact stored the user is null, and placeOrder answers "Please enter your
    // contact details".
    route("POST", "$guestCart/orders") { request, match ->
        withCart(request, match, 1) { cart -> placeOrder(cart, checkoutOf(cart).guest?.let { "guest|" + it.optString("mobileNumber") }) }
    }
    // The path's user segment is not read: the order belongs to the signed-in user, and the cart
    // is found by the cartId query, as a guid or a code.
    route("POST", "/occ/v2/aldawaa/users/([^/]+)/orders") { request, _ ->
        authorized(request) {
            val user = userOf(request) ?: return@authorized error(401, "AccessDeniedError", "Access is denied")
            val cart = findCart(request.query["cartId"].orEmpty()) ?: return@authorized error(400, "CartError", "Cart not found.")
            placeOrder(cart, user.uid)
        }
    }
}

/**
 * A mode without "onlyFor" fits every cart. A mode with it fits only when the cart's shipping mode
 * equals that value, so before a shipping mode is chosen only the unrestricted modes are offered.
 */
private fun CommerceStandInServer.paymentModesFor(cart: Cart): List<JSONObject> {
    val shippingMode = checkoutOf(cart).shippingMode
    return cartState.data.paymentModes.objects().filter { !it.has("onlyFor") || it.getString("onlyFor") == shippingMode }
}

/**
 * allProductStockInfo compares the cart with the one shared stock figure, so every pharmacy gets
 * the same value.
 */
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
    // The checks run in order, and the first one that fails is the only message.
    val checkout = checkoutOf(cart)
    val problem = when {
        user == null -> "Please enter your contact details"
        cart.entries.isEmpty() -> "The cart is empty"
        checkout.shippingMode == null -> "Please choose how to receive your order"
        // Only the codes "PICKUP" and "DELIVERY" have extra requirements; any other shipping mode
        // needs just a payment mode.
        checkout.shippingMode == "PICKUP" && checkout.pickupStore == null -> "Please choose a pharmacy"
        checkout.shippingMode == "DELIVERY" && checkout.addressId == null -> "Please choose a delivery address"
        checkout.shippingMode == "DELIVERY" && checkout.deliveryMode == null -> "Please choose a delivery mode"
        checkout.paymentMode == null -> "Please choose a payment method"
        else -> null
    }
    if (problem != null) return error(400, "ValidationError", problem)
    // The code is the order count plus 10000001, padded to eight digits, so the first order is
    // "10000001" and the third "10000003".
    val code = String.format("%08d", 10_000_001 + cartState.orders.size)
    // toList copies the list of lines, but the CartEntry objects are the cart's own. The total is
    // the amount left to pay, delivery included.
    cartState.orders.add(
        PlacedOrder(
            code, user!!, cart.entries.toList(), cartTotals(cart).third, checkout.shippingMode!!, checkout.pickupStore, checkout.paymentMode!!,
            checkout.addressId, checkout.deliveryMode, checkout.timeSlot, checkout.note, checkout.giftWrap,
            checkout.receiver?.optString("receiverName"), checkout.receiver?.optString("receiverMobileNumber")
        )
    )
    // The cart and its checkout are both removed, so the same cart cannot be ordered twice.
    carts.remove(cart.guid)
    cartState.checkouts.remove(cart.guid)
    // A placed order answers 201 with only its code.
    return Response(201, JSONObject().put("code", code))
}

/** A guest's cart (by guid) merged into the signed-in user's cart: its entries join the user's, and the guest's cart is gone. */
internal fun CommerceStandInServer.mergeCart(request: Request, user: CommerceStandInServer.User, oldGuid: String, intoGuid: String): Response {
    // The old cart is looked up by guid only, never by its code.
    val old = carts[oldGuid] ?: return error(400, "CartError", "Cart not found.")
    // Only a guest's cart merges: the signed-in user's own cart (the app sends its guid as the old one too) stays as it is.
    if (old.owner != null) return error(400, "CartError", "Cart is not anonymous.")
    // Merges into the target guid when the user owns it, otherwise into the last cart the user
    // owns in map order. When there is neither, a new cart is created; with 3 carts in the map,
    // its code is "00000004".
    val into = carts[intoGuid]?.takeIf { it.owner == user.uid } ?: carts.values.lastOrNull { it.owner == user.uid }
        ?: Cart(String.format("%08d", carts.size + 1), java.util.UUID.randomUUID().toString(), "current").also {
            // The new cart is owned by the user and put in the map before any lines move into it.
            it.owner = user.uid
            carts[it.guid] = it
        }
    // A bundle's and a gift's entries keep what they are (each bundle numbered after the user's own); a plain entry joins a plain line.
    val first = bundlesOf(into).maxOfOrNull { it.number } ?: 0
    // Each guest bundle gets a renumbered copy, keyed by instance. If the target has bundles 1 and
    // 2, the guest's bundle 1 becomes 3.
    val groups = bundlesOf(old).associateWith { CartBundle(first + it.number, it.product, it.quantity) }
    old.entries.forEach { entry ->
        val mine = into.entries.firstOrNull { it.product.code == entry.product.code && !it.gift && it.bundle == null }
        // The guest's CartEntry objects themselves move over. Each moved line gets its group's
        // copy, and a plain line looks up null and keeps null.
        if (mine == null || entry.gift || entry.bundle != null) into.entries.add(entry.also { it.bundle = groups[it.bundle] })
        else mine.quantity = minOf(mine.quantity + entry.quantity, entry.product.stock, entry.product.maxOrderQuantity)
    }
    // Only the percentage vouchers in cart.vouchers carry over, each code once.
    into.vouchers.addAll(old.vouchers.filter { it !in into.vouchers })
    carts.remove(old.guid)
    return Response(200, cartDetails(into, request.lang))
}

/** The delivery modes of stubs/standin/cart.json ("deliveryModes": code, type, names, cost, the cities it serves). */
private val deliveryModeLists: MutableMap<String, List<JSONObject>> = ConcurrentHashMap()

/**
 * Read once per file path and then cached for the whole process, unlike the cart data, which is
 * loaded per server.
 */
private fun deliveryModes(): List<JSONObject> {
    val path = System.getProperty("standin.cart.file", "stubs/standin/cart.json")
    // The file must have a "deliveryModes" array, or this throws.
    return deliveryModeLists.getOrPut(path) { JSONObject(File(path).readText()).getJSONArray("deliveryModes").objects() }
}

/** The saved address of the cart's owner that its checkout names. */
private fun CommerceStandInServer.addressOf(cart: Cart): JSONObject? {
    // Null when no address is chosen, when the owner has no account (a guest cart's owner is
    // null), or when the id is no longer among the owner's addresses.
    val id = checkoutOf(cart).addressId ?: return null
    return accounts[cart.owner]?.optJSONArray("addresses")?.objects()?.firstOrNull { it.getString("id") == id }
}

/** The delivery modes that serve the city of the cart's address (all of them while it has none). */
private fun CommerceStandInServer.deliveryModesFor(cart: Cart): List<JSONObject> {
    // With no address, or an address without a city, every mode is offered.
    val city = addressOf(cart)?.optString("city")
    // A mode without "cities" serves everywhere. For example, a mode with cities ["RUH"] is
    // offered only when the address's city is RUH.
    return deliveryModes().filter { mode -> city == null || !mode.has("cities") || mode.getJSONArray("cities").toList().contains(city) }
}

/**
 * The stored code is looked up among all the modes, not only those serving the address's city.
 */
private fun CommerceStandInServer.deliveryModeOf(cart: Cart): JSONObject? =
    checkoutOf(cart).deliveryMode?.let { code -> deliveryModes().firstOrNull { it.getString("code") == code } }

/**
 * Costs 0 until a delivery mode is chosen.
 */
private fun CommerceStandInServer.deliveryCost(cart: Cart): Double = deliveryModeOf(cart)?.getDouble("cost") ?: 0.0

/** The time slots from tomorrow on: each day's periods (dd/MM/yyyy; code yyyyMMdd-HH), a period full once [SLOT_CAPACITY] orders hold it. */
private fun CommerceStandInServer.timeSlots(): List<Pair<java.time.LocalDate, List<JSONObject>>> {
    // Three days, from tomorrow on, with three periods each: 9 slots in all. The dates are worked
    // out from the current date on each call, so a period code chosen earlier can drop out of the
    // list on a later day.
    val today = java.time.LocalDate.now()
    return (1..3).map { offset ->
        val day = today.plusDays(offset.toLong())
        day to listOf(9 to 12, 13 to 17, 18 to 22).map { (from, to) ->
            val code = day.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + "-" + String.format("%02d", from)
            // active counts the placed orders holding this code. With SLOT_CAPACITY 2, a period
            // holding two orders is shown as inactive and can no longer be chosen.
            JSONObject().put("code", code).put("start", String.format("%02d:00", from)).put("end", String.format("%02d:00", to))
                .put("active", cartState.orders.count { it.timeSlot == code } < SLOT_CAPACITY)
        }
    }
}

/**
 * How many placed orders one period may hold before timeSlots marks it inactive.
 */
private const val SLOT_CAPACITY = 2

/** The delivery fields of a cart's answer: its address, receiver, applied delivery mode and whether it needs a time slot. */
private fun CommerceStandInServer.putDelivery(json: JSONObject, cart: Cart, lang: String) {
    // A cart without a checkout gets none of the delivery fields.
    val checkout = cartState.checkouts[cart.guid] ?: return
    addressOf(cart)?.let { address ->
        val city = cities.firstOrNull { it.code == address.optString("city") }
        val area = address.optJSONObject("areaName")
        json.put(
            "deliveryAddress", JSONObject()
                .put("id", address.getString("id")).put("firstName", address.optString("firstName")).put("lastName", address.optString("lastName"))
                .put("line1", address.optString("line1")).put("postalCode", address.optString("postalCode")).put("phone", address.optString("phone"))
                .put("defaultAddress", address.optBoolean("defaultAddress"))
                .put("type", JSONObject().put("code", address.optString("type")).put("name", address.optString("type")))
                .put("city", JSONObject().put("code", city?.code).put("name", city?.name?.get(lang)))
                .put("area", JSONObject().put("code", address.optString("area")).put("name", area?.optString(lang, area.optString("en"))))
                .put("country", JSONObject().put("isocode", "SA").put("name", if (lang == "en") "Saudi Arabia" else "السعودية"))
        )
    }
    // The receiver appears only after the receiver route has stored one, and is then always marked
    // forSomeoneElse.
    checkout.receiver?.let { receiver ->
        json.put(
            "receiverInfo", JSONObject().put("forSomeoneElse", true).put("receiverName", receiver.optString("receiverName"))
                .put("receiverMobileNumber", receiver.optString("receiverMobileNumber")).put("phoneCountyObj", receiver.optJSONObject("country") ?: JSONObject())
        )
    }
    deliveryModeOf(cart)?.let { mode ->
        json.put(
            "appliedDeliveryModes", JSONArray().put(
                JSONObject().put("code", mode.getString("code")).put("name", mode.text("name", lang)).put("description", mode.text("description", lang))
                    .put("deliveryCost", money(mode.getDouble("cost"))).put("shipmentNumber", 1)
            )
        )
    }
    checkout.timeSlot?.let { json.put("timeSlot", it) }
    // Sent only for DELIVERY: true for an URGENT mode, and false while no mode is chosen.
    if (checkout.shippingMode == "DELIVERY") json.put("skipTimeSlots", deliveryModeOf(cart)?.getString("type") == "URGENT")
}

/** Delivery: the address chosen from the user's, the receiver, the delivery modes and the time slots. */
private fun CommerceStandInServer.installDeliveryRoutes(carts: String) {
    // Only the cart's signed-in owner may set the address. A guest cart has no owner, so this
    // answers 403 for it.
    route("PUT", "$carts/addresses/delivery") { request, match ->
        withCart(request, match) { cart ->
            val id = request.query["addressId"].orEmpty()
            val user = userOf(request)
            when {
                user == null || cart.owner != user.uid -> error(403, "AccessDeniedError", "Access is denied")
                // The id must be one of the signed-in user's saved addresses.
                accounts[user.uid]?.optJSONArray("addresses")?.objects().orEmpty().none { it.getString("id") == id } ->
                    error(400, "UnknownIdentifierError", "Address with id $id not found")
                else -> {
                    val checkout = checkoutOf(cart)
                    // Choosing the same address again resets nothing.
                    if (checkout.addressId != id) {
                        checkout.addressId = id
                        // Another city may not have the chosen mode, nor the slot.
                        if (deliveryModesFor(cart).none { it.getString("code") == checkout.deliveryMode }) checkout.deliveryMode = null
                        checkout.timeSlot = null
                    }
                    Response(200, JSONObject())
                }
            }
        }
    }
    // Removes the address only; the delivery mode and time slot are kept.
    route("DELETE", "$carts/addresses/delivery") { request, match ->
        withCart(request, match) { cart ->
            checkoutOf(cart).addressId = null
            Response(200, JSONObject())
        }
    }
    route("PUT", "$carts/receiverinfo") { request, match ->
        withCart(request, match) { cart ->
            val body = JSONObject(request.body.ifEmpty { "{}" })
            val mobile = body.optString("receiverMobileNumber").trim()
            // A leading "+" is dropped, so "+966" is read as "966". An empty code gets the same
            // 9-digit check as 966.
            val isd = body.optJSONObject("country")?.optString("isdcode").orEmpty().trimStart('+')
            when {
                body.optString("receiverName").isBlank() -> error(400, "ValidationError", "Please enter the receiver's name")
                (isd.isEmpty() || isd == "966") && !Regex("5\\d{8}").matches(mobile) -> error(400, "ValidationError", "The receiver's mobile number must be 9 digits starting with 5")
                // Every other country code needs 7 to 12 digits.
                !Regex("\\d{7,12}").matches(mobile) -> error(400, "ValidationError", "The receiver's mobile number is not valid")
                else -> {
                    checkoutOf(cart).receiver = body
                    Response(200, JSONObject())
                }
            }
        }
    }
    route("DELETE", "$carts/receiverinfo") { request, match ->
        withCart(request, match) { cart ->
            checkoutOf(cart).receiver = null
            Response(200, JSONObject())
        }
    }
    // Offers only the modes that serve the address's city, or all modes while no address is set.
    route("GET", "$carts/deliverymodes") { request, match ->
        withCart(request, match) { cart ->
            val modes = JSONArray()
            deliveryModesFor(cart).forEach { mode ->
                modes.put(
                    JSONObject().put("code", mode.getString("code")).put("name", mode.text("name", request.lang))
                        .put("description", mode.text("description", request.lang)).put("deliveryCost", money(mode.getDouble("cost")))
                        .put("type", JSONObject().put("code", mode.getString("type")).put("name", mode.text("name", request.lang)))
                )
            }
            Response(200, JSONObject().put("deliveryModes", modes))
        }
    }
    // The app names the mode by its type's code.
    route("PUT", "$carts/deliverymode/([^/]+)") { request, match ->
        withCart(request, match) { cart ->
            val id = match.groupValues[3]
            // Matches a mode's code or its type, whichever is found first in cart.json order, but
            // only among the modes that serve the current address.
            val mode = deliveryModesFor(cart).firstOrNull { it.getString("code") == id || it.getString("type") == id }
            if (mode == null) error(400, "ValidationError", "The delivery mode $id is not available for this address")
            else {
                val checkout = checkoutOf(cart)
                // Switching to another mode clears the time slot; choosing the same mode again
                // keeps it.
                if (checkout.deliveryMode != mode.getString("code")) checkout.timeSlot = null
                checkout.deliveryMode = mode.getString("code")
                Response(200, JSONObject())
            }
        }
    }
    // Only a STANDARD mode offers time slots; no mode at all is refused as well.
    route("GET", "$carts/timeSlots") { request, match ->
        withCart(request, match) { cart ->
            if (deliveryModeOf(cart)?.getString("type") != "STANDARD") return@withCart error(400, "ValidationError", "Time slots are offered for standard delivery only")
            val days = JSONArray()
            val dayFormat = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")
            // Days are formatted as dd/MM/yyyy, each named by its day of the week in English.
            timeSlots().forEach { (day, periods) ->
                days.put(JSONObject().put("date", day.format(dayFormat)).put("day", day.dayOfWeek.name).put("periods", JSONArray(periods)))
            }
            Response(200, JSONObject().put("days", days))
        }
    }
    route("PUT", "$carts/timeSlot") { request, match ->
        withCart(request, match) { cart ->
            val code = request.query["periodCode"].orEmpty()
            // The slots are worked out again from today's date here, so only one of the 9 current
            // period codes can be chosen.
            val period = timeSlots().flatMap { it.second }.firstOrNull { it.getString("code") == code }
            when {
                // These checks run in order: delivery type, then an unknown code, then a full
                // period.
                deliveryModeOf(cart)?.getString("type") != "STANDARD" -> error(400, "ValidationError", "Time slots are offered for standard delivery only")
                period == null -> error(400, "ValidationError", "Unknown time slot: $code")
                !period.getBoolean("active") -> error(400, "ValidationError", "This time slot is full")
                else -> {
                    checkoutOf(cart).timeSlot = code
                    Response(200, JSONObject())
                }
            }
        }
    }
}

/**
 * getString throws if an element is not a string.
 */
private fun JSONArray.toList(): List<String> = (0 until length()).map { getString(it) }

/** The promotions of stubs/standin/cart.json ("promotions": the products that earn it, how many of them, the gifts to choose from, how many). */
private val promotionLists: MutableMap<String, List<JSONObject>> = ConcurrentHashMap()

/**
 * The "promotions" key is optional and cached per file path. A file without it means no rewards.
 */
private fun promotions(): List<JSONObject> {
    val path = System.getProperty("standin.cart.file", "stubs/standin/cart.json")
    return promotionLists.getOrPut(path) { JSONObject(File(path).readText()).optJSONArray("promotions")?.objects().orEmpty() }
}

/** The free-gift rewards the cart has earned and not yet used up: its lines of a promotion's products reach its minimum. */
internal fun CommerceStandInServer.rewardsOf(cart: Cart): List<JSONObject> = promotions().mapNotNull { promotion ->
    val sources = promotion.getJSONArray("source").toList()
    // sourceProdSkuList and productSkuList are these codes joined with commas. addEntry splits the
    // joined list again to recognise a gift.
    val gifts = promotion.getJSONArray("gifts").toList()
    // Counts every non-gift line of the source products, bundle lines included.
    val bought = cart.entries.filter { !it.gift && it.product.code in sources }.sumOf { it.quantity }
    // For example, with minQuantity 2, count 1, 3 bought and no gift taken, rewardCount is 1. Once
    // the gift is added, left is 0 and the reward disappears.
    val left = promotion.getInt("count") - cart.entries.filter { it.gift && it.product.code in gifts }.sumOf { it.quantity }
    // The reward message is always the English one.
    if (bought < promotion.getInt("minQuantity") || left <= 0) null
    else JSONObject().put("promotionId", promotion.getString("id")).put("freeGift", true).put("openPopup", true)
        .put("rewardCount", left).put("productSkuList", gifts.joinToString(",")).put("sourceProdSkuList", sources.joinToString(","))
        .put("rewardMsg", promotion.getJSONObject("message").optString("en"))
}

/** The alternatives of stubs/standin/cart.json ("alternatives": product code to the codes that may replace it). */
private val alternativeMaps: MutableMap<String, JSONObject> = ConcurrentHashMap()

/**
 * Cached per file path. A code with no alternatives, or a file without an "alternatives" key,
 * gives an empty list.
 */
private fun alternativeCodes(code: String): List<String> {
    val path = System.getProperty("standin.cart.file", "stubs/standin/cart.json")
    val map = alternativeMaps.getOrPut(path) { JSONObject(File(path).readText()).optJSONObject("alternatives") ?: JSONObject() }
    return map.optJSONArray(code)?.toList().orEmpty()
}

/** A missing line's alternatives that are in stock, each with the product's fields that the card shows. */
private fun CommerceStandInServer.alternativesFor(entry: CartEntry, lang: String): JSONArray {
    // Skips codes that are not in the cart data and products with no stock. Each alternative
    // offers as many units as the line held, as far as its stock goes.
    val answer = JSONArray()
    alternativeCodes(entry.product.code).mapNotNull { cartState.data.products[it] }.filter { it.stock > 0 }.forEach { product ->
        answer.put(
            JSONObject().put("quantity", minOf(entry.quantity, product.stock)).put(
                "target", JSONObject().put("code", product.code).put("name", product.name[lang] ?: product.name.values.first())
                    .put("brand", JSONObject().put("code", product.brand.uppercase()).put("name", product.brand))
                    .put("price", money(product.price)).put("totalPriceWithTaxWithDiscount", money(product.price))
                    .put("stock", JSONObject().put("stockLevel", product.stock).put("stockLevelStatus", "inStock"))
            )
        )
    }
    return answer
}

/** Back-in-stock alerts: the cities and areas delivered to, the channels, and each user's alerts (create, list, remove). */
private fun CommerceStandInServer.installProductInterestRoutes() {
    // These routes are not under the carts pattern, so their path groups start at 1.
    val occ = "/occ/v2/aldawaa"
    route("GET", "$occ/cities/delivery") { request, _ ->
        authorized(request) {
            val answer = JSONArray()
            // Lists only the cities that have at least one catalogue area.
            cities.filter { city -> catalogue.areas.any { it.city == city.code } }.forEach { city ->
                answer.put(
                    JSONObject().put("code", city.code).put("aldawaaCode", city.code).put("name", city.name[request.lang] ?: city.name.getValue("en"))
                        .put("latitude", city.latitude).put("longitude", city.longitude)
                )
            }
            Response(200, JSONObject().put("cities", answer))
        }
    }
    route("GET", "$occ/cities/([^/]+)/areas/delivery") { request, match ->
        authorized(request) {
            val answer = JSONArray()
            // Group 1 is the city code, and every catalogue area of that city is listed.
            catalogue.areas.filter { it.city == match.groupValues[1] }.forEach { area ->
                answer.put(
                    JSONObject().put("code", area.code).put("aldawaaCode", area.code).put("name", area.name[request.lang] ?: area.name.getValue("en"))
                        .put("latitude", area.latitude).put("longitude", area.longitude)
                )
            }
            Response(200, JSONObject().put("areas", answer))
        }
    }
    // The channels: SMS and e-mail, with the signed-in user's own number and address.
    route("GET", "$occ/users/([^/]+)/productinterests/get-channels") { request, _ ->
        authorized(request) {
            // Without a signed-in user both values are empty.
            val user = userOf(request)
            Response(
                200, JSONObject().put(
                    "preferences", JSONArray()
                        .put(JSONObject().put("channel", "EMAIL").put("enabled", true).put("visible", true).put("value", user?.uid.orEmpty()))
                        .put(JSONObject().put("channel", "SMS").put("enabled", true).put("visible", true).put("value", user?.mobileNumber.orEmpty()))
                )
            )
        }
    }
    route("POST", "$occ/users/([^/]+)/productinterests") { request, _ ->
        authorized(request) {
            val user = userOf(request)
            val body = JSONObject(request.body.ifEmpty { "{}" })
            // The product comes from the catalogue by the productCode query, not from the body.
            val product = catalogue.products[request.query["productCode"].orEmpty()]
            val channels = body.optJSONArray("preferences")?.objects()?.map { it.optString("channel") }.orEmpty()
            val phone = body.optString("phoneNumber").trim()
            val email = body.optString("email").trim()
            // A signed-in user is always reached at their own mobile for SMS and at their uid for
            // any other channel, whatever the body says. A guest is reached at the body's phone or
            // email.
            val contacts = channels.associateWith { channel ->
                when {
                    user != null -> if (channel == "SMS") user.mobileNumber else user.uid
                    channel == "SMS" -> phone
                    else -> email
                }
            }
            // A guest's owner key is "guest|" plus the phone, or the email when there is no phone,
            // so the same guest contact keeps one alert per product.
            val owner = user?.uid ?: ("guest|" + (phone.ifEmpty { email }))
            // Only the first failing check is reported. An alert may be made only for a product
            // that is out of stock.
            val problem = when {
                product == null -> "Unknown product: ${request.query["productCode"]}"
                product.stock > 0 -> "${product.name["en"]} is in stock"
                channels.isEmpty() -> "Please choose how to be notified"
                body.optString("cityCode").isBlank() || body.optString("areaCode").isBlank() -> "Please choose your city and area"
                // A guest's SMS number must be 5 followed by 8 digits, with no country code; a
                // signed-in user's numbers are not checked.
                user == null && "SMS" in channels && !Regex("5\\d{8}").matches(phone) -> "The mobile number must be 9 digits starting with 5"
                user == null && "EMAIL" in channels && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email) -> "The e-mail address is not valid"
                // One alert per owner and product; a second one is refused, not merged.
                cartState.productInterests.any { it.owner == owner && it.productCode == product.code } -> "You will already be notified about this product"
                else -> null
            }
            if (problem != null) return@authorized error(400, "ValidationError", problem)
            // product is not null here, because a null product stops at the first check above.
            // dateAdded is today's date in ISO form.
            val interest = ProductInterest(owner, product!!.code, body.optString("cityCode"), body.optString("areaCode"), contacts, java.time.LocalDate.now().toString())
            cartState.productInterests.add(interest)
            Response(200, interestJson(interest, request.lang))
        }
    }
    route("GET", "$occ/users/([^/]+)/productinterests") { request, _ ->
        authorized(request) {
            // Guest alerts are never listed, since only a signed-in uid is matched.
            val user = userOf(request) ?: return@authorized error(401, "AccessDeniedError", "Access is denied")
            val results = JSONArray()
            cartState.productInterests.filter { it.owner == user.uid }.forEach { results.put(interestJson(it, request.lang)) }
            Response(
                200, JSONObject().put("results", results).put("sorts", JSONArray())
                    .put("pagination", JSONObject().put("count", results.length()).put("page", 0).put("totalCount", results.length()).put("totalPages", 1))
            )
        }
    }
    route("DELETE", "$occ/users/([^/]+)/productinterests") { request, _ ->
        authorized(request) {
            val user = userOf(request) ?: return@authorized error(401, "AccessDeniedError", "Access is denied")
            val code = request.query["productCode"].orEmpty()
            // Removes every alert of the user for that product; none found gives a 400.
            if (!cartState.productInterests.removeIf { it.owner == user.uid && it.productCode == code }) error(400, "UnknownIdentifierError", "No alert for product $code")
            else Response(200, JSONObject())
        }
    }
}

/**
 * getValue throws if the product is no longer in the catalogue. The expiration date is 90 days
 * after dateAdded.
 */
private fun CommerceStandInServer.interestJson(interest: ProductInterest, lang: String): JSONObject {
    val product = catalogue.products.getValue(interest.productCode)
    return JSONObject()
        .put("product", JSONObject().put("code", product.code).put("name", product.name[lang] ?: product.name.getValue("en")).put("stock", JSONObject().put("stockLevel", product.stock).put("stockLevelStatus", if (product.stock > 0) "inStock" else "outOfStock")))
        .put("productInterestEntry", JSONArray().put(JSONObject().put("interestType", "BACK_IN_STOCK").put("dateAdded", interest.dateAdded).put("expirationDate", java.time.LocalDate.parse(interest.dateAdded).plusDays(90).toString())))
}

/** A bundle's entry group as the cart's answer names it: the bundle, its quantity, its price and its lines' full price. */
private fun bundleGroupJson(bundle: CartBundle, cart: Cart, lang: String): JSONObject {
    // full prices the bundle's lines at their own products' prices, while totalPrice uses the
    // bundle's price. For example, with components at 30 and 25, a bundle at 45 and a quantity of
    // 2, full is 110 and the total is 90.
    val full = cart.entries.filter { it.bundle === bundle }.sumOf { it.product.price * it.quantity }
    return JSONObject().put("bundleCode", bundle.product.code).put("bundleEntryGroupNumber", bundle.number.toString())
        .put("bundleName", bundle.product.name[lang] ?: bundle.product.name.getValue("en")).put("bundleQty", bundle.quantity)
        .put("totalPrice", money(bundle.product.price * bundle.quantity))
        .put("totalPriceNoTaxNoDiscount", money(full)).put("totalPriceWithTaxNoDiscount", money(full))
        .put("totalPriceWithTaxWithDiscount", money(bundle.product.price * bundle.quantity))
        .put("images", JSONArray().put(JSONObject().put("format", "product").put("imageType", "PRIMARY").put("url", "/medias/product-${bundle.product.code}-1.png")))
}

/**
 * Bundles: the bundle's products added as one entry group (each of its products, as many as
 * bundles), the group's quantity changed and the group removed.
 */
private fun CommerceStandInServer.installBundleRoutes(carts: String) {
    // The code must name a catalogue product whose bundle list is not empty.
    route("POST", "$carts/entrygroups/bundle") { request, match ->
        withCart(request, match) { cart ->
            val body = JSONObject(request.body.ifEmpty { "{}" })
            val code = body.optString("bundleProductCode")
            val bundle = catalogue.products[code]?.takeIf { it.bundle.isNotEmpty() }
                ?: return@withCart error(400, "UnknownIdentifierError", "Bundle with code '$code' not found!")
            // The quantity defaults to 1 when the body has none.
            val quantity = body.optInt("quantity", 1)
            // Every one of the bundle's products must be named in requests; extra codes are
            // ignored.
            val chosen = body.optJSONArray("requests")?.objects().orEmpty().map { it.optString("productCode") }
            val missing = bundle.bundle.filter { it !in chosen }
            // The first of the bundle's products whose stock is below the quantity; products
            // missing from the cart data are skipped here.
            val short = bundle.bundle.mapNotNull { cartState.data.products[it] }.firstOrNull { it.stock < quantity }
            when {
                // These checks run in order: quantity, then missing choices, then stock.
                quantity < 1 -> error(400, "ValidationError", "The quantity must be at least 1")
                missing.isNotEmpty() -> error(400, "ValidationError", "Please choose the bundle's products: ${missing.joinToString()}")
                short != null -> error(400, "InsufficientStockError", "${short.name[request.lang] ?: short.name.getValue("en")} is out of stock")
                else -> {
                    // The new group takes the next number after the highest in the cart, so the
                    // first bundle gets 1.
                    val group = CartBundle((bundlesOf(cart).maxOfOrNull { it.number } ?: 0) + 1, bundle, quantity)
                    val modifications = JSONArray()
                    // Each product gets a new line at the bundle's quantity, all sharing one
                    // CartBundle; maxOrderQuantity is not applied here. getValue throws if a
                    // product is missing from the cart data.
                    bundle.bundle.map { cartState.data.products.getValue(it) }.forEach { product ->
                        val entry = CartEntry(product, quantity).also { it.bundle = group }
                        cart.entries.add(entry)
                        // before is 0 because each line is new.
                        modifications.put(modification(cart, entry, 0, quantity, request.lang))
                    }
                    Response(200, JSONObject().put("cartModifications", modifications))
                }
            }
        }
    }
    // The "/?" lets the path end with or without a slash.
    route("PUT", "$carts/entrygroups/(\\d+)/?") { request, match ->
        withCart(request, match) { cart ->
            val group = bundlesOf(cart).firstOrNull { it.number == match.groupValues[3].toInt() }
                ?: return@withCart error(400, "CartEntryGroupError", "Entry group not found: ${match.groupValues[3]}")
            // A missing or non-numeric qty keeps the current quantity.
            val wanted = request.query["qty"]?.toIntOrNull() ?: group.quantity
            val lines = cart.entries.filter { it.bundle === group }
            // The group can grow only as far as its tightest line. With lines limited to 3 and to
            // 6, most is 3.
            val most = lines.minOf { minOf(it.product.stock, it.product.maxOrderQuantity) }
            if (wanted < 1) return@withCart error(400, "ValidationError", "The quantity must be at least 1")
            val before = group.quantity
            // For example, asking 4 when most is 3 sets the group to 3 and answers lowStock.
            group.quantity = minOf(wanted, most)
            // All lines of the group are kept at the group's quantity.
            lines.forEach { it.quantity = group.quantity }
            Response(200, JSONObject().put("cartModifications", JSONArray().put(
                JSONObject().put("statusCode", if (group.quantity < wanted) "lowStock" else "success")
                    .put("quantity", group.quantity).put("quantityAdded", group.quantity - before)
            )))
        }
    }
    // Removes every line that carries the path's group number in one pass; none found gives a 400.
    route("DELETE", "$carts/entrygroups/(\\d+)") { request, match ->
        withCart(request, match) { cart ->
            if (!cart.entries.removeIf { it.bundle?.number == match.groupValues[3].toInt() }) {
                error(400, "CartEntryGroupError", "Entry group not found: ${match.groupValues[3]}")
            } else Response(200, JSONObject())
        }
    }
}
