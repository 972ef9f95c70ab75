// Stand-in for the older app's backend: the customer's orders (GET {lang}/V1/crocoit/orders, upcoming or previous, and one order's details) of LegacyStandInServer, from its orders.
package standin

import org.json.JSONArray
import org.json.JSONObject

/** Adds the orders endpoints. */
internal fun LegacyStandInServer.installOrderRoutes() {
    route("GET", "/[^/]+/V1/crocoit/orders") { request, _ -> ordersOf(request) }
    route("GET", "/[^/]+/V1/crocoit/orders/(\\d+)") { _, match ->
        val order = orders.firstOrNull { it.entityId == match.groupValues[1].toInt() }
            ?: return@route error(404, "The order ${match.groupValues[1]} does not exist.")
        LegacyStandInServer.Response(200, orderDetails(order))
    }
}

/** Statuses of orders that are done: the "previous" list; all others are upcoming. */
private val DONE = setOf("complete", "closed", "canceled")

private fun LegacyStandInServer.total(order: LegacyStandInServer.Order) =
    order.lines.entries.sumOf { (sku, qty) -> products.first { it.sku == sku }.price * qty }

/** The signed-in customer's upcoming (status=up_coming) or previous orders, newest first, paged. */
private fun LegacyStandInServer.ordersOf(request: LegacyStandInServer.Request): LegacyStandInServer.Response {
    val customer = customerOf(request) ?: return error(401, "The consumer isn't authorized to access the orders.")
    val previous = when (request.query["status"]) {
        "previous" -> true
        "up_coming" -> false
        else -> return error(400, "status must be up_coming or previous.")
    }
    val pageSize = request.query["PageSize"]?.toIntOrNull() ?: 15
    val page = request.query["PageNumber"]?.toIntOrNull() ?: 1
    val mine = orders.filter { it.customerId == customer.id && (it.status in DONE) == previous }.reversed()
    val items = JSONArray()
    mine.drop((page - 1) * pageSize).take(pageSize).forEach { order ->
        val total = total(order)
        items.put(
            JSONObject()
                .put("entity_id", order.entityId)
                .put("increment_id", order.incrementId)
                .put("status", order.status)
                .put("state", order.status)
                .put("base_subtotal", total)
                .put("subtotal_incl_tax", total)
                .put("order_currency_code", "SAR")
                .put("items", JSONArray().apply {
                    order.lines.keys.forEach { sku ->
                        val product = products.first { it.sku == sku }
                        put(JSONObject().put("item_id", product.id).put("name", product.name).put("order_id", order.entityId).put("created_at", order.createdAt))
                    }
                })
                .put("extension_attributes", JSONObject()
                    .put("order_created_at", order.createdAt)
                    .put("shipping_assignments", JSONArray().put(JSONObject().put("shipping", JSONObject().put("method", order.shippingMethod))))
                )
        )
    }
    return LegacyStandInServer.Response(200, JSONObject().put("items", items).put("total_count", mine.size))
}

/** One order with its lines (the app's OrderDetailsModel). */
private fun LegacyStandInServer.orderDetails(order: LegacyStandInServer.Order): JSONObject {
    val total = total(order)
    return JSONObject()
        .put("status", order.status)
        .put("state", order.status)
        .put("created_at", order.createdAt)
        .put("subtotal", total)
        .put("base_subtotal", total)
        .put("grand_total", total)
        .put("extension_attributes", JSONObject().put("order_created_at", order.createdAt))
        .put("items", JSONArray().apply {
            order.lines.forEach { (sku, qty) ->
                val product = products.first { it.sku == sku }
                put(
                    JSONObject().put("name", product.name).put("sku", sku).put("product_id", product.id).put("order_id", order.entityId)
                        .put("price", product.price).put("original_price", product.price).put("product_type", "simple")
                        .put("created_at", order.createdAt)
                        .put("extension_attributes", JSONObject().put("aldawaa_item_total", String.format(java.util.Locale.US, "%.2f", product.price * qty)))
                )
            }
        })
}
