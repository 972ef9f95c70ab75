// Stand-in for the telemedicine (Cura) service at the native key APP_BASE_URL_CURA (127.0.0.1:18085): its Account endpoints that keep the signed-in app's sessions (saved after login, deleted at logout), the account deleted with the customer's, its switches, which tell which consultation services are on, and the payment of instant consultations (payment methods and totals, card checkouts, their status). An HTTP server that keeps its state in memory and computes each answer from the request and that state.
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

    /** The web SDK's API key issued to each customer whose session was saved (SaveUserSession's CuraUserApiKey), by the number with its country code. */
    val apiKeys: MutableMap<String, String> = ConcurrentHashMap()

    /** An instant consultation the web app requested, by its request id: its price before VAT, and whether it is paid. */
    class Consultation(val requestId: String, val price: Double, var paid: Boolean = false)

    val consultations: MutableMap<String, Consultation> = ConcurrentHashMap()

    /** The payment methods offered, code to name. */
    val paymentMethods: Map<String, String> = linkedMapOf("VISA" to "Visa", "MASTER" to "Mastercard", "MADA" to "Mada")

    /** A card checkout opened for a consultation: the method, the customer's number and the device token it was asked with. */
    class Checkout(val requestId: String, val method: String, val userId: String, val deviceToken: String)

    val checkouts: MutableMap<String, Checkout> = ConcurrentHashMap()

    /** The checkouts the card gateway reports paid: only a test's own call adds one. */
    val paidCheckouts: MutableSet<String> = ConcurrentHashMap.newKeySet()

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
        installPaymentRoutes()
    }

    /** The token the app sends as Authorization: the key material of the Firebase Realtime Database stand-in's "cura" node (in the file it reads), encrypted as the app does. */
    private val token: String by lazy {
        val cura = JSONObject(java.io.File(System.getProperty("firebase.database.file", "stubs/firebase-database.json")).readText()).getJSONObject("cura")
        val cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5PADDING")
        cipher.init(
            javax.crypto.Cipher.ENCRYPT_MODE,
            javax.crypto.spec.SecretKeySpec(cura.getString("encryptionKey").toByteArray(), "AES"),
            javax.crypto.spec.IvParameterSpec(cura.getString("encryptionIv").toByteArray())
        )
        java.util.Base64.getEncoder().encodeToString(cipher.doFinal(cura.getString("encryptionValue").toByteArray()))
    }

    private fun installPaymentRoutes() {
        // The methods and the totals (15 % VAT on the consultation's price) for one consultation.
        route("POST", "/Consltation/InitiatePaymentRequest") { request, _ ->
            val consultation = consultations[JSONObject(request.body).optString("RequestId")]
            when {
                request.headers["authorization"] != token -> error(401, "Unauthorized")
                consultation == null -> error(404, "No such consultation")
                consultation.paid -> error(400, "The consultation is already paid")
                else -> {
                    val vat = Math.round(consultation.price * 15) / 100.0
                    val methods = JSONArray().apply { paymentMethods.forEach { (code, name) -> put(JSONObject().put("Code", code).put("Name", name).put("ImageUrl", "")) } }
                    val info = JSONObject().put("Amount", consultation.price).put("Vat", 15).put("VatValue", vat)
                        .put("Total", consultation.price + vat).put("CuraTotal", consultation.price + vat).put("CuraDiscount", 0)
                        .put("TotalDiscountPercentage", 0).put("Arbhy", JSONObject.NULL).put("Coupon", JSONObject.NULL).put("Qitaf", JSONObject.NULL)
                    Response(200, JSONObject().put("code", 200).put("message", "").put("data", JSONObject().put("PaymentMethods", methods).put("PaymentInfo", info)
                        .put("AllowedDiscounts", JSONObject().put("Arbhy", false).put("Coupon", false).put("Qitaf", false).put("StcCoupon", false))))
                }
            }
        }
        // A card checkout for the consultation with the chosen method.
        route("POST", "/Consltation/GetCheckOutId") { request, _ ->
            val body = JSONObject(request.body)
            val consultation = consultations[body.optString("RequestId")]
            val method = body.optString("Payment_Method")
            when {
                request.headers["authorization"] != token -> error(401, "Unauthorized")
                consultation == null -> error(404, "No such consultation")
                consultation.paid -> error(400, "The consultation is already paid")
                method !in paymentMethods -> error(400, "Choose a payment method")
                body.optString("Device_Token").isEmpty() -> error(400, "The device token is missing")
                else -> {
                    val id = "CO" + (checkouts.size + 1) + "-" + consultation.requestId
                    checkouts[id] = Checkout(consultation.requestId, method, body.optString("UserId"), body.optString("Device_Token"))
                    Response(200, JSONObject().put("code", 200).put("message", "").put("data", JSONObject().put("CheckOutId", id)))
                }
            }
        }
        // The checkout's status as the gateway reports it; a paid one marks its consultation paid.
        route("GET", "/Consltation/CheckAndUpdateStatus/([^/]+)") { request, match ->
            val checkout = checkouts[match.groupValues[1]]
            when {
                request.headers["authorization"] != token -> error(401, "Unauthorized")
                checkout == null -> error(404, "No such checkout")
                match.groupValues[1] in paidCheckouts -> {
                    consultations.getValue(checkout.requestId).paid = true
                    Response(200, JSONObject().put("code", 200).put("message", "The payment is completed").put("data", JSONObject().put("StatusCode", true)))
                }
                else -> Response(200, JSONObject().put("code", 200).put("message", "The payment was not completed").put("data", JSONObject().put("StatusCode", false)))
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
