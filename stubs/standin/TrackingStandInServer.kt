// Stand-in for the last-mile tracking service at the native key APP_BASE_URL_LASTMAIL (127.0.0.1:18082): GetCommerceOrderDetails, a delivery's driver, destination and live-location node, looked up by the shipment's document code. An HTTP server that keeps its state in memory and computes each answer from the request and that state.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.json.JSONObject

/** Serves on 127.0.0.1:port (0 picks a free port). */
class TrackingStandInServer(port: Int = 18082) {

    /** A delivery on its way: its driver, where it goes and the live-location node its driver's app writes. */
    class Delivery(
        val driverId: String,
        val driverName: String,
        val driverPhone: String,
        val latitude: Double,
        val longitude: Double,
        val firebaseNode: String,
        var canChat: Boolean = false
    )

    /** The deliveries on their way, by the shipment's document code. */
    val deliveries: MutableMap<String, Delivery> = ConcurrentHashMap(
        mapOf("DOC-7001" to Delivery("10331", "Khalid Omar", "0551230000", 24.6905, 46.6853, "drivers/10331"))
    )

    /** Every request served, as "METHOD /path?query", oldest first. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "tracking-stand-in").apply { isDaemon = true } }
            createContext("/") { exchange -> serve(exchange) }
        }

    fun start(): TrackingStandInServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** A delivery's tracking details; a shipment that is not on its way answers success false. */
    private fun orderDetails(posId: String): JSONObject {
        val delivery = deliveries[posId]
            ?: return JSONObject().put("success", false).put("error", "No delivery on its way for $posId").put("result", JSONObject.NULL)
        return JSONObject().put("success", true).put("error", JSONObject.NULL).put(
            "result", JSONObject()
                .put("driverId", delivery.driverId).put("driverName", delivery.driverName).put("driverPhone", delivery.driverPhone)
                .put("canTrack", true).put("canChat", delivery.canChat).put("isChatEnabled", delivery.canChat)
                .put("firebaseNode", delivery.firebaseNode)
                .put("destination", JSONObject().put("x", delivery.longitude).put("y", delivery.latitude))
        )
    }

    private fun serve(exchange: HttpExchange) {
        val uri = exchange.requestURI
        requests.add("${exchange.requestMethod} ${uri.rawPath}${uri.rawQuery?.let { "?$it" } ?: ""}")
        val query = uri.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val (status, json) = when {
            exchange.requestMethod == "GET" && uri.rawPath == "/GetCommerceOrderDetails" -> 200 to orderDetails(query["PosId"].orEmpty())
            else -> 404 to JSONObject().put("success", false).put("error", "No resource for ${uri.rawPath}")
        }
        val bytes = json.toString().toByteArray(StandardCharsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json;charset=UTF-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
