// Stand-in for the pharmacy's commerce API: the payment endpoints of CommerceStandInServer (digital balances at checkout: wallet, gift card, Qitaf, Neqaty, Mokafaa and Arbahi redemptions; the card payment's checkout id and transaction status; the payment link; pay-later orders).
package standin

import java.io.File
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONObject
import standin.CommerceStandInServer.Cart
import standin.CommerceStandInServer.Request
import standin.CommerceStandInServer.Response

/** An amount redeemed on a cart from one digital balance (wallet, giftcard, qitaf, neqaty, mokafaa, arbahi); for a gift card, its number. */
class Redemption(val amount: Double, val reference: String? = null)

/** A one-time code sent for a loyalty redemption: the programme, the mobile it went to, the code and what it may redeem. */
class LoyaltyCode(val programme: String, val mobile: String, val code: String, val amount: Double = 0.0, val points: Double = 0.0)

/**
 * State of the payment endpoints: the loyalty balances by programme and national mobile number
 * (stubs/standin/payment.json), what each cart (by guid) has redeemed, the codes sent by each
 * programme (by cart guid and programme), the card payments' checkouts (checkout id to its cart and
 * whether it was paid), the payment links issued and the pay-later orders.
 */
class PaymentState(val loyaltyBalances: Map<String, Map<String, Double>>) {
    val redemptions: MutableMap<String, MutableMap<String, Redemption>> = ConcurrentHashMap()
    val sentCodes: MutableMap<String, LoyaltyCode> = ConcurrentHashMap()
    /** Card checkouts by checkout id, in the order they were opened: the cart's guid and its amount; paid ids are in [paidCheckouts]. */
    val cardCheckouts: MutableMap<String, Pair<String, Double>> = Collections.synchronizedMap(LinkedHashMap())
    /** Checkout ids that the card's host (the test, in the card SDK's stand-in's place) reported paid. */
    val paidCheckouts: MutableSet<String> = Collections.synchronizedSet(HashSet())
    /** Payment links issued, by cart guid. */
    val paymentLinks: MutableMap<String, String> = ConcurrentHashMap()
    /** Pay-later orders by order id: the cart's guid and their status (NEW until the app reports it). */
    val payLaterOrders: MutableMap<String, Pair<String, String>> = ConcurrentHashMap()

    fun of(cart: Cart): MutableMap<String, Redemption> = redemptions.getOrPut(cart.guid) { ConcurrentHashMap() }
}

private val paymentStates: MutableMap<CommerceStandInServer, PaymentState> = Collections.synchronizedMap(WeakHashMap())

/** This server's payment state, seeded from stubs/standin/payment.json (another file with -Dstandin.payment.file=...). */
val CommerceStandInServer.paymentState: PaymentState
    get() = paymentStates.getOrPut(this) {
        val json = JSONObject(File(System.getProperty("standin.payment.file", "stubs/standin/payment.json")).readText())
        val balances = json.getJSONObject("loyaltyBalances")
        PaymentState(balances.keys().asSequence().associateWith { programme ->
            val byMobile = balances.getJSONObject(programme)
            byMobile.keys().asSequence().associateWith { byMobile.getDouble(it) }
        })
    }

/** What the cart's digital balances take off its total. */
fun CommerceStandInServer.redeemedOn(cart: Cart): Double = paymentState.redemptions[cart.guid]?.values?.sumOf { it.amount } ?: 0.0

/** The cart's read answer gets each balance redeemed on it (the fields GetCartDetailsResponse names) and a summary line for it. */
internal fun CommerceStandInServer.putRedemptions(cart: Cart, json: JSONObject, lang: String) {
    val redeemed = paymentState.redemptions[cart.guid].orEmpty()
    val fields = mapOf(
        "wallet" to "walletAmount", "giftcard" to "giftCardAmount", "qitaf" to "qitafDiscountAmount",
        "neqaty" to "neqatyRedeemAmount", "mokafaa" to "mokafaaAmount", "arbahi" to "arbahiAmount"
    )
    redeemed.forEach { (code, redemption) ->
        json.put(fields.getValue(code), price(redemption.amount))
        if (code == "giftcard") json.put("usedGiftCardId", redemption.reference)
    }
    // A summary line for each balance, before the total (the last line).
    val summaries = json.optJSONObject("cartSummary")?.optJSONArray("summaries") ?: return
    if (redeemed.isEmpty() || summaries.length() == 0) return
    val total = summaries.remove(summaries.length() - 1)
    redeemed.forEach { (code, redemption) ->
        summaries.put(JSONObject().put("code", code).put("title", titles[code]?.get(lang) ?: code).put("price", price(-redemption.amount)))
    }
    summaries.put(total)
}

private val titles = mapOf(
    "wallet" to mapOf("en" to "Wallet", "ar" to "المحفظة"), "giftcard" to mapOf("en" to "Gift card", "ar" to "بطاقة الهدايا"),
    "qitaf" to mapOf("en" to "Qitaf", "ar" to "قطاف"), "neqaty" to mapOf("en" to "Neqaty", "ar" to "نقاطي"),
    "mokafaa" to mapOf("en" to "Mokafaa", "ar" to "مكافأة"), "arbahi" to mapOf("en" to "Arbahi", "ar" to "أرباحي")
)

private fun price(value: Double): JSONObject {
    val rounded = java.math.BigDecimal.valueOf(value).setScale(2, java.math.RoundingMode.HALF_UP)
    return JSONObject().put("currencyIso", "SAR").put("value", rounded.toDouble()).put("formattedValue", "$rounded SAR").put("priceType", "BUY")
}

/** The national form of a mobile number: digits only, without the country code 966 or leading zeros. */
private fun national(mobile: String): String = mobile.filter { it.isDigit() }.removePrefix("966").trimStart('0')

/** Adds the payment endpoints. */
internal fun CommerceStandInServer.installPaymentRoutes() {
    val carts = "/occ/v2/aldawaa/users/([^/]+)/carts/([^/]+)"
    val mine = "/occ/v2/aldawaa/users/current/carts/([^/]+)"

    /** Answers for the signed-in user's cart that the path names (group [cartGroup]). */
    fun userCart(request: Request, match: MatchResult, cartGroup: Int, answer: (CommerceStandInServer.User, JSONObject, Cart) -> Response): Response =
        authorized(request) {
            val user = userOf(request) ?: return@authorized error(401, "AccessDeniedError", "Access is denied")
            val cart = findCart(match.groupValues[cartGroup])?.takeIf { it.owner == user.uid }
                ?: return@authorized error(400, "CartError", "Cart not found.")
            answer(user, accounts.getOrPut(user.uid) { JSONObject() }, cart)
        }

    /** What is left to pay on the cart before [code]'s own redemption. */
    fun payableWithout(cart: Cart, code: String): Double =
        cartTotals(cart).third + (paymentState.redemptions[cart.guid]?.get(code)?.amount ?: 0.0)

    fun wallet(account: JSONObject): JSONObject = account.optJSONObject("wallet") ?: JSONObject().put("balance", 0.0).also { account.put("wallet", it) }

    // The digital balances a signed-in customer may pay with; each is enabled when it has something to redeem.
    route("GET", "$carts/digitalpayments") { request, match ->
        userCart(request, match, 2) { _, account, _ ->
            val en = request.lang == "en"
            val modes = JSONArray()
            fun mode(code: String, name: String, problem: String?) =
                modes.put(JSONObject().put("code", code).put("name", name).put("enabled", problem == null).put("errorMessage", problem ?: ""))
            mode("arbahi", "Arbahi", if (account.has("arbahi")) null else if (en) "You are not an Arbahi member" else "لست عضوا في أرباحي")
            mode("qitaf", "Qitaf", null)
            mode("wallet", "Wallet", if (wallet(account).optDouble("balance") > 0) null else if (en) "Your wallet is empty" else "محفظتك فارغة")
            val cards = account.optJSONArray("giftCards")
            val usable = cards != null && (0 until cards.length()).any { cards.getJSONObject(it).optDouble("balanceAmount") > 0 }
            mode("giftcard", "Gift card", if (usable) null else if (en) "You have no gift card with a balance" else "ليس لديك بطاقة هدايا برصيد")
            mode("neqaty", "Neqaty", null)
            mode("mokafaa", "Mokafaa", null)
            Response(200, JSONObject().put("paymentModes", modes))
        }
    }

    // Wallet: an amount up to the balance and to what is left to pay is taken from the wallet; cancelling gives it back.
    route("PUT", "$carts/digitalpayments/walletPayment") { request, match ->
        userCart(request, match, 2) { _, account, cart ->
            val amount = request.query["redeemAmount"]?.toDoubleOrNull() ?: 0.0
            val wallet = wallet(account)
            val redeemed = paymentState.of(cart)
            val before = redeemed["wallet"]?.amount ?: 0.0
            when {
                amount <= 0.0 -> error(400, "WalletError", "Enter the amount to pay from your wallet")
                amount > wallet.optDouble("balance") + before -> error(400, "WalletError", "The amount is more than your wallet's balance")
                amount > payableWithout(cart, "wallet") -> error(400, "WalletError", "The amount is more than the order's total")
                else -> {
                    wallet.put("balance", wallet.optDouble("balance") + before - amount)
                    redeemed["wallet"] = Redemption(amount)
                    Response(200, JSONObject())
                }
            }
        }
    }
    route("PUT", "$carts/digitalpayments/walletPayment/cancel") { request, match ->
        userCart(request, match, 2) { _, account, cart ->
            val removed = paymentState.of(cart).remove("wallet") ?: return@userCart error(400, "WalletError", "No wallet amount is applied")
            val wallet = wallet(account)
            wallet.put("balance", wallet.optDouble("balance") + removed.amount)
            Response(200, JSONObject())
        }
    }

    // Gift card: an amount of one of the customer's cards pays part of the order; removing it gives it back to the card.
    fun giftCard(account: JSONObject, number: String): JSONObject? =
        account.optJSONArray("giftCards")?.let { cards -> (0 until cards.length()).map { cards.getJSONObject(it) } }?.firstOrNull { it.getString("code") == number }
    route("PUT", "$carts/digitalpayments/giftcard/redeem") { request, match ->
        userCart(request, match, 2) { _, account, cart ->
            val amount = request.query["redeemAmount"]?.toDoubleOrNull() ?: 0.0
            val number = request.query["giftCardNumber"].orEmpty()
            val card = giftCard(account, number) ?: return@userCart error(400, "GiftCardError", "Gift card $number is not yours")
            val redeemed = paymentState.of(cart)
            when {
                amount <= 0.0 -> error(400, "GiftCardError", "Enter the amount to pay with the gift card")
                redeemed["giftcard"] != null -> error(400, "GiftCardError", "A gift card is already applied")
                amount > card.optDouble("balanceAmount") -> error(400, "GiftCardError", "The amount is more than the gift card's balance")
                amount > payableWithout(cart, "giftcard") -> error(400, "GiftCardError", "The amount is more than the order's total")
                else -> {
                    card.put("balanceAmount", card.optDouble("balanceAmount") - amount)
                    redeemed["giftcard"] = Redemption(amount, number)
                    Response(200, JSONObject())
                }
            }
        }
    }
    route("PUT", "$carts/digitalpayments/giftcard/remove") { request, match ->
        userCart(request, match, 2) { _, account, cart ->
            val redeemed = paymentState.of(cart)
            val used = redeemed["giftcard"]?.takeIf { it.reference == request.query["giftCardNumber"] }
                ?: return@userCart error(400, "GiftCardError", "This gift card is not applied")
            redeemed.remove("giftcard")
            giftCard(account, used.reference!!)?.let { it.put("balanceAmount", it.optDouble("balanceAmount") + used.amount) }
            Response(200, JSONObject())
        }
    }

    /** A loyalty code sent to [mobile] for [programme] on the cart; answers it. */
    fun sendCode(cart: Cart, programme: String, mobile: String, amount: Double = 0.0, points: Double = 0.0): LoyaltyCode {
        val code = LoyaltyCode(programme, national(mobile), String.format("%04d", Random.nextInt(10_000)), amount, points)
        paymentState.sentCodes["${cart.guid}|$programme"] = code
        return code
    }

    /** The code sent for [programme] on the cart, when [otp] is it. */
    fun checkCode(cart: Cart, programme: String, otp: String?): LoyaltyCode? =
        paymentState.sentCodes["${cart.guid}|$programme"]?.takeIf { it.code == otp?.trim() }

    fun balanceOf(programme: String, mobile: String): Double? = paymentState.loyaltyBalances[programme]?.get(national(mobile))

    /** Redeems [amount] of [programme] on the cart once the code checks out; [redeem] answers the success. */
    fun redeem(cart: Cart, programme: String, otp: String?, amount: Double, redeem: () -> Response): Response {
        val sent = checkCode(cart, programme, otp) ?: return error(400, "OtpValidationError", "The verification code is not correct")
        val balance = balanceOf(programme, sent.mobile) ?: 0.0
        return when {
            amount <= 0.0 -> error(400, "ValidationError", "Enter the amount to redeem")
            amount > balance -> error(400, "ValidationError", "The amount is more than your balance")
            amount > payableWithout(cart, programme) -> error(400, "ValidationError", "The amount is more than the order's total")
            else -> {
                paymentState.sentCodes.remove("${cart.guid}|$programme")
                paymentState.of(cart)[programme] = Redemption(amount, sent.mobile)
                redeem()
            }
        }
    }

    // Qitaf: a code sent to the mobile, then an amount redeemed with it; reversing takes it off.
    route("POST", "$mine/qitaf/otp") { request, match ->
        userCart(request, match, 1) { _, _, cart ->
            val mobile = request.query["mobileNumber"].orEmpty()
            if (balanceOf("qitaf", mobile) == null) error(400, "QitafError", "This mobile number has no Qitaf account")
            else Response(200, JSONObject().put("mobileNumber", mobile).put("requestId", sendCode(cart, "qitaf", mobile).code.hashCode().toString()))
        }
    }
    route("POST", "$mine/qitaf/redeem") { request, match ->
        userCart(request, match, 1) { _, _, cart ->
            val amount = request.query["amount"]?.toDoubleOrNull() ?: 0.0
            redeem(cart, "qitaf", request.query["otp"], amount) { Response(200, JSONObject().put("amount", amount.toInt())) }
        }
    }
    route("DELETE", "$mine/qitaf/reverse") { request, match ->
        userCart(request, match, 1) { _, _, cart ->
            if (paymentState.of(cart).remove("qitaf") == null) error(400, "QitafError", "No Qitaf amount is redeemed")
            else Response(200, JSONObject())
        }
    }

    // Neqaty: the balance and its redeem options asked for the mobile; an option's code sent; the code confirms it.
    val neqatyOptions = listOf(10.0, 25.0, 50.0)
    route("POST", "$mine/loyalty/neqaty/neqatyInquire") { request, match ->
        userCart(request, match, 1) { _, _, _ ->
            val mobile = JSONObject(request.body.ifEmpty { "{}" }).optString("mobileNumber")
            val balance = balanceOf("neqaty", mobile)
                ?: return@userCart Response(200, JSONObject().put("resultCode", 1).put("resultDescription", "This mobile number has no Neqaty account"))
            val options = JSONArray()
            neqatyOptions.filter { it <= balance }.forEachIndexed { i, amount ->
                options.put(JSONObject().put("redeemCode", i + 1).put("redeemAmount", amount).put("redeemPoints", amount * 10))
            }
            Response(
                200, JSONObject().put("resultCode", 0).put("resultDescription", "Success").put("token", national(mobile).takeLast(6).toInt())
                    .put("transactionReference", "NQ-" + national(mobile))
                    .put("optionsData", JSONObject().put("pointsBalance", balance * 10).put("tier", 1).put("redeemOptions", options))
            )
        }
    }
    route("POST", "$mine/loyalty/neqaty/neqatyGenerateOTP") { request, match ->
        userCart(request, match, 1) { _, _, cart ->
            val body = JSONObject(request.body.ifEmpty { "{}" })
            val mobile = body.optString("mobileNumber")
            val amount = body.optDouble("redeemAmount", 0.0)
            if (balanceOf("neqaty", mobile) == null || amount !in neqatyOptions) {
                Response(200, JSONObject().put("resultCode", 1).put("resultDescription", "Choose one of the redeem options"))
            } else {
                sendCode(cart, "neqaty", mobile, amount, body.optDouble("redeemPoints", 0.0))
                Response(200, JSONObject().put("resultCode", 0).put("resultDescription", "Success").put("token", body.optInt("token")).put("transactionReference", "NQ-" + national(mobile)))
            }
        }
    }
    route("POST", "$mine/loyalty/neqaty/neqatyConfirmRedeem") { request, match ->
        userCart(request, match, 1) { _, _, cart ->
            val amount = paymentState.sentCodes["${cart.guid}|neqaty"]?.amount ?: 0.0
            redeem(cart, "neqaty", request.query["otp"], amount) { Response(200, JSONObject().put("amount", amount.toInt())) }
        }
    }
    route("POST", "$mine/loyalty/neqaty/neqatyCancelRequest") { request, match ->
        userCart(request, match, 1) { _, _, cart ->
            if (paymentState.of(cart).remove("neqaty") == null) error(400, "NeqatyError", "No Neqaty amount is redeemed")
            else Response(200, JSONObject())
        }
    }

    // Mokafaa: a code sent to the mobile with the amount it may redeem on this cart; the code and an amount redeem it.
    route("POST", "$mine/loyalty/mokafaa/generateOTP") { request, match ->
        userCart(request, match, 1) { _, _, cart ->
            val mobile = JSONObject(request.body.ifEmpty { "{}" }).optString("mobile")
            val balance = balanceOf("mokafaa", mobile)
            if (balance == null) error(400, "MokafaaError", "This mobile number has no Mokafaa account")
            else {
                val eligible = minOf(balance, payableWithout(cart, "mokafaa"))
                val code = sendCode(cart, "mokafaa", mobile, eligible)
                Response(200, JSONObject().put("status", "SUCCESS").put("message", "").put("eligibleAmountforCart", eligible).put("expiresInMin", 5).put("otpToken", "MK-" + code.code.hashCode()))
            }
        }
    }
    route("POST", "$mine/loyalty/mokafaa/redeem") { request, match ->
        userCart(request, match, 1) { _, _, cart ->
            val body = JSONObject(request.body.ifEmpty { "{}" })
            val amount = body.optDouble("redeemAmount", 0.0)
            redeem(cart, "mokafaa", body.optString("otpValue"), amount) {
                Response(200, JSONObject().put("status", "SUCCESS").put("message", "").put("transactionId", "MK-" + cart.code))
            }
        }
    }
    route("POST", "$mine/loyalty/mokafaa/redeemReverse") { request, match ->
        userCart(request, match, 1) { _, _, cart ->
            if (paymentState.of(cart).remove("mokafaa") == null) error(400, "MokafaaError", "No Mokafaa amount is redeemed")
            else Response(200, JSONObject().put("status", "SUCCESS").put("message", ""))
        }
    }

    // Arbahi: a code sent to the member's mobile; the code and an amount up to the points' worth redeem it.
    route("POST", "$mine/arbahi/otp") { request, match ->
        userCart(request, match, 1) { user, account, cart ->
            if (!account.has("arbahi")) error(400, "ArbahiError", "Not an Arbahi member")
            else {
                sendCode(cart, "arbahi", user.mobileNumber, account.getJSONObject("arbahi").optDouble("pointsBalanceAmount"))
                Response(200, JSONObject().put("success", true).put("message", "sent"))
            }
        }
    }
    route("POST", "$mine/arbahi/redeem") { request, match ->
        userCart(request, match, 1) { _, _, cart ->
            val sent = checkCode(cart, "arbahi", request.query["otp"])
            val amount = request.query["amount"]?.toDoubleOrNull() ?: 0.0
            when {
                sent == null -> error(400, "OtpValidationError", "The verification code is not correct")
                amount <= 0.0 -> error(400, "ValidationError", "Enter the amount to redeem")
                amount > sent.amount -> error(400, "ValidationError", "The amount is more than your Arbahi balance")
                amount > payableWithout(cart, "arbahi") -> error(400, "ValidationError", "The amount is more than the order's total")
                else -> {
                    paymentState.sentCodes.remove("${cart.guid}|arbahi")
                    paymentState.of(cart)["arbahi"] = Redemption(amount)
                    Response(200, JSONObject().put("success", true))
                }
            }
        }
    }
    route("POST", "$mine/arbahi/reverse-redeem") { request, match ->
        userCart(request, match, 1) { _, _, cart ->
            if (paymentState.of(cart).remove("arbahi") == null) error(400, "ArbahiError", "No Arbahi amount is redeemed")
            else Response(200, JSONObject().put("success", true))
        }
    }

    // Card and web payment: a checkout id for the cart's total with its payment mode's provider (a web
    // payment's provider also gets the address of its payment page, which returns to the app's
    // dawaa:// scheme); the transaction then completes only for a checkout that its host reported paid.
    route("POST", "$carts/payment/info") { request, match ->
        authorized(request) {
            val cart = findCart(match.groupValues[2]) ?: return@authorized error(400, "CartError", "Cart not found.")
            val code = checkoutOf(cart).paymentMode ?: return@authorized error(400, "PaymentError", "Please choose a payment method")
            val mode = cartState.data.paymentModes.let { modes -> (0 until modes.length()).map { modes.getJSONObject(it) } }.first { it.getString("code") == code }
            val provider = mode.optString("provider", code)
            val id = "CHK-" + cart.code + "-" + (paymentState.cardCheckouts.size + 1)
            paymentState.cardCheckouts[id] = cart.guid to cartTotals(cart).third
            val answer = JSONObject().put("paymentCheckoutId", id).put("status", "SUCCESS")
                .put("paymentMode", JSONObject().put("code", code).put("group", mode.optString("group")).put("paymentProvider",
                    JSONObject().put("code", provider).put("active", true).put("dataBrand", mode.optString("brand", "VISA")).put("paymentType", mode.optString("group"))))
            if (mode.optBoolean("redirect")) answer.put("redirectUrl", "${baseUrl}pay/$id").put("callbackUrl", "dawaa://payment?id=$id")
            Response(200, answer)
        }
    }
    route("POST", "/occ/v2/aldawaa/users/([^/]+)/carts/([^/]+)/payment/transaction") { request, match ->
        authorized(request) {
            val cart = findCart(match.groupValues[2]) ?: return@authorized error(400, "CartError", "Cart not found.")
            // The checkout asked about, or (an empty id) the cart's last one.
            val id = request.query["id"].orEmpty().ifEmpty { synchronized(paymentState.cardCheckouts) { paymentState.cardCheckouts.entries.lastOrNull { it.value.first == cart.guid }?.key.orEmpty() } }
            val checkout = paymentState.cardCheckouts[id]?.takeIf { it.first == cart.guid }
            when {
                checkout == null -> error(400, "PaymentError", "No payment was started for this cart")
                id !in paymentState.paidCheckouts -> error(400, "PaymentError", "The payment was not completed")
                else -> Response(200, JSONObject().put("id", id).put("saved", false).put("paymentProviderType", "CARD").put("tokenizationId", "TOK-$id"))
            }
        }
    }

    // A payment link for someone else to pay the cart: an invoice for its total.
    route("POST", "$carts/hyperbill/invoice") { request, match ->
        authorized(request) {
            val cart = findCart(match.groupValues[2]) ?: return@authorized error(400, "CartError", "Cart not found.")
            val total = cartTotals(cart).third
            if (cart.entries.isEmpty() || total <= 0.0) return@authorized error(400, "InvoiceError", "There is nothing to pay")
            val url = "${baseUrl}invoice/${cart.code}?amount=" + java.math.BigDecimal.valueOf(total).setScale(2, java.math.RoundingMode.HALF_UP)
            paymentState.paymentLinks[cart.guid] = url
            Response(200, JSONObject().put("url", url))
        }
    }

    // Pay later: an order for the cart with the pay-later provider's checkout page; its status as the app reports it.
    route("POST", "/occ/v2/aldawaa/users/([^/]+)/orders/tamara") { request, _ ->
        authorized(request) {
            val cart = findCart(request.query["cartId"].orEmpty()) ?: return@authorized error(400, "CartError", "Cart not found.")
            val orderId = "TMR-" + cart.code
            paymentState.payLaterOrders[orderId] = cart.guid to "NEW"
            Response(200, JSONObject().put("type", "PAY_BY_INSTALMENTS").put("orderId", orderId).put("checkoutId", "TC-" + cart.code)
                .put("checkoutUrl", "${baseUrl}paylater/$orderId").put("status", "new"))
        }
    }
    route("POST", "/occ/v2/aldawaa/users/([^/]+)/orders/tamara/update") { request, _ ->
        authorized(request) {
            val orderId = request.query["orderId"].orEmpty()
            val order = paymentState.payLaterOrders[orderId] ?: return@authorized error(400, "OrderError", "No pay-later order $orderId")
            val status = request.query["paymentStatus"].orEmpty()
            val cart = findCart(order.first)
            paymentState.payLaterOrders[orderId] = order.first to status
            // Paid: the cart becomes an order (and is gone); otherwise the cart stays to be paid another way.
            if (status == "success" && cart != null) {
                val checkout = checkoutOf(cart)
                val user = cart.owner ?: checkout.guest?.let { "guest|" + it.optString("mobileNumber") } ?: "anonymous"
                cartState.orders.add(PlacedOrder(String.format("%08d", 10_000_001 + cartState.orders.size), user, cart.entries.toList(), cartTotals(cart).third,
                    checkout.shippingMode.orEmpty(), checkout.pickupStore, checkout.paymentMode.orEmpty()))
                this.carts.remove(cart.guid)
                cartState.checkouts.remove(cart.guid)
            }
            Response(200, JSONObject().put("status", status).put("orderCode", orderId).put("cartCode", if (status == "success") null else cart?.code))
        }
    }
}
