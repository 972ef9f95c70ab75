// Stand-in for the older app's backend: the REST API of com.kr.aldawaa.internet.ApiServices and SilentLoginApiServices ({lang}/V1/…) and the update service of UpdateAppApi (newApp.php), an HTTP server on 127.0.0.1 that keeps its state in memory, seeded from stubs/standin/legacy-backend.json, and computes each answer from the request and that state.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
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
 * Serves on 127.0.0.1:port (8081 is what the Firebase stand-in's DbsDomain/androidBaseDomainUrl names; 0 picks a
 * free port). Endpoints: the update check, guest carts, and the account (login, register, activation codes,
 * forgotten password and its reset). Other endpoints are added with [route], each area in a file beside this one.
 */
class LegacyStandInServer(port: Int = 8081, seedFile: String = "stubs/standin/legacy-backend.json") {

    class Request(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val form: Map<String, String>,
        val body: String,
        val headers: Map<String, String>
    ) {
        /** The JSON body, or an empty object. */
        val json: JSONObject get() = if (body.trimStart().startsWith("{")) JSONObject(body) else JSONObject()
        /** The Authorization header's token: the app sends "bearer <token>", and for the profile the bare token. */
        val bearerToken: String? get() = headers["authorization"]?.trim()?.replace(Regex("^[Bb]earer\\s+"), "")
    }

    class Response(val status: Int, val json: Any)

    private class Route(val method: String, val path: Regex, val handle: (Request, MatchResult) -> Response)

    /** A customer: verified once the activation code sent to their mobile was confirmed. */
    class Customer(
        val id: Int,
        var firstname: String,
        var lastname: String,
        var email: String,
        var mobile: String,
        var password: String,
        var gender: String?,
        var verified: Boolean
    )

    private val seed = JSONObject(File(seedFile).readText())

    /** The newest version of the app, and the oldest that may still be used (the update service). */
    var latestVersion: String = seed.getJSONObject("appVersions").getString("latest")
    var minimumVersion: String = seed.getJSONObject("appVersions").getString("minimumRequired")

    /** The customers, by id. */
    val customers: MutableMap<Int, Customer> = ConcurrentHashMap<Int, Customer>().apply {
        val list = seed.getJSONArray("customers")
        for (i in 0 until list.length()) {
            val c = list.getJSONObject(i)
            put(
                c.getInt("id"),
                Customer(
                    c.getInt("id"), c.getString("firstname"), c.getString("lastname"), c.getString("email"),
                    c.getString("mobile"), c.getString("password"), c.optString("gender").ifEmpty { null }, c.getBoolean("verified")
                )
            )
        }
    }

    /** Each customer's Arbahi loyalty points, by customer id. */
    val arbahiPoints: MutableMap<Int, Int> = ConcurrentHashMap<Int, Int>().apply {
        val list = seed.getJSONArray("customers")
        for (i in 0 until list.length()) put(list.getJSONObject(i).getInt("id"), list.getJSONObject(i).optInt("arbahi_points"))
    }

    /** Each customer's wallet (store credit) balance, by customer id, and its history, newest last. */
    val walletBalances: MutableMap<Int, Double> = ConcurrentHashMap<Int, Double>().apply {
        val list = seed.getJSONArray("customers")
        for (i in 0 until list.length()) put(list.getJSONObject(i).getInt("id"), list.getJSONObject(i).optDouble("wallet_balance", 0.0))
    }
    val walletHistory: MutableMap<Int, MutableList<JSONObject>> = ConcurrentHashMap()

    /** Gift card codes sold and not yet redeemed, to their amounts. */
    val giftCards: MutableMap<String, Double> = ConcurrentHashMap<String, Double>().apply {
        val list = seed.getJSONArray("giftCards")
        for (i in 0 until list.length()) put(list.getJSONObject(i).getString("code"), list.getJSONObject(i).getDouble("amount"))
    }

    /** A category of the catalogue; the root's children are the top categories. */
    class Category(val id: Int, val parentId: Int, val name: String, val color: String)

    /** A product: its category and the units in stock. */
    class Product(val id: Int, val sku: String, val name: String, val price: Double, val categoryId: Int, var stock: Int)

    /** The categories, by id. */
    val categories: MutableMap<Int, Category> = ConcurrentHashMap<Int, Category>().apply {
        val list = seed.getJSONArray("categories")
        for (i in 0 until list.length()) {
            val c = list.getJSONObject(i)
            put(c.getInt("id"), Category(c.getInt("id"), c.getInt("parent_id"), c.getString("name"), c.getString("color")))
        }
    }

    /** The products. */
    val products: MutableList<Product> = CopyOnWriteArrayList<Product>().apply {
        val list = seed.getJSONArray("products")
        for (i in 0 until list.length()) {
            val p = list.getJSONObject(i)
            add(Product(p.getInt("id"), p.getString("sku"), p.getString("name"), p.getDouble("price"), p.getInt("category_id"), p.getInt("stock")))
        }
    }

    /** An order a customer placed: its lines (SKU to quantity) and status. */
    class Order(
        val entityId: Int,
        val incrementId: String,
        val customerId: Int,
        var status: String,
        val createdAt: String,
        val shippingMethod: String,
        val lines: Map<String, Int>,
        /** For an order placed through checkout: its shipping address, delivery slot and payment method. */
        val checkout: JSONObject? = null
    )

    /** The orders placed, oldest first. */
    val orders: MutableList<Order> = CopyOnWriteArrayList<Order>().apply {
        val list = seed.getJSONArray("orders")
        for (i in 0 until list.length()) {
            val o = list.getJSONObject(i)
            val lines = o.getJSONObject("lines")
            add(
                Order(
                    o.getInt("entity_id"), o.getString("increment_id"), o.getInt("customer_id"), o.getString("status"),
                    o.getString("created_at"), o.getString("shipping_method"), lines.keys().asSequence().associateWith { lines.getInt(it) }
                )
            )
        }
    }

    /** Each customer's wish list: the SKUs, by customer id. */
    val wishlists: MutableMap<Int, MutableSet<String>> = ConcurrentHashMap()

    /** The access tokens handed out, to their customer's id. */
    val tokens: MutableMap<String, Int> = ConcurrentHashMap()

    /** The codes texted to each mobile number, newest last (the SMS gateway's outbox). */
    val sentCodes: MutableMap<String, MutableList<String>> = ConcurrentHashMap()

    /** The customers who asked for a password reset and may set a new password, by id. */
    val pendingResets: MutableSet<Int> = ConcurrentHashMap.newKeySet()

    /** The carts by id: a guest's quote id or a customer's cart; each holds SKU to quantity. */
    val carts: MutableMap<String, MutableMap<String, Int>> = ConcurrentHashMap()

    /** The gift cards put in each cart, by cart id: a line each (item id, SKU, name, amount, quantity, sender, recipient, message; LegacyGiftCardRoutes.kt). */
    val giftCardLines: MutableMap<String, MutableList<JSONObject>> = ConcurrentHashMap()

    /** Each customer's cart id. */
    val customerCarts: MutableMap<Int, String> = ConcurrentHashMap()

    /** The reviews written, oldest first: productId, customerId (null for a guest), nickname, title, detail, rating. */
    val reviews: MutableList<JSONObject> = CopyOnWriteArrayList()

    /** Every request served, as "METHOD /path?query", oldest first. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    /** Each customer's address book (by customer id), as the addresses endpoints answer it. */
    val addresses: MutableMap<Int, MutableList<JSONObject>> = ConcurrentHashMap()

    /** Each cart's checkout so far (shipping information, payment method), by cart id. */
    val checkouts: MutableMap<String, JSONObject> = ConcurrentHashMap()

    /** The gift cards each customer saved to their account (id, code, name), by customer id (LegacyGiftCardRoutes.kt). */
    val savedGiftCards: MutableMap<Int, MutableList<JSONObject>> = ConcurrentHashMap()

    /** The customers' prescription requests, oldest first, as the requests endpoint lists them. */
    val prescriptionRequests: MutableList<JSONObject> = CopyOnWriteArrayList()

    private val routes = CopyOnWriteArrayList<Route>()
    private var nextCode = 4711

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "legacy-stand-in").apply { isDaemon = true } }
            createContext("/") { exchange -> serve(exchange) }
        }

    val port: Int get() = server.address.port

    /** The base URL of the backend (DbsDomain/androidBaseDomainUrl) and of the update service. */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    init {
        route("POST", "/newApp.php") { request, _ -> updateCheck(request) }
        route("POST", "/[^/]+/V1/guest-carts/obtain") { _, _ -> newGuestCart() }
        route("POST", "/[^/]+/V1/crocoit/auth/login") { request, _ -> login(request) }
        route("POST", "/[^/]+/V1/crocoit/auth/register") { request, _ -> register(request) }
        route("POST", "/[^/]+/V1/crocoit/auth/resend-code") { request, _ -> resendCode(request) }
        route("POST", "/[^/]+/V1/crocoit/auth/activate-account") { request, _ -> activate(request) }
        route("POST", "/[^/]+/V1/crocoit/auth/forget-password") { request, _ -> forgetPassword(request) }
        route("POST", "/[^/]+/V1/crocoit/auth/reset-password") { request, _ -> resetPassword(request) }
        route("GET", "/[^/]+/V1/crocoit/mine/account-details") { request, _ ->
            val customer = customerOf(request) ?: return@route error(401, "The consumer isn't authorized to access the account.")
            Response(200, JSONObject().put("customer", customerJson(customer)).put("mobile_number", customer.mobile)
                .put("verification_status", if (customer.verified) "1" else "0"))
        }
        route("POST", "/[^/]+/V1/crocoit/mine/update-account") { request, _ -> updateAccount(request) }
        route("POST", "/[^/]+/V1/crocoit/mine/change-password") { request, _ -> changePassword(request) }
        // Each area's endpoints, in the files beside this one.
        installCatalogueRoutes()
        installCartRoutes()
        installProductRoutes()
        installOrderRoutes()
        installWalletRoutes()
        installAddressRoutes()
        installCheckoutRoutes()
        installPrescriptionRoutes()
        installMyReviewRoutes()
        installSavedCardRoutes()
        installCouponRoutes()
        installSearchRoutes()
        installFilterRoutes()
        installOfferRoutes()
        installGiftCardRoutes()
        installBranchRoutes()
    }

    /** Adds an endpoint: path is a regular expression over the whole path. */
    fun route(method: String, path: String, handle: (Request, MatchResult) -> Response) {
        routes.add(Route(method, Regex(path), handle))
    }

    fun start(): LegacyStandInServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** The customer of the request's bearer token, or null. */
    fun customerOf(request: Request): Customer? = request.bearerToken?.let { tokens[it] }?.let { customers[it] }

    /** The customer with this e-mail or mobile number. */
    fun customerByIdentity(identity: String): Customer? =
        customers.values.firstOrNull { it.email.equals(identity, ignoreCase = true) || it.mobile == identity }

    /** The Magento-style error body the app's ErrorResponse reads. */
    fun error(status: Int, message: String, code: Int = status, parameters: JSONObject? = null) =
        Response(status, JSONObject().put("message", message).put("code", code).apply { parameters?.let { put("parameters", it) } })

    private fun versionParts(version: String) = version.split('.').map { it.toIntOrNull() ?: 0 }

    /** Negative when a is older than b. */
    private fun compareVersions(a: String, b: String): Int {
        val x = versionParts(a)
        val y = versionParts(b)
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (d != 0) return d
        }
        return 0
    }

    private fun updateCheck(request: Request): Response {
        val version = request.form["version"].orEmpty()
        if (request.form["os"] != "android" || version.isEmpty()) return error(400, "os and version are required")
        return Response(
            200,
            JSONObject()
                .put("update", compareVersions(version, latestVersion) < 0)
                .put("forceUpdate", compareVersions(version, minimumVersion) < 0)
        )
    }

    private fun newGuestCart(): Response {
        val quoteId = UUID.randomUUID().toString().replace("-", "")
        carts[quoteId] = ConcurrentHashMap()
        return Response(200, JSONObject().put("quote_id", quoteId).put("status", true).put("message", "Cart created"))
    }

    /** Texts a new four-digit code to the mobile number and answers it. */
    fun sendCode(mobile: String): String {
        val code = (nextCode++ % 9000 + 1000).toString()
        sentCodes.getOrPut(mobile) { CopyOnWriteArrayList() }.add(code)
        return code
    }

    private fun cartOf(customer: Customer, guestCart: String?): String {
        val cartId = customerCarts.getOrPut(customer.id) { (customer.id * 1000 + 1).toString().also { carts[it] = ConcurrentHashMap() } }
        // A guest's cart is merged into the customer's when they sign in.
        guestCart?.let { carts.remove(it) }?.forEach { (sku, qty) -> carts[cartId]!!.merge(sku, qty, Int::plus) }
        return cartId
    }

    fun customerJson(customer: Customer) = JSONObject()
        .put("id", customer.id)
        .put("email", customer.email)
        .put("firstname", customer.firstname)
        .put("lastname", customer.lastname)
        .put("gender", if (customer.gender == "female") 2 else 1)
        .put("addresses", JSONArray())

    private fun session(customer: Customer, guestCart: String?, activationCode: String? = null): JSONObject {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = customer.id
        val cartId = cartOf(customer, guestCart)
        return JSONObject()
            .put("token", token)
            .put("customer", customerJson(customer))
            .put("cart_id", cartId)
            .put("cart_count", carts[cartId]!!.values.sum())
            .put("mobile_number", customer.mobile)
            .put("verification_status", if (customer.verified) "1" else "0")
            .apply { activationCode?.let { put("activation_code", it) } }
    }

    private fun login(request: Request): Response {
        val body = request.json
        val customer = customerByIdentity(body.optString("identity"))
        return when {
            customer == null || customer.password != body.optString("password") ->
                error(400, "The mobile number or password you entered is incorrect.")
            !customer.verified ->
                error(403, "Your account is not activated.", 403,
                    JSONObject().put("customerId", customer.id.toString()).put("mobile", customer.mobile))
            else -> Response(200, session(customer, body.optString("guest_cart").ifEmpty { null }))
        }
    }

    private fun register(request: Request): Response {
        val body = request.json
        val mobile = body.optString("mobile")
        val email = body.optString("email")
        return when {
            mobile.length != 10 || body.optString("password").length < 6 -> error(400, "Mobile number and password are required.")
            body.optString("password") != body.optString("confirmPassword") -> error(400, "Passwords do not match.")
            customerByIdentity(mobile) != null || customerByIdentity(email) != null ->
                error(400, "A customer with the same mobile number or e-mail already exists.")
            else -> {
                val customer = Customer(
                    (customers.keys.maxOrNull() ?: 100) + 1, body.optString("firstname"), body.optString("lastname"), email,
                    mobile, body.optString("password"), body.optString("gender").ifEmpty { null }, verified = false
                )
                customers[customer.id] = customer
                Response(200, session(customer, body.optString("guest_cart").ifEmpty { null }, sendCode(mobile)))
            }
        }
    }

    private fun resendCode(request: Request): Response {
        val customer = customerByIdentity(request.json.optString("mobile"))
            ?: return error(404, "No customer has this mobile number.")
        val code = sendCode(customer.mobile)
        return Response(
            200,
            JSONObject().put("code", code).put("customer_id", customer.id.toString())
                .put("message", "A code was sent to your mobile.").put("status", "true")
        )
    }

    private fun activate(request: Request): Response {
        val body = request.json
        val customer = body.optString("customer_id").toIntOrNull()?.let { customers[it] }
            ?: return error(404, "No such customer.")
        if (!body.optBoolean("status")) return error(400, "The account was not confirmed.")
        customer.verified = true
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = customer.id
        return Response(
            200,
            JSONObject().put("code", "200").put("message", "Your account is active.").put("status", "true").put("token", token)
        )
    }

    /** Changes the signed-in customer's name, e-mail and gender (1 male, 2 female). */
    private fun updateAccount(request: Request): Response {
        val customer = customerOf(request) ?: return error(401, "The consumer isn't authorized to access the account.")
        val body = request.json
        val email = body.optString("email").ifEmpty { customer.email }
        if (customerByIdentity(email).let { it != null && it !== customer }) return error(400, "A customer with the same e-mail already exists.")
        if (body.optString("firstname").isBlank() || body.optString("lastname").isBlank()) return error(400, "First and last name are required.")
        customer.firstname = body.optString("firstname")
        customer.lastname = body.optString("lastname")
        customer.email = email
        when (body.optString("gender")) {
            "1", "male" -> customer.gender = "male"
            "2", "female" -> customer.gender = "female"
        }
        return Response(200, customerJson(customer))
    }

    /** Changes the signed-in customer's password when the old one is right. */
    private fun changePassword(request: Request): Response {
        val customer = customerOf(request) ?: return error(401, "The consumer isn't authorized to access the account.")
        val body = request.json
        val password = body.optString("password")
        return when {
            body.optString("oldPassword") != customer.password -> error(400, "The password doesn't match this account.")
            password.length < 6 || password != body.optString("confirmPass") -> error(400, "The passwords do not match.")
            else -> {
                customer.password = password
                Response(200, JSONObject().put("status", "true").put("message", "Your password was changed."))
            }
        }
    }

    /** Texts a reset code to the mobile of the customer with this e-mail or mobile number. */
    private fun forgetPassword(request: Request): Response {
        val customer = customerByIdentity(request.json.optString("identity"))
            ?: return error(404, "No account has this mobile number or e-mail.")
        pendingResets.add(customer.id)
        return Response(
            200,
            JSONObject().put("code", sendCode(customer.mobile)).put("customer_id", customer.id.toString())
                .put("message", "A code was sent to your mobile.").put("status", "true")
        )
    }

    /** Sets the new password of a customer who asked for a reset. */
    private fun resetPassword(request: Request): Response {
        val body = request.json
        val customer = customerByIdentity(body.optString("identity"))
            ?: return error(404, "No account has this mobile number or e-mail.")
        val password = body.optString("password")
        return when {
            customer.id !in pendingResets -> error(403, "No password reset was asked for this account.")
            password.length < 6 || password != body.optString("confirmPass") -> error(400, "The passwords do not match.")
            else -> {
                customer.password = password
                pendingResets.remove(customer.id)
                Response(200, JSONObject().put("status", "true").put("message", "Your password was changed."))
            }
        }
    }

    private fun serve(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val body = exchange.requestBody.readBytes().toString(StandardCharsets.UTF_8)
        val isForm = exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true
        val request = Request(
            method = exchange.requestMethod,
            path = uri.rawPath,
            query = parameters(uri.rawQuery),
            form = if (isForm) parameters(body) else emptyMap(),
            body = body,
            headers = exchange.requestHeaders.entries.associate { (key, values) -> key.lowercase() to values.first() }
        )
        requests.add("${request.method} ${uri.rawPath}${uri.rawQuery?.let { "?$it" } ?: ""}")
        val response = try {
            val paths = routes.filter { it.path.matches(request.path) }
            val route = paths.firstOrNull { it.method == request.method }
            when {
                route != null -> route.handle(request, route.path.matchEntire(request.path)!!)
                paths.isNotEmpty() -> error(405, "${request.method} is not allowed on ${request.path}")
                else -> error(404, "There is no resource for path ${request.path}")
            }
        } catch (e: Exception) {
            error(500, e.toString())
        }
        val bytes = response.json.toString().toByteArray(StandardCharsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json;charset=UTF-8")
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
