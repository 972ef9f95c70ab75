// Stand-in for the older app's backend: the customer's wallet (store credit balance and history) and the redeeming of a gift card into it, of LegacyStandInServer.
package standin

import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/** Adds the wallet endpoints. */
internal fun LegacyStandInServer.installWalletRoutes() {
    route("GET", "/[^/]+/V1/customer/mine/balance") { request, _ ->
        val customer = customerOf(request) ?: return@route error(401, "The consumer isn't authorized to access the wallet.")
        LegacyStandInServer.Response(200, JSONObject().put("balance", money(walletBalances[customer.id] ?: 0.0)))
    }
    route("GET", "/[^/]+/V1/customer/mine/history") { request, _ ->
        val customer = customerOf(request) ?: return@route error(401, "The consumer isn't authorized to access the wallet.")
        LegacyStandInServer.Response(200, JSONObject().put("storecredit_history", JSONArray(walletHistory[customer.id].orEmpty().reversed())))
    }
    route("POST", "/[^/]+/V1/carts/mine/giftCards/redeem") { request, _ -> redeem(request) }
}

private fun money(amount: Double) = String.format(Locale.US, "%.2f", amount)

/** Moves an unredeemed gift card's amount into the customer's wallet. */
private fun LegacyStandInServer.redeem(request: LegacyStandInServer.Request): LegacyStandInServer.Response {
    val customer = customerOf(request) ?: return error(401, "The consumer isn't authorized to access the wallet.")
    val code = request.json.optString("code").trim()
    val amount = giftCards.remove(code) ?: return error(404, "The gift card code $code is not valid.")
    val balance = (walletBalances[customer.id] ?: 0.0) + amount
    walletBalances[customer.id] = balance
    walletHistory.getOrPut(customer.id) { java.util.concurrent.CopyOnWriteArrayList() }.add(
        JSONObject().put("action", "updated").put("type", "Gift card").put("balance", money(balance))
            .put("balance_change", "+" + money(amount)).put("comment", "Gift card $code redeemed").put("date", "2026-12-15")
    )
    return LegacyStandInServer.Response(200, JSONObject().put("status", true).put("message", "${money(amount)} SAR were added to your wallet."))
}
