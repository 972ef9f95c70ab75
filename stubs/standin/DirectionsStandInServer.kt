// Stand-in for Google's Directions API on maps.googleapis.com, port 443, over TLS (GET maps/api/directions/json?origin=&destination=,
// the older app's IGoogleAPI, whose host NetworkingModule fixes): the route between the request's two "lat,lng" points, computed
// as a driver on a street grid goes, north or south to the destination's latitude, then east or west to it; its steps, its
// legs' distances and durations and its overview polyline, encoded with the standard polyline algorithm. An HTTPS server on
// 127.0.0.1 with the chat stand-in's certificate, which names maps.googleapis.com too (stubs/standin/chat-stand-in.p12), reached
// through an HTTP CONNECT proxy on 127.0.0.1:tunnelPort that tunnels only that host to it: a test makes that port the JVM's
// https proxy and trusts the certificate (src/test/resources/chat-truststore.p12).
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.json.JSONArray
import org.json.JSONObject

/** Its proxy listens on 127.0.0.1:tunnelPort; the HTTPS server on a free loopback port behind it. */
class DirectionsStandInServer(tunnelPort: Int = 18444, keyStore: String = "stubs/standin/chat-stand-in.p12", password: String = "stand-in") {

    /** The origin and destination ("lat,lng") of every route asked, oldest first. */
    val asked: MutableList<Pair<String, String>> = CopyOnWriteArrayList()

    /** Every CONNECT the proxy took ("host:port") or refused ("refused host:port"). */
    val tunnels: List<String> get() = proxy.tunnels

    private val server: HttpsServer = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        val store = KeyStore.getInstance("PKCS12").apply { File(keyStore).inputStream().use { load(it, password.toCharArray()) } }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, password.toCharArray()) }.keyManagers
        httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) })
        executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "directions-stand-in").apply { isDaemon = true } }
        createContext("/maps/api/directions/json") { exchange -> serve(exchange) }
    }

    private val proxy = ConnectProxy(tunnelPort, "directions-stand-in", listOf("maps.googleapis.com")) { server.address.port }

    /** The proxy's port: a test sets it as https.proxyPort (https.proxyHost 127.0.0.1). */
    val proxyPort: Int get() = proxy.port

    fun start(): DirectionsStandInServer = apply {
        server.start()
        proxy.start()
    }

    fun stop() {
        proxy.stop()
        server.stop(0)
    }

    private fun serve(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val origin = query["origin"].orEmpty()
        val destination = query["destination"].orEmpty()
        asked.add(origin to destination)
        val bytes = directions(point(origin), point(destination)).toString().toByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** "lat,lng" as two numbers, or null. */
    private fun point(text: String): DoubleArray? =
        text.split(',').mapNotNull { it.trim().toDoubleOrNull() }.takeIf { it.size == 2 }?.toDoubleArray()

    /** The route from [from] to [to] through the corner at the destination's latitude; Google's status for a point it can't read. */
    private fun directions(from: DoubleArray?, to: DoubleArray?): JSONObject {
        if (from == null || to == null) return JSONObject().put("geocoded_waypoints", JSONArray()).put("routes", JSONArray()).put("status", "INVALID_REQUEST")
        val corner = doubleArrayOf(to[0], from[1])
        val steps = listOf(
            Triple(from, corner, if (to[0] >= from[0]) "Head <b>north</b>" else "Head <b>south</b>"),
            Triple(corner, to, if (to[1] >= from[1]) "Turn to head <b>east</b>" else "Turn to head <b>west</b>")
        ).map { (start, end, instructions) ->
            val metres = metres(start, end)
            JSONObject().put("distance", distance(metres)).put("duration", duration(metres))
                .put("start_location", location(start)).put("end_location", location(end))
                .put("html_instructions", instructions).put("polyline", JSONObject().put("points", encode(listOf(start, end))))
                .put("travel_mode", "DRIVING")
        }
        val metres = metres(from, corner) + metres(corner, to)
        val leg = JSONObject().put("distance", distance(metres)).put("duration", duration(metres))
            .put("start_address", "${from[0]},${from[1]}").put("start_location", location(from))
            .put("end_address", "${to[0]},${to[1]}").put("end_location", location(to))
            .put("steps", JSONArray(steps)).put("traffic_speed_entry", JSONArray()).put("via_waypoint", JSONArray())
        val bounds = JSONObject()
            .put("northeast", JSONObject().put("lat", maxOf(from[0], to[0])).put("lng", maxOf(from[1], to[1])))
            .put("southwest", JSONObject().put("lat", minOf(from[0], to[0])).put("lng", minOf(from[1], to[1])))
        val route = JSONObject().put("bounds", bounds).put("copyrights", "Directions stand-in").put("legs", JSONArray().put(leg))
            .put("overview_polyline", JSONObject().put("points", encode(listOf(from, corner, to))))
            .put("summary", "Grid route").put("warnings", JSONArray()).put("waypoint_order", JSONArray())
        val waypoints = JSONArray(listOf(from, to).map { point ->
            JSONObject().put("geocoder_status", "OK").put("place_id", "stand-in-${point[0]},${point[1]}").put("types", JSONArray().put("street_address"))
        })
        return JSONObject().put("geocoded_waypoints", waypoints).put("routes", JSONArray().put(route)).put("status", "OK")
    }

    private fun location(point: DoubleArray) = JSONObject().put("lat", point[0]).put("lng", point[1])

    /** Metres along a north-south or east-west segment (111,320 m a degree of latitude). */
    private fun metres(a: DoubleArray, b: DoubleArray): Int =
        (111_320 * (abs(b[0] - a[0]) + abs(b[1] - a[1]) * cos(Math.toRadians((a[0] + b[0]) / 2)))).roundToInt()

    private fun distance(metres: Int) = JSONObject().put("text", "%.1f km".format(metres / 1000.0)).put("value", metres)

    /** At 36 km/h (10 m a second). */
    private fun duration(metres: Int) = JSONObject().put("text", "${(metres / 600.0).roundToInt().coerceAtLeast(1)} mins").put("value", metres / 10)

    /** The standard encoded polyline: each point's latitude and longitude in 1e-5 degrees, as differences from the last point. */
    private fun encode(points: List<DoubleArray>): String = buildString {
        var last = longArrayOf(0, 0)
        for (point in points) {
            val now = longArrayOf((point[0] * 1e5).roundToLong(), (point[1] * 1e5).roundToLong())
            for (i in 0..1) {
                val delta = now[i] - last[i]
                var value = if (delta < 0) (delta shl 1).inv() else delta shl 1
                while (value >= 0x20) {
                    append(((0x20L or (value and 0x1f)) + 63).toInt().toChar())
                    value = value shr 5
                }
                append((value + 63).toInt().toChar())
            }
            last = now
        }
    }
}
