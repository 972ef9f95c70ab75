// Stand-in for the older app's backend: the customer's gift cards of LegacyStandInServer: those they bought for others (GET {lang}/V1/crocoit/mine/giftcards) and those they saved to their account by code (V1/customergiftcard/customer/list, save/{code}, delete/{id}, with no {lang}), seeded from stubs/standin/legacy-giftcards.json; a saved card's balance is what its code still holds among the sold gift cards.
package standin

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

private val giftCardSeed by lazy { JSONObject(File("stubs/standin/legacy-giftcards.json").readText()) }

/** Adds the gift card endpoints, and each customer's saved cards from the seed. */
internal fun LegacyStandInServer.installGiftCardRoutes() {
    val saved = giftCardSeed.getJSONObject("saved")
    saved.keys().forEach { id ->
        val list = saved.getJSONArray(id)
        savedGiftCards[id.toInt()] = CopyOnWriteArrayList((0 until list.length()).map { JSONObject(list.getJSONObject(it).toString()) })
    }
    route("GET", "/[^/]+/V1/crocoit/mine/giftcards") { request, _ -> boughtGiftCards(request) }
    route("GET", "/V1/customergiftcard/customer/list") { request, _ ->
        giftCardOwner(request, request.query["customerId"]) { LegacyStandInServer.Response(200, savedGiftCardsJson(it)) }
    }
    route("POST", "/V1/customergiftcard/customer/save/([^/]+)") { request, match ->
        giftCardOwner(request, request.json.optString("customerId")) { saveGiftCard(it, java.net.URLDecoder.decode(match.groupValues[1], "UTF-8")) }
    }
    route("DELETE", "/V1/customergiftcard/customer/delete/([^/]+)") { request, match ->
        giftCardOwner(request, request.json.optString("customerId")) { deleteGiftCard(it, java.net.URLDecoder.decode(match.groupValues[1], "UTF-8")) }
    }
}

/** Runs block for the signed-in customer when the customer id the request names is theirs. */
private fun LegacyStandInServer.giftCardOwner(
    request: LegacyStandInServer.Request, customerId: String?, block: (Int) -> LegacyStandInServer.Response
): LegacyStandInServer.Response {
    val customer = customerOf(request) ?: return error(401, "The consumer isn't authorized to access the gift cards.")
    if (customerId != customer.id.toString()) return error(403, "The gift cards of customer $customerId are not yours.")
    return block(customer.id)
}

/** The gift cards the signed-in customer bought for others (the app's UserGiftCardsResponseModel). */
private fun LegacyStandInServer.boughtGiftCards(request: LegacyStandInServer.Request): LegacyStandInServer.Response {
    val customer = customerOf(request) ?: return error(401, "The consumer isn't authorized to access the gift cards.")
    val bought = giftCardSeed.getJSONObject("bought").optJSONArray(customer.id.toString()) ?: JSONArray()
    val list = JSONArray()
    for (i in 0 until bought.length()) {
        val card = bought.getJSONObject(i)
        list.put(JSONObject().put("sku", card.getString("sku")).put("price", card.getInt("price")).put("qty", card.getInt("qty"))
            .put("grand_total", card.getInt("price") * card.getInt("qty"))
            .put("gift_card_sender", JSONObject().put("gift_card_sender_name", card.getJSONObject("sender").getString("name"))
                .put("gift_card_sender_mobile", card.getJSONObject("sender").getString("mobile")))
            .put("gift_card_recipient", JSONObject().put("gift_card_recipient_name", card.getJSONObject("recipient").getString("name"))
                .put("gift_card_recipient_mobile", card.getJSONObject("recipient").getString("mobile"))))
    }
    return LegacyStandInServer.Response(200, JSONObject().put("customer_gift_cards", list))
}

/** The customer's saved cards (the app's GiftCardHistoryResponseModel), each with the balance its code holds. */
private fun LegacyStandInServer.savedGiftCardsJson(customerId: Int): JSONObject = JSONObject().put("giftcard_list", JSONArray().apply {
    savedGiftCards[customerId].orEmpty().forEach {
        put(JSONObject().put("id", it.getString("id")).put("code", it.getString("code")).put("name", it.getString("name"))
            .put("balance", giftCards[it.getString("code")] ?: 0.0))
    }
})

/** Saves a sold, unredeemed gift card's code to the customer's account. */
private fun LegacyStandInServer.saveGiftCard(customerId: Int, code: String): LegacyStandInServer.Response {
    val key = code.trim()
    if (key !in giftCards) return error(404, "The gift card code $key is not valid.")
    val cards = savedGiftCards.getOrPut(customerId) { CopyOnWriteArrayList() }
    if (cards.any { it.getString("code") == key }) return error(400, "The gift card $key is already in your account.")
    val id = (savedGiftCards.values.flatten().maxOfOrNull { it.getString("id").toInt() } ?: 0) + 1
    cards.add(JSONObject().put("id", id.toString()).put("code", key).put("name", "Al Dawaa gift card"))
    return LegacyStandInServer.Response(200, savedGiftCardsJson(customerId))
}

/** Removes a saved card (by its id) from the customer's account. */
private fun LegacyStandInServer.deleteGiftCard(customerId: Int, id: String): LegacyStandInServer.Response {
    val cards = savedGiftCards[customerId].orEmpty()
    val card = cards.firstOrNull { it.getString("id") == id } ?: return error(404, "Your account has no gift card $id.")
    savedGiftCards[customerId]!!.remove(card)
    return LegacyStandInServer.Response(200, savedGiftCardsJson(customerId))
}
