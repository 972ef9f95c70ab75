// Stand-in for the older app's backend: the signed-in customer's own product reviews (GET {lang}/V1/crocoit/mine/reviews) of LegacyStandInServer, from the reviews written to it.
package standin

import org.json.JSONArray
import org.json.JSONObject

/** Adds "my reviews". */
internal fun LegacyStandInServer.installMyReviewRoutes() {
    route("GET", "/[^/]+/V1/crocoit/mine/reviews") { request, _ ->
        val customer = customerOf(request) ?: return@route error(401, "The consumer isn't authorized to access the reviews.")
        val mine = reviews.filter { it.opt("customerId") == customer.id }.reversed()
        val list = JSONArray()
        mine.forEach { review ->
            val product = products.first { it.id == review.getInt("productId") }
            list.put(
                JSONObject().put("review_id", review.getInt("reviewId").toString()).put("customer_id", customer.id.toString())
                    .put("nickname", review.getString("nickname")).put("title", review.getString("title"))
                    .put("detail", review.getString("detail")).put("overall", (review.getDouble("rating") * 20).toInt().toString())
                    .put("created_at", "2026-12-15 10:00:00").put("rating_votes", JSONArray())
                    .put("product", JSONObject().put("product_name", product.name).put("sku", product.sku).put("product_image", ""))
            )
        }
        LegacyStandInServer.Response(200, JSONObject().put("review_data", JSONObject().put("count", mine.size).put("reviews", list)))
    }
}
