// Stand-in for the telemedicine (Cura) service (APP_BASE_URL_CURA, port 18085 in the native-lib stand-in): its switches, which tell which consultation services are on, kept in memory; each answer is computed from the request's JSON body and that state.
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

/** Serves the telemedicine API on 127.0.0.1:port. */
class TelemedicineStandInServer(port: Int = 18085) {
    /** The switches by key: whether that consultation service is on. */
    val switches: MutableMap<String, Boolean> = ConcurrentHashMap(
        mapOf(
            "Medical_Consultation" to true,
            "Your_Doctor_Closer" to true,
            "Specialized_Consultation" to true,
            "My_Consultations" to true
        )
    )

    /** Every request served, as "METHOD /path body". */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "telemedicine-stand-in").apply { isDaemon = true } }
        createContext("/") { exchange -> serve(exchange) }
    }

    fun start(): TelemedicineStandInServer = apply { server.start() }
    fun stop() = server.stop(0)

    private fun answer(path: String, body: JSONObject): Pair<Int, JSONObject> = when (path) {
        // The values of the keys asked for; a key with no switch is left out.
        "/Switches/GetSwitchesValuesList" -> {
            val keys = body.optJSONArray("Keys") ?: JSONArray()
            val values = JSONArray()
            for (i in 0 until keys.length()) {
                switches[keys.getString(i)]?.let { values.put(JSONObject().put("Key", keys.getString(i)).put("Value", it)) }
            }
            200 to JSONObject().put("code", 200).put("message", "").put("data", JSONObject().put("KeyValues", values))
        }
        else -> 404 to JSONObject().put("code", 404).put("message", "No resource $path")
    }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val text = exchange.requestBody.readBytes().toString(StandardCharsets.UTF_8)
        requests.add("${exchange.requestMethod} $path $text")
        val (status, json) = try {
            answer(path, if (text.isBlank()) JSONObject() else JSONObject(text))
        } catch (e: Exception) {
            400 to JSONObject().put("code", 400).put("message", e.toString())
        }
        val bytes = json.toString().toByteArray(StandardCharsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json;charset=UTF-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
