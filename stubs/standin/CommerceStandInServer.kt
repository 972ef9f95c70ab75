// Stand-in for the pharmacy's commerce API (the OCC REST API under occ/v2/aldawaa and its OAuth server at authorizationserver/oauth/token): an HTTP server on 127.0.0.1 that keeps its state in memory and computes each answer from the request and that state.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

/**
 * Serves the client registered as (clientId, clientSecret) on 127.0.0.1:port (0 picks a free port).
 * Endpoints: the token endpoint (the client_credentials grant), the base site's
 * configuration, the CMS pages, the store services and cities, carts (made and read) and a user's search
 * terms. Other endpoints are added with [route].
 */
class CommerceStandInServer(
    port: Int,
    clientId: String,
    clientSecret: String,
    /** Lifetime of the access tokens it hands out, in seconds. */
    private val tokenLifetimeSeconds: Long = 43199
) {
    class Request(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val form: Map<String, String>,
        val headers: Map<String, String>,
        /** The raw body (JSON for most OCC calls) and query string. */
        val body: String = "",
        val rawQuery: String? = null
    ) {
        /** Every value of a query parameter that the request repeats (e.g. componentIds=a&componentIds=b). */
        fun all(name: String): List<String> =
            rawQuery.orEmpty().split('&').filter { it.substringBefore('=') == name }
                .map { URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

        /** The language the app asked for ("en" or "ar"); Arabic unless English is asked for. */
        val lang: String get() = if (query["lang"]?.startsWith("en") == true) "en" else "ar"
        val bearerToken: String? get() = headers["authorization"]?.removePrefix("Bearer ")?.trim()
    }

    class Response(val status: Int, val json: Any)

    private class Route(val method: String, val path: Regex, val handle: (Request, MatchResult) -> Response)

    /** An access token: its client, the user it was granted for (null for a client token) and its expiry. */
    class Token(val clientId: String, val userId: String?, val expiresAt: Long)

    /** A registered customer: uid is the e-mail; the password grant takes the uid or the mobile number. */
    class User(val uid: String, var password: String, var mobileNumber: String, var firstName: String, var lastName: String)

    /** Each customer's account data (gender, addresses, orders, wallet, gift cards, cards, Arbahi), by uid: stubs/standin/profile.json. */
    val accounts: MutableMap<String, JSONObject> = ConcurrentHashMap(seedAccounts())

    /** The registered customers, by uid. */
    val users: MutableMap<String, User> = ConcurrentHashMap(
        mapOf("customer@example.com" to User("customer@example.com", "Secret#123", "501234567", "Sara", "Ahmed"))
    )

    private val clients = ConcurrentHashMap(mapOf(clientId to clientSecret))
    internal val accessTokens = ConcurrentHashMap<String, Token>()
    private val routes = CopyOnWriteArrayList<Route>()

    /** Every request served, as "METHOD /path?query", oldest first. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    /** Requests ("METHOD /path") answered as OAuth answers a token that has expired meanwhile (a test's switch). */
    val expiredTokenAt: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The base site's settings, as the configuration endpoint answers them. */
    val siteConfig: MutableMap<String, Any> = ConcurrentHashMap(
        mapOf(
            "guestLogin" to true,
            "arbahiEnabled" to false,
            "clinicsEnabled" to true,
            "timeslotEnabled" to false,
            "stcCouponEnabled" to false
        )
    )

    /** Messages of the configuration, by name and then by language (a text, or a JSONArray of texts). */
    val siteMessages: MutableMap<String, Map<String, Any>> = ConcurrentHashMap(
        mapOf(
            "deliveryDisabledMsg" to mapOf("en" to "Delivery is not available now", "ar" to "التوصيل غير متاح حاليا"),
            "pickUpDisabledMsg" to mapOf("en" to "Pick-up is not available now", "ar" to "الاستلام غير متاح حاليا")
        )
    )

    /**
     * The CMS pages by code: each a list of slots (position, components), each component a map of
     * its fields with the language-dependent ones as maps by language.
     */
    val pages: MutableMap<String, List<Pair<String, List<Map<String, Any>>>>> = ConcurrentHashMap(
        mapOf(
            "homepage" to listOf(
                "Section1" to listOf(
                    mapOf(
                        "uid" to "homeWelcomeParagraph",
                        "typeCode" to "CMSParagraphComponent",
                        "hiddenOnMobile" to "false",
                        "title" to mapOf("en" to "Welcome", "ar" to "أهلا بك"),
                        "content" to mapOf("en" to "Medicines, care and beauty, delivered to your door", "ar" to "الأدوية والعناية والجمال حتى باب بيتك")
                    )
                ),
                "Section2" to listOf(
                    mapOf(
                        "uid" to "homeServicesButton",
                        "typeCode" to "ButtonComponent",
                        "hiddenOnMobile" to "false",
                        "name" to mapOf("en" to "Our services", "ar" to "خدماتنا"),
                        "title" to mapOf("en" to "Our services", "ar" to "خدماتنا"),
                        "alignmentEnglish" to "CENTER_ALIGNED",
                        "url" to "/services"
                    )
                )
            )
        )
    )

    /** The template of each page that has its own (a category's landing page); other pages answer the pageType asked for. */
    val pageTemplates: MutableMap<String, String> = ConcurrentHashMap()

    /** The store services (pharmacy types) by code, each name by language. */
    val storeServices: MutableMap<String, Map<String, String>> = ConcurrentHashMap(
        mapOf(
            "PHARMACY" to mapOf("en" to "Pharmacy", "ar" to "صيدلية"),
            "CLINIC" to mapOf("en" to "Clinic", "ar" to "عيادة")
        )
    )

    class City(val code: String, val name: Map<String, String>, val latitude: Double, val longitude: Double)

    /** The cities with stores. */
    val cities: MutableList<City> = CopyOnWriteArrayList(
        listOf(
            City("RUH", mapOf("en" to "Riyadh", "ar" to "الرياض"), 24.7136, 46.6753),
            City("JED", mapOf("en" to "Jeddah", "ar" to "جدة"), 21.5433, 39.1728)
        )
    )

    /** A cart: its entries (CartRoutes.kt) and the voucher codes applied to it. */
    class Cart(val code: String, val guid: String, val userId: String) {
        /** The signed-in user whose cart it is (null for a guest's). */
        var owner: String? = null
        val entries: MutableList<CartEntry> = CopyOnWriteArrayList()
        val vouchers: MutableList<String> = CopyOnWriteArrayList()
    }

    /** The carts made, by guid. */
    val carts: MutableMap<String, Cart> = ConcurrentHashMap()

    /** The sign-in endpoints' state (codes sent, reset tokens, registrations, titles, genders): SignInRoutes.kt. */
    val signIn = SignInState()

    /** Each user's searched terms, newest last. */
    val searchTerms: MutableMap<String, MutableList<String>> = ConcurrentHashMap()

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "commerce-stand-in").apply { isDaemon = true } }
            createContext("/") { exchange -> serve(exchange) }
        }

    val port: Int get() = server.address.port

    /** The base URL the app is to be given (HyprisAppData/androidAppBaseDomain). */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** The access tokens handed out and still valid. */
    val validAccessTokens: Set<String>
        get() = accessTokens.filterValues { it.expiresAt > System.currentTimeMillis() }.keys

    init {
        route("POST", "/authorizationserver/oauth/token") { request, _ -> token(request) }
        route("GET", "/occ/v2/aldawaa/basesites/config") { request, _ -> authorized(request) { siteConfiguration(request) } }
        route("GET", "/occ/v2/aldawaa/cms/pages") { request, _ -> authorized(request) { page(request) } }
        route("GET", "/occ/v2/aldawaa/stores/services") { request, _ -> authorized(request) { services(request) } }
        route("GET", "/occ/v2/aldawaa/stores/cities") { request, _ -> authorized(request) { cities(request) } }
        route("POST", "/occ/v2/aldawaa/users/([^/]+)/carts") { request, match -> authorized(request) { newCart(request, match.groupValues[1]) } }
        route("GET", "/occ/v2/aldawaa/users/([^/]+)/carts/([^/]+)") { request, match -> authorized(request) { cart(match.groupValues[1], match.groupValues[2], request.lang) } }
        route("GET", "/occ/v2/aldawaa/users/([^/]+)/products/search/terms") { request, match -> authorized(request) { terms(request, match.groupValues[1]) } }
        // Each area's endpoints, in the files beside this one.
        installSignInRoutes()
        installCatalogueRoutes()
        installCartRoutes()
        installPaymentRoutes()
        installProfileRoutes()
        installHealthRoutes()
        installMenstrualRoutes()
    }

    /** Adds an endpoint: path is a regular expression over the whole path. */
    fun route(method: String, path: String, handle: (Request, MatchResult) -> Response) {
        routes.add(Route(method, Regex(path), handle))
    }

    fun start(): CommerceStandInServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun token(request: Request): Response {
        val clientId = request.form["client_id"].orEmpty()
        return when (val grant = request.form["grant_type"]) {
            "client_credentials" -> {
                if (clientId.isEmpty() || clients[clientId] != request.form["client_secret"]) {
                    Response(401, JSONObject().put("error", "invalid_client").put("error_description", "Bad client credentials"))
                } else {
                    newToken(clientId, null)
                }
            }
            "password" -> {
                val username = request.form["username"].orEmpty()
                val user = users[username.lowercase()] ?: users.values.firstOrNull { it.answersTo(username, signIn) }
                when {
                    clientId.isEmpty() || clients[clientId] != request.form["client_secret"] ->
                        Response(401, JSONObject().put("error", "invalid_client").put("error_description", "Bad client credentials"))
                    user == null || user.password != request.form["password"] ->
                        Response(400, JSONObject().put("error", "invalid_grant").put("error_description", "Bad credentials"))
                    else -> newToken(clientId, user.uid)
                }
            }
            else -> Response(400, JSONObject().put("error", "unsupported_grant_type").put("error_description", "Unsupported grant type: $grant"))
        }
    }

    internal fun newToken(clientId: String, userId: String?): Response {
        val accessToken = UUID.randomUUID().toString()
        accessTokens[accessToken] = Token(clientId, userId, System.currentTimeMillis() + tokenLifetimeSeconds * 1000)
        return Response(
            200,
            JSONObject()
                .put("access_token", accessToken)
                .put("token_type", "bearer")
                .put("expires_in", tokenLifetimeSeconds)
                .put("scope", "basic openid")
        )
    }

    /** The signed-in user of the request's bearer token, or null for a client token or none. */
    fun userOf(request: Request): User? = request.bearerToken?.let { accessTokens[it] }?.userId?.let { users[it] }

    /** Anonymous requests are served; a bearer token, when sent, must be one of ours and valid. */
    fun authorized(request: Request, answer: () -> Response): Response {
        val token = request.bearerToken ?: return answer()
        val known = accessTokens[token]
        return if (known == null || known.expiresAt <= System.currentTimeMillis()) {
            error(401, "InvalidTokenError", "Invalid access token: $token")
        } else {
            answer()
        }
    }

    private fun siteConfiguration(request: Request): Response {
        val json = JSONObject()
        siteConfig.forEach { (key, value) -> json.put(key, value) }
        siteMessages.forEach { (key, byLang) -> json.put(key, byLang[request.lang] ?: byLang.values.first()) }
        return Response(200, json)
    }

    private fun page(request: Request): Response {
        val code = request.query["code"] ?: request.query["pageLabelOrId"]
        val slots = code?.let { pages[it] } ?: return error(400, "CMSItemNotFoundError", "No page with code $code")
        val contentSlots = JSONArray()
        slots.forEach { (position, components) ->
            val componentArray = JSONArray()
            components.forEach { fields ->
                val component = JSONObject()
                fields.forEach { (key, value) ->
                    component.put(key, if (value is Map<*, *>) value[request.lang] ?: value.values.first() else value)
                }
                componentArray.put(component)
            }
            contentSlots.put(JSONObject().put("position", position).put("components", JSONObject().put("component", componentArray)))
        }
        return Response(
            200,
            JSONObject()
                .put("uid", code)
                .put("typeCode", "ContentPage")
                .put("template", pageTemplates[code] ?: request.query["pageType"] ?: "LandingPage2Template")
                .put("title", code)
                .put("contentSlots", JSONObject().put("contentSlot", contentSlots))
        )
    }

    private fun services(request: Request): Response {
        val services = JSONArray()
        storeServices.forEach { (code, name) -> services.put(JSONObject().put("code", code).put("name", name[request.lang])) }
        return Response(200, JSONObject().put("services", services))
    }

    private fun cities(request: Request): Response {
        val answer = JSONArray()
        cities.forEach { city ->
            answer.put(
                JSONObject().put("code", city.code).put("aldawaaCode", city.code).put("name", city.name[request.lang])
                    .put("latitude", city.latitude).put("longitude", city.longitude)
            )
        }
        return Response(200, JSONObject().put("cities", answer))
    }

    /** A new cart ("current" ones belong to the signed-in user), or a guest's cart merged into the user's (CartRoutes.kt). */
    private fun newCart(request: Request, userId: String): Response {
        val user = userOf(request)
        if (userId == "current" && user == null) return error(403, "AccessDeniedError", "Access is denied")
        request.query["oldCartId"]?.let { return mergeCart(request, user!!, it, request.query["toMergeCartGuid"].orEmpty()) }
        val cart = Cart(String.format("%08d", carts.size + 1), UUID.randomUUID().toString(), userId)
        cart.owner = user?.uid
        carts[cart.guid] = cart
        return Response(201, cartJson(cart, request.lang))
    }

    /** A cart is found by its guid (anonymous carts) or its code (the user's own). */
    private fun cart(userId: String, cartId: String, lang: String): Response {
        val cart = carts[cartId] ?: carts.values.firstOrNull { it.code == cartId && it.userId == userId }
            ?: return error(400, "CartError", "Cart not found.")
        return Response(200, cartJson(cart, lang))
    }

    /** The cart with its entries and the totals computed from them (CartRoutes.kt). */
    private fun cartJson(cart: Cart, lang: String = "ar") = cartDetails(cart, lang)

    private fun terms(request: Request, userId: String): Response {
        val all = searchTerms[userId].orEmpty()
        val pageSize = request.query["pageSize"]?.toIntOrNull() ?: 10
        val page = request.query["currentPage"]?.toIntOrNull() ?: 0
        val shown = all.reversed().drop(page * pageSize).take(pageSize)
        val totalPages = (all.size + pageSize - 1) / pageSize
        return Response(
            200,
            JSONObject()
                .put("terms", JSONArray().apply { shown.forEach { term -> put(JSONObject().put("term", term).put("hits", all.count { it == term })) } })
                .put(
                    "pagination",
                    JSONObject().put("count", shown.size).put("page", page).put("totalCount", all.size).put("totalPages", totalPages)
                        .put("hasNext", page + 1 < totalPages).put("hasPrevious", page > 0)
                )
        )
    }

    fun error(status: Int, type: String, message: String) =
        Response(status, JSONObject().put("errors", JSONArray().put(JSONObject().put("type", type).put("message", message))))

    private fun serve(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val body = exchange.requestBody.readBytes().toString(StandardCharsets.UTF_8)
        val isForm = exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true
        val request = Request(
            method = exchange.requestMethod,
            path = uri.rawPath,
            query = parameters(uri.rawQuery),
            form = if (isForm) parameters(body) else emptyMap(),
            headers = exchange.requestHeaders.entries.associate { (key, values) -> key.lowercase() to values.first() },
            body = body,
            rawQuery = uri.rawQuery
        )
        requests.add("${request.method} ${uri.rawPath}${uri.rawQuery?.let { "?$it" } ?: ""}")
        val response = try {
            val paths = routes.filter { it.path.matches(request.path) }
            val route = paths.firstOrNull { it.method == request.method }
            when {
                "${request.method} ${request.path}" in expiredTokenAt ->
                    Response(401, JSONObject().put("error", "invalid_token").put("error_description", "Access token expired"))
                route != null -> route.handle(request, route.path.matchEntire(request.path)!!)
                paths.isNotEmpty() -> error(405, "MethodNotAllowedError", "${request.method} is not allowed on ${request.path}")
                else -> error(404, "UnknownResourceError", "There is no resource for path ${request.path}")
            }
        } catch (e: Exception) {
            error(500, "ServerError", e.toString())
        }
        // A ByteArray answer is a picture (the placeholder images) or a calendar file (.ics); anything else is JSON.
        val bytes = response.json as? ByteArray ?: response.json.toString().toByteArray(StandardCharsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", if (response.json is ByteArray) (if (exchange.requestURI.path.endsWith(".ics")) "text/calendar" else "image/png") else "application/json;charset=UTF-8")
        exchange.sendResponseHeaders(response.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun parameters(text: String?): Map<String, String> =
        text.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
            val name = pair.substringBefore('=')
            val value = if ('=' in pair) pair.substringAfter('=') else ""
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
}
