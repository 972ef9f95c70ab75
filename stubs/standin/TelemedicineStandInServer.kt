// Stand-in for the telemedicine (Cura) service at the native key APP_BASE_URL_CURA (127.0.0.1:18085): its Account endpoints that keep the signed-in app's sessions (saved after login, deleted at logout), the account deleted with the customer's, and its switches, which tell which consultation services are on. An HTTP server that keeps its state in memory and computes each answer from the request and that state.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

/** Serves on 127.0.0.1:port (0 picks a free port). Other endpoints are added with [route]. */
class TelemedicineStandInServer(port: Int = 18085) {

    class Request(val method: String, val path: String, val headers: Map<String, String>, val body: String)

    class Response(val status: Int, val json: Any)

    private class Route(val method: String, val path: Regex, val handle: (Request, MatchResult) -> Response)

    /** A device's session of a signed-in customer: the number with its country code, the name and app version it gave, and the Authorization it came with. */
    class Session(val userId: String, val firstName: String, val appVersion: String, val firebaseToken: String, val authorization: String = "")

    /** The open sessions, by the customer's number with its country code (digits only). */
    val sessions: MutableMap<String, Session> = ConcurrentHashMap()

    /** The switches by key: whether that consultation service is on. */
    val switches: MutableMap<String, Boolean> = ConcurrentHashMap(
        mapOf(
            "Medical_Consultation" to true,
            "Your_Doctor_Closer" to true,
            "Specialized_Consultation" to true,
            "My_Consultations" to true
        )
    )

    /** The customers whose telemedicine accounts were deleted (DeleteAldawaaUser), by their number with its country code. */
    val deletedAccounts: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** P3: the web SDK's API key issued to each customer whose session was saved (SaveUserSession's CuraUserApiKey), by the number with its country code. */
    val apiKeys: MutableMap<String, String> = ConcurrentHashMap()

    /** Every request served, as "METHOD /path", oldest first. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    private val routes = CopyOnWriteArrayList<Route>()

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "telemedicine-stand-in").apply { isDaemon = true } }
            createContext("/") { exchange -> serve(exchange) }
        }

    init {
        // The values of the switches asked for; a key with no switch is left out.
        route("POST", "/Switches/GetSwitchesValuesList") { request, _ ->
            val keys = JSONObject(request.body).optJSONArray("Keys") ?: JSONArray()
            val values = JSONArray()
            for (i in 0 until keys.length()) {
                switches[keys.getString(i)]?.let { values.put(JSONObject().put("Key", keys.getString(i)).put("Value", it)) }
            }
            Response(200, JSONObject().put("code", 200).put("message", "").put("data", JSONObject().put("KeyValues", values)))
        }
        route("POST", "/Account/SaveUserSession") { request, _ ->
            val body = JSONObject(request.body)
            val number = body.optString("MobileNumber").filter { it.isDigit() }.trimStart('0')
            if (number.isEmpty()) {
                error(400, "The mobile number is missing")
            } else {
                val userId = body.optInt("CountryId").toString() + number
                sessions[userId] = Session(userId, body.optString("FirstName"), body.optString("AppVersion"), body.optString("FirebaseToken"), request.headers["authorization"].orEmpty())
                Response(200, JSONObject().put("code", 200).put("message", "Session saved").put("data", JSONObject().put("StatusCode", true).put("CuraUserApiKey", apiKeys.getOrPut(userId) { "cura-key-" + java.util.UUID.randomUUID() })))
            }
        }
        route("DELETE", "/Account/DeleteUserSession") { request, _ ->
            val body = JSONObject(request.body)
            val userId = sessionKey(body.optString("UserId"))
            val deleted = sessions.remove(userId) != null
            Response(200, JSONObject().put("code", 200).put("message", if (deleted) "Session deleted" else "No session").put("data", JSONObject().put("StatusCode", deleted)))
        }
        // A customer deleting the account: the account and its sessions go.
        route("DELETE", "/Account/DeleteAldawaaUser") { request, _ ->
            val userId = JSONObject(request.body).optString("UserId").filter { it.isDigit() }
            if (userId.isEmpty()) {
                error(400, "The user is missing")
            } else {
                sessions.remove(sessionKey(userId))
                deletedAccounts.add(userId)
                Response(200, JSONObject().put("code", 200).put("message", "Account deleted").put("data", JSONObject().put("StatusCode", true)))
            }
        }
    }

    /** A number given with its country code, with or without the national trunk zero after it ("9660501234567"). */
    private fun sessionKey(userId: String): String {
        val digits = userId.filter { it.isDigit() }
        return sessions.keys.firstOrNull { key -> digits == key || digits.replaceFirst(Regex("^(\\d{3})0"), "$1") == key } ?: digits
    }

    /** Adds an endpoint: path is a regular expression over the whole path. */
    fun route(method: String, path: String, handle: (Request, MatchResult) -> Response) {
        routes.add(Route(method, Regex(path), handle))
    }

    fun start(): TelemedicineStandInServer = apply { server.start() }

    fun stop() = server.stop(0)

    fun error(status: Int, message: String) = Response(status, JSONObject().put("code", status).put("message", message))

    private fun serve(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val request = Request(
            exchange.requestMethod,
            uri.rawPath,
            exchange.requestHeaders.entries.associate { (key, values) -> key.lowercase() to values.first() },
            exchange.requestBody.readBytes().toString(StandardCharsets.UTF_8)
        )
        requests.add("${request.method} ${request.path}")
        val response = try {
            val route = routes.firstOrNull { it.method == request.method && it.path.matches(request.path) }
            route?.handle?.invoke(request, route.path.matchEntire(request.path)!!) ?: error(404, "No resource for ${request.path}")
        } catch (e: Exception) {
            error(500, e.toString())
        }
        val bytes = response.json.toString().toByteArray(StandardCharsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json;charset=UTF-8")
        exchange.sendResponseHeaders(response.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
