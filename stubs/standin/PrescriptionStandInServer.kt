// Stand-in for the e-prescription service (APP_BASE_URL_PRESCRIPTION, port 18083 in the native-lib stand-in; OCC paths under occ/v2/aldawaa/users/{userId}/insurance): the prescription services a customer may use, each customer's requests (by type, paged, and one request's details), the delivery slots by city, the insurance companies, and new cash, insurance and health (refill) requests, kept in memory; a signed-in user is the one the commerce stand-in's token names.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

/** Serves the prescription API on 127.0.0.1:port, for the users whose tokens [commerce] handed out. */
class PrescriptionStandInServer(private val commerce: CommerceStandInServer, port: Int = 18083) {
    /** A prescription service: its name by language and whether the app and the web site offer it. */
    class Service(val name: Map<String, String>, var showInMobile: Boolean, var showInWeb: Boolean = true)

    /** The prescription services by code, in the order they are listed. */
    val services: MutableMap<String, Service> = java.util.Collections.synchronizedMap(
        linkedMapOf(
            "cash" to Service(mapOf("en" to "Cash", "ar" to "نقدي"), true),
            "insurance" to Service(mapOf("en" to "Insurance", "ar" to "تأمين"), true),
            "health" to Service(mapOf("en" to "Health", "ar" to "صحة"), false),
            "wasfaty" to Service(mapOf("en" to "Wasfaty", "ar" to "وصفتي"), true)
        )
    )

    /** A customer's prescription request: its type's code (cash, insurance, health, wasfaty, easy_order), day, status, title and note. */
    class PrescriptionRequest(
        val id: String, val customer: String, val type: String, val date: String, var status: String, val title: String, val comments: String,
        /** A sent request's body as the app sent it (delivery method, address, slot, store, attachments). */
        val sent: JSONObject? = null
    )

    /** The delivery hours ("09:00-12:00") by city code, offered on each of the next two days; a city not listed has none. */
    val deliveryHours: MutableMap<String, List<String>> = java.util.Collections.synchronizedMap(
        linkedMapOf("RUH" to listOf("09:00-12:00", "16:00-20:00"), "JED" to listOf("10:00-13:00", "17:00-21:00"))
    )

    /** The insurance companies a member may belong to: their names by language, by company id. */
    val insuranceCompanies: MutableMap<String, Map<String, String>> = java.util.Collections.synchronizedMap(
        linkedMapOf(
            "BUPA" to mapOf("en" to "Bupa Arabia", "ar" to "بوبا العربية"),
            "TAWN" to mapOf("en" to "Tawuniya", "ar" to "التعاونية"),
            "MDGF" to mapOf("en" to "MedGulf", "ar" to "ميدغلف")
        )
    )

    /** The customers' prescription requests, newest last. */
    val prescriptionRequests: MutableList<PrescriptionRequest> = CopyOnWriteArrayList()

    /** Every request served, as "METHOD /path?query". */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    /** Further endpoints by "METHOD resource" (the part after insurance/), answered before the ones below: WasfatyEasyOrderRoutes.kt. */
    val routes: MutableMap<String, (CommerceStandInServer.Request) -> CommerceStandInServer.Response> = java.util.concurrent.ConcurrentHashMap()

    init {
        installWasfatyEasyOrderRoutes(commerce)
    }

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "prescription-stand-in").apply { isDaemon = true } }
        createContext("/") { exchange -> serve(exchange) }
    }

    fun start(): PrescriptionStandInServer = apply { server.start() }
    fun stop() = server.stop(0)

    private fun answer(request: CommerceStandInServer.Request): CommerceStandInServer.Response {
        val match = Regex("/occ/v2/aldawaa/users/([^/]+)/insurance/([^/]+)").matchEntire(request.path)
            ?: return commerce.error(404, "UnknownResourceError", "There is no resource for path ${request.path}")
        val (userId, resource) = match.destructured
        // "anonymous" asks as a guest; any other user id is the signed-in user of the token.
        if (userId != "anonymous" && commerce.userOf(request) == null) return commerce.error(401, "InvalidTokenError", "Sign in first")
        routes["${request.method} $resource"]?.let { return it(request) }
        return when ("${request.method} $resource") {
            "GET services-list" -> CommerceStandInServer.Response(
                200,
                JSONObject().put("status", true).put("response", JSONArray().apply {
                    synchronized(services) {
                        services.forEach { (code, service) ->
                            put(
                                JSONObject().put("code", code).put("name", service.name[request.lang])
                                    .put("showInMobile", service.showInMobile.toString()).put("showInWeb", service.showInWeb.toString())
                            )
                        }
                    }
                })
            )
            "GET request-all", "GET request-cash-list", "GET request-insurance-list", "GET request-health-list",
            "GET request-wasfaty-list", "GET request-easy-order-list" -> {
                // One type's requests (all of them for request-all) of the signed-in customer, newest first, 10 a page from page 1.
                val type = resource.removePrefix("request-").removeSuffix("-list").replace('-', '_')
                val mine = prescriptionRequests.filter { it.customer == commerce.userOf(request)?.uid && (type == "all" || it.type == type) }.reversed()
                val page = request.query["page"]?.toIntOrNull() ?: 1
                CommerceStandInServer.Response(
                    200,
                    JSONObject().put("status", true).put("total", mine.size).put("pages", (mine.size + 9) / 10).put("response", JSONArray().apply {
                        mine.drop((page - 1) * 10).take(10).forEach {
                            put(JSONObject().put("id", it.id).put("requestDate", it.date).put("addDate", it.date).put("requestType", it.type)
                                .put("status", it.status).put("title", it.title).put("customerComments", it.comments).put("member", member(it))
                                .apply { (1..4).forEach { n -> put("attachment$n", it.sent?.optString("attachment$n")?.ifEmpty { null }) } })
                        }
                    })
                )
            }
            "GET request-details" -> {
                val found = prescriptionRequests.firstOrNull { it.id == request.query["requestId"] && it.customer == commerce.userOf(request)?.uid }
                    ?: return CommerceStandInServer.Response(200, JSONObject().put("status", false).put("messageEN", "No such request").put("messageAR", "لا يوجد هذا الطلب"))
                CommerceStandInServer.Response(200, JSONObject().put("status", true).put("response", details(request, found)))
            }
            "GET delivery-slots" -> {
                // The city's hours on each of the next two days, from the district's store.
                val city = request.query["city"].orEmpty()
                val store = "$city-${request.query["distrct"].orEmpty()}"
                val days = (1L..2L).map { java.time.LocalDate.now().plusDays(it) }
                CommerceStandInServer.Response(
                    200,
                    JSONObject().put("status", true).put("response", JSONArray().apply {
                        days.forEach { day ->
                            deliveryHours[city].orEmpty().forEach { hours ->
                                put(JSONObject().put("date", day.toString()).put("dayOfWeek", day.dayOfWeek.toString()).put("storeCode", store)
                                    .put("from", hours.substringBefore('-')).put("to", hours.substringAfter('-')).put("max", "5"))
                            }
                        }
                    })
                )
            }
            "GET list-companies" -> CommerceStandInServer.Response(
                200,
                JSONObject().put("status", true).put("response", JSONArray().apply {
                    synchronized(insuranceCompanies) {
                        insuranceCompanies.forEach { (id, name) -> put(JSONObject().put("id", id).put("titleEN", name["en"]).put("titleAR", name["ar"])) }
                    }
                })
            )
            "POST request-insurance" -> {
                // A new insurance request: the member (a listed company, a 10-digit national id, a name) and the prescription's photo.
                val sent = JSONObject(request.body)
                val member = sent.optJSONObject("member") ?: JSONObject()
                val company = insuranceCompanies[member.optString("insuranceCompanyId")]
                if (company == null || !Regex("\\d{10}").matches(member.optString("nationalId")) || member.optString("name").isBlank() ||
                    sent.optString("attachment1").isEmpty()
                )
                    return CommerceStandInServer.Response(200, JSONObject().put("status", false).put("messageEN", "Check the member's data and the prescription").put("messageAR", "تحقق من بيانات المؤمن عليه والوصفة"))
                store(request, "insurance", sent.optString("title").ifEmpty { company[request.lang] ?: company.getValue("en") }, sent)
            }
            "POST request-health" -> {
                // A new health (refill) request: the national id and the prescription's number.
                val sent = JSONObject(request.body)
                if (!Regex("\\d{10}").matches(sent.optString("nationalId")) || sent.optString("prescriptionId").isBlank())
                    return CommerceStandInServer.Response(200, JSONObject().put("status", false).put("messageEN", "Check the national id and the prescription number").put("messageAR", "تحقق من رقم الهوية ورقم الوصفة"))
                store(request, "health", sent.optString("prescriptionId"), sent)
            }
            "POST request-cash" -> {
                // A new cash request of the customer (or the guest), with its title and first attachment.
                val sent = JSONObject(request.body)
                if (sent.optString("title").isEmpty() || sent.optString("attachment1").isEmpty())
                    return CommerceStandInServer.Response(200, JSONObject().put("status", false).put("messageEN", "Add a title and a prescription").put("messageAR", "أضف عنوانا ووصفة"))
                val id = (5001 + prescriptionRequests.size).toString()
                prescriptionRequests.add(
                    PrescriptionRequest(id, commerce.userOf(request)?.uid ?: "anonymous", "cash", java.time.LocalDate.now().toString(), "pending",
                        sent.optString("title"), sent.optString("requestComments"), sent)
                )
                CommerceStandInServer.Response(200, JSONObject().put("status", true).put("requestId", id))
            }
            else -> commerce.error(404, "UnknownResourceError", "There is no resource for path ${request.path}")
        }
    }

    /** The insured member that a request was sent for, with the company's names in both languages, or null. */
    private fun member(found: PrescriptionRequest): JSONObject? =
        found.sent?.optJSONObject("member")?.takeIf { it.optString("insuranceCompanyId").isNotEmpty() }?.let { member ->
            val company = insuranceCompanies[member.optString("insuranceCompanyId")]
            JSONObject().put("insuranceCompanyId", member.optString("insuranceCompanyId"))
                .put("insuranceCompanyEnglishName", company?.get("en") ?: member.optString("insuranceCompanyId"))
                .put("insuranceCompanyArabicName", company?.get("ar") ?: company?.get("en") ?: member.optString("insuranceCompanyId"))
                .put("name", member.optString("name")).put("nationalId", member.optString("nationalId"))
        }

    /**
     * A stored request whole, as it was sent: its files, member (with the company's name), national id and
     * prescription number, items, delivery method and slot, the delivery address (from the customer's address
     * book, by the id sent) or the pick-up store.
     */
    private fun details(request: CommerceStandInServer.Request, found: PrescriptionRequest): JSONObject {
        val sent = found.sent ?: JSONObject()
        val answer = JSONObject().put("id", found.id).put("addDate", found.date).put("requestDate", found.date).put("status", found.status)
            .put("title", found.title).put("customerComments", found.comments).put("type", found.type).put("requestType", found.type)
            .put("deliveryMethod", sent.optString("deliveryMethod").ifEmpty { "D" })
        listOf("attachment1", "attachment2", "attachment3", "attachment4", "prescriptionId", "deliverySlotDate", "deliverySlotTime", "storeCode", "mobileNumber")
            .forEach { key -> sent.optString(key).takeIf { it.isNotEmpty() }?.let { answer.put(key, it) } }
        (sent.optString("nationalId").ifEmpty { sent.optString("nId") }).takeIf { it.isNotEmpty() }?.let { answer.put("nationalId", it) }
        answer.put("member", member(found))
        sent.optJSONArray("items")?.let { answer.put("items", it) }
        sent.optJSONObject("address")?.let { sentAddress ->
            val saved = commerce.accounts[found.customer]?.optJSONArray("addresses")?.let { all ->
                (0 until all.length()).map { all.getJSONObject(it) }.firstOrNull { it.optString("id") == sentAddress.optString("externalId") }
            }
            val cityCode = saved?.optString("city") ?: sentAddress.optString("cityId")
            val city = commerce.cities.firstOrNull { it.code == cityCode }
            val areaName = saved?.optJSONObject("areaName")
            answer.put(
                "address", JSONObject().put("title", saved?.optString("type") ?: sentAddress.optString("addressTitle"))
                    .put("street", saved?.optString("line1") ?: sentAddress.optString("street"))
                    .put("buildingNumber", sentAddress.optString("buildingNumber")).put("apartmentNumber", sentAddress.optString("apartmentNumber"))
                    .put("mobileNumber", sentAddress.optString("mobileNumber"))
                    .put("cityEN", city?.name?.get("en") ?: cityCode).put("cityAR", city?.name?.get("ar") ?: cityCode)
                    .put("districtEN", areaName?.optString("en") ?: sentAddress.optString("distrectId"))
                    .put("districtAR", areaName?.optString("ar") ?: sentAddress.optString("distrectId"))
            )
        }
        commerce.health.stores.firstOrNull { it.name == sent.optString("storeCode") }?.let { store ->
            val area = commerce.health.areas.firstOrNull { it.code == store.areaCode }
            val city = commerce.cities.firstOrNull { it.code == area?.cityCode }
            answer.put(
                "pickupStore", JSONObject().put("storeNameEN", store.displayName["en"]).put("storeNameAR", store.displayName["ar"])
                    .put("cityEN", city?.name?.get("en")).put("cityAR", city?.name?.get("ar"))
                    .put("districtEN", area?.name?.get("en")).put("districtAR", area?.name?.get("ar"))
                    .put("geoPoint", JSONObject().put("latitude", store.latitude).put("longitude", store.longitude))
            )
        }
        return answer
    }

    /** Stores a new request of [type] of the customer (or the guest) and answers its id. */
    private fun store(request: CommerceStandInServer.Request, type: String, title: String, sent: JSONObject): CommerceStandInServer.Response {
        val id = (5001 + prescriptionRequests.size).toString()
        prescriptionRequests.add(
            PrescriptionRequest(id, commerce.userOf(request)?.uid ?: "anonymous", type, java.time.LocalDate.now().toString(), "pending",
                title, sent.optString("requestComments"), sent)
        )
        return CommerceStandInServer.Response(200, JSONObject().put("status", true).put("requestId", id))
    }

    private fun serve(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val body = exchange.requestBody.readBytes().toString(StandardCharsets.UTF_8)
        val request = CommerceStandInServer.Request(
            method = exchange.requestMethod,
            path = uri.rawPath,
            query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            },
            form = emptyMap(),
            headers = exchange.requestHeaders.entries.associate { (key, values) -> key.lowercase() to values.first() },
            body = body,
            rawQuery = uri.rawQuery
        )
        requests.add("${request.method} ${uri.rawPath}${uri.rawQuery?.let { "?$it" } ?: ""}")
        val response = try {
            answer(request)
        } catch (e: Exception) {
            commerce.error(500, "ServerError", e.toString())
        }
        val bytes = response.json.toString().toByteArray(StandardCharsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json;charset=UTF-8")
        exchange.sendResponseHeaders(response.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
