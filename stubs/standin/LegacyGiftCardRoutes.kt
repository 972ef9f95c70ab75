// Stand-in for the older app's backend: the gift cards of LegacyStandInServer: the gift card products (listed in their category, each with the amounts a buyer may choose) and a gift card put in a cart with its amount, sender and recipient (POST {lang}/V1/carts/mine/items/add, {lang}/V1/guest-carts/{cartId}/items), kept on its cart line; the customer's gift cards: those they bought for others (GET {lang}/V1/crocoit/mine/giftcards) and those they saved to their account by code (V1/customergiftcard/customer/list, save/{code}, delete/{id}, with no {lang}), seeded from stubs/standin/legacy-giftcards.json; a saved card's balance is what its code still holds among the sold gift cards.
package standin

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

private val giftCardSeed by lazy { JSONObject(File("stubs/standin/legacy-giftcards.json").readText()) }

private fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

/** The gift card products, by SKU. */
private val giftCardProducts: Map<String, JSONObject> by lazy { giftCardSeed.getJSONArray("products").objects().associateBy { it.getString("sku") } }

/** The product type that the older app reads (type_id, product_type): "giftcard" for a gift card product. */
internal fun productType(sku: String): String = if (sku in giftCardProducts) "giftcard" else "simple"

/** Adds to a gift card product's page (its JSON) its type and the least and most amount a buyer may choose. */
internal fun giftCardDetails(sku: String, json: JSONObject): JSONObject {
    val card = giftCardProducts[sku] ?: return json
    json.put("type_id", "giftcard").getJSONObject("extension_attributes")
        .put("min_giftcard_open_amount", card.getInt("min_amount").toString()).put("max_giftcard_open_amount", card.getInt("max_amount").toString())
    return json
}

/** Adds the gift card endpoints, the gift card products and their categories, and each customer's saved cards from the seed. */
internal fun LegacyStandInServer.installGiftCardRoutes() {
    giftCardSeed.getJSONArray("categories").objects().forEach {
        categories[it.getInt("id")] = LegacyStandInServer.Category(it.getInt("id"), it.getInt("parent_id"), it.getString("name"), it.getString("color"))
    }
    giftCardProducts.values.forEach {
        products.add(LegacyStandInServer.Product(it.getInt("id"), it.getString("sku"), it.getString("name"), it.getDouble("min_amount"), it.getInt("category_id"), it.getInt("stock")))
    }
    route("POST", "/[^/]+/V1/guest-carts/([^/]+)/items") { request, match -> addGiftCard(request, match.groupValues[1]) }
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

/**
 * Puts the request's gift card in the cart as a line of its own: the amount the buyer chose ("custom" with
 * custom_giftcard_amount, or giftcard_amount), within the product's limits, with its sender, recipient and message.
 */
internal fun LegacyStandInServer.addGiftCard(request: LegacyStandInServer.Request, cartId: String): LegacyStandInServer.Response {
    val cart = carts[cartId] ?: return error(404, "No such cart $cartId.")
    val item = request.json.optJSONObject("cartItem") ?: return error(400, "cartItem is required.")
    val sku = item.optString("sku")
    val card = giftCardProducts[sku] ?: return error(404, "The product $sku is not a gift card.")
    val option = item.optJSONObject("product_option")?.optJSONObject("extension_attributes")?.optJSONObject("giftcard_item_option")
        ?: return error(400, "The gift card's amount, sender and recipient are required.")
    val qty = item.optDouble("qty", 0.0).toInt()
    if (qty <= 0) return error(400, "The quantity must be above zero.")
    val amount = if (option.optString("giftcard_amount") == "custom") option.optDouble("custom_giftcard_amount", 0.0)
    else option.optString("giftcard_amount").toDoubleOrNull() ?: 0.0
    if (amount < card.getDouble("min_amount") || amount > card.getDouble("max_amount"))
        return error(400, "The gift card's amount must be between ${card.getInt("min_amount")} and ${card.getInt("max_amount")}.")
    for (field in listOf("giftcard_sender_name", "giftcard_recipient_name", "giftcard_recipient_mobile")) {
        if (option.optString(field).isBlank()) return error(400, "\"$field\" is required.")
    }
    val id = (giftCardLines.values.flatten().maxOfOrNull { it.getInt("item_id") } ?: GIFT_CARD_LINE_IDS) + 1
    val line = JSONObject().put("item_id", id).put("sku", sku).put("name", card.getString("name")).put("amount", amount).put("qty", qty)
    for (field in listOf("sender_name", "sender_mobile", "sender_email", "recipient_name", "recipient_mobile", "recipient_email", "message")) {
        line.put(field, option.optString("giftcard_$field").trim())
    }
    val lines = giftCardLines.getOrPut(cartId) { CopyOnWriteArrayList() }
    lines.add(line)
    return LegacyStandInServer.Response(
        200,
        JSONObject()
            .put("added_items", JSONArray().put(
                JSONObject().put("item_id", id.toString()).put("sku", sku).put("qty", qty).put("quote_id", cartId)
                    .put("name", card.getString("name")).put("price", amount)
            ))
            .put("items_qty", cart.values.sum() + lines.sumOf { it.getInt("qty") })
            .put("new_quote_id", cartId)
    )
}

/** Gift card lines' item ids count on from here, clear of the products' ids that other lines take. */
private const val GIFT_CARD_LINE_IDS = 9000

/** A gift card's cart line as the cart's totals list it (the app's CartTotalResponse.Item): priced at its amount. */
internal fun giftCardItemJson(line: JSONObject, cartId: String): JSONObject {
    val amount = line.getDouble("amount")
    val qty = line.getInt("qty")
    return JSONObject().put("item_id", line.getInt("item_id")).put("sku", line.getString("sku")).put("name", line.getString("name"))
        .put("qty", qty).put("quote_id", cartId).put("price", amount).put("price_incl_tax", amount)
        .put("row_total", amount * qty).put("row_total_incl_tax", amount * qty)
        .put("extension_attributes", JSONObject().put("product_type", "giftcard").put("min_amount_inc", 1).put("hide_price", 0)
            .put("giftcard_sender_name", line.getString("sender_name")).put("giftcard_recipient_name", line.getString("recipient_name"))
            .put("options", JSONArray()
                .put(JSONObject().put("label", "Recipient mobile").put("value", line.getString("recipient_mobile")))
                .put(JSONObject().put("label", "Recipient e-mail").put("value", line.getString("recipient_email")))))
}
