// Stand-in for the older app's backend: the signed-in customer's saved payment cards (GET {lang}/V1/hyperpay/mine/cardlist, DELETE {lang}/V1/hyperpay/mine/delete/{savedCardId}) of LegacyStandInServer, seeded from stubs/standin/legacy-cards.json.
package standin

import java.io.File
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

private val cardsOfServer: MutableMap<LegacyStandInServer, MutableMap<Int, MutableList<JSONObject>>> =
    Collections.synchronizedMap(WeakHashMap())

/** Each customer's saved cards (by customer id), as the card list answers them. */
val LegacyStandInServer.savedCards: MutableMap<Int, MutableList<JSONObject>>
    get() = cardsOfServer.getOrPut(this) {
        ConcurrentHashMap<Int, MutableList<JSONObject>>().apply {
            val list = JSONObject(File("stubs/standin/legacy-cards.json").readText()).getJSONArray("cards")
            for (i in 0 until list.length()) {
                val card = list.getJSONObject(i)
                getOrPut(card.getInt("customer_id")) { CopyOnWriteArrayList() }.add(card)
            }
        }
    }

/** Adds the saved cards endpoints. */
internal fun LegacyStandInServer.installSavedCardRoutes() {
    route("GET", "/[^/]+/V1/hyperpay/mine/cardlist") { request, _ ->
        val customer = customerOf(request) ?: return@route error(401, "The consumer isn't authorized to access the cards.")
        LegacyStandInServer.Response(200, JSONObject().put("cards_list", JSONArray(savedCards[customer.id].orEmpty())))
    }
    route("DELETE", "/[^/]+/V1/hyperpay/mine/delete/([^/]+)") { request, match ->
        val customer = customerOf(request) ?: return@route error(401, "The consumer isn't authorized to access the cards.")
        val cards = savedCards[customer.id].orEmpty()
        val card = cards.firstOrNull { it.getString("saved_card_id") == match.groupValues[1] }
            ?: return@route error(404, "The card ${match.groupValues[1]} is not saved.")
        savedCards[customer.id]!!.remove(card)
        LegacyStandInServer.Response(200, JSONObject().put("status", "true").put("message", "The card ending in ${card.getString("last_digits")} was deleted."))
    }
}
