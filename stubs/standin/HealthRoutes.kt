// Stand-in for the pharmacy's commerce API: the health and services (services hub, FAQ, stores, order look-up) endpoints of CommerceStandInServer.
package standin

import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.cos
import kotlin.math.sqrt

/** The services page's groups and banners, FAQ, consignments, store areas and stores this stand-in serves. */
class HealthState {
    /** A CMS banner of the services page: its title, description and the app link it opens, by language. */
    class ServiceBanner(val uid: String, val title: Map<String, String>, val description: Map<String, String>, val link: String)

    /** A group of services on the services page: its title, description and the uids of its banners. */
    class ServiceGroup(val uid: String, val title: Map<String, String>, val description: Map<String, String>, val banners: List<String>)

    /** An FAQ topic and its questions and answers, by language. */
    class FaqTopic(val name: Map<String, String>, val questions: List<Pair<Map<String, String>, Map<String, String>>>)

    /** A consignment of an order, as the order look-up finds it by its code. */
    class Consignment(
        val code: String,
        val orderCode: String,
        val documentCode: String,
        val status: String,
        val deliveryDate: String,
        val total: Double,
        val deliveryMode: String,
        val entries: List<Pair<String, Int>>
    )

    class StoreArea(val code: String, val cityCode: String, val name: Map<String, String>, val latitude: Double, val longitude: Double)

    /** A store: its area (and so its city), the services (pharmacy types) it offers and where it is. */
    class PharmacyStore(
        val name: String,
        val displayName: Map<String, String>,
        val areaCode: String,
        val services: Set<String>,
        val latitude: Double,
        val longitude: Double,
        val phone: String
    )

    val serviceGroups: MutableList<ServiceGroup> = mutableListOf(
        ServiceGroup(
            "healthServicesGroup", mapOf("en" to "Health services", "ar" to "الخدمات الصحية"),
            mapOf("en" to "Pharmacies, clinics and vaccines near you", "ar" to "الصيدليات والعيادات واللقاحات بالقرب منك"),
            listOf("storeLocatorBanner", "faqBanner")
        ),
        ServiceGroup(
            "deliveryServicesGroup", mapOf("en" to "Delivery services", "ar" to "خدمات التوصيل"),
            mapOf("en" to "Follow your orders to your door", "ar" to "تابع طلباتك حتى باب بيتك"),
            listOf("trackOrderBanner", "faqBanner", "deliveryDetailsBanner")
        ),
        ServiceGroup(
            "careServicesGroup", mapOf("en" to "Care services", "ar" to "خدمات الرعاية"),
            mapOf("en" to "Clinic visits, doctors and prescriptions", "ar" to "زيارات العيادة والأطباء والوصفات"),
            listOf("clinicBanner", "consultationBanner", "prescriptionBanner")
        )
    )
    val serviceBanners: MutableMap<String, ServiceBanner> = mutableMapOf(
        "storeLocatorBanner" to ServiceBanner(
            "storeLocatorBanner", mapOf("en" to "Find a pharmacy", "ar" to "ابحث عن صيدلية"),
            mapOf("en" to "Pharmacies and clinics by city and area", "ar" to "الصيدليات والعيادات حسب المدينة والحي"), "/store-finder"
        ),
        "faqBanner" to ServiceBanner(
            "faqBanner", mapOf("en" to "Questions and answers", "ar" to "الأسئلة الشائعة"),
            mapOf("en" to "What customers ask us most", "ar" to "أكثر ما يسألنا عنه العملاء"), "/services/faq"
        ),
        "trackOrderBanner" to ServiceBanner(
            "trackOrderBanner", mapOf("en" to "Track your order", "ar" to "تتبع طلبك"),
            mapOf("en" to "Where your shipment is now", "ar" to "أين شحنتك الآن"), "/services/track-your-orders"
        ),
        "deliveryDetailsBanner" to ServiceBanner(
            "deliveryDetailsBanner", mapOf("en" to "Where we deliver", "ar" to "أين نوصل"),
            mapOf("en" to "Delivering stores by city and area", "ar" to "الصيدليات التي توصل حسب المدينة والحي"), "/services/delivery-details"
        ),
        "clinicBanner" to ServiceBanner(
            "clinicBanner", mapOf("en" to "Book a clinic visit", "ar" to "احجز زيارة للعيادة"),
            mapOf("en" to "See a doctor at a pharmacy near you", "ar" to "قابل طبيبا في صيدلية قريبة منك"), "/services/booking"
        ),
        "consultationBanner" to ServiceBanner(
            "consultationBanner", mapOf("en" to "Consult a doctor online", "ar" to "استشر طبيبا عن بعد"),
            mapOf("en" to "Video consultations with our doctors", "ar" to "استشارات بالفيديو مع أطبائنا"), "/services/cura/online_medical_consultation"
        ),
        "prescriptionBanner" to ServiceBanner(
            "prescriptionBanner", mapOf("en" to "Send a prescription", "ar" to "أرسل وصفة طبية"),
            mapOf("en" to "Cash, insurance or national e-prescription", "ar" to "نقدا أو بالتأمين أو بالوصفة الإلكترونية"), "/services/prescription"
        )
    )
    val faq: MutableList<FaqTopic> = mutableListOf(
        FaqTopic(
            mapOf("en" to "Orders", "ar" to "الطلبات"),
            listOf(
                mapOf("en" to "How long does delivery take?", "ar" to "كم يستغرق التوصيل؟") to
                    mapOf("en" to "Delivery takes one to three working days.", "ar" to "يستغرق التوصيل من يوم إلى ثلاثة أيام عمل."),
                mapOf("en" to "Can I cancel an order?", "ar" to "هل يمكنني إلغاء الطلب؟") to
                    mapOf("en" to "You can cancel an order until it is shipped.", "ar" to "يمكنك إلغاء الطلب حتى شحنه.")
            )
        ),
        FaqTopic(
            mapOf("en" to "Prescriptions", "ar" to "الوصفات"),
            listOf(
                mapOf("en" to "Which prescriptions do you accept?", "ar" to "ما الوصفات التي تقبلونها؟") to
                    mapOf("en" to "Cash, insurance and national e-prescriptions.", "ar" to "النقدية والتأمين والوصفات الإلكترونية الوطنية.")
            )
        )
    )
    val consignments: MutableMap<String, Consignment> = mutableMapOf(
        "a100187062" to Consignment("a100187062", "100187062", "INV-7001", "SHIPPED", "17/12/2026", 84.5, "standard-gross", listOf("300001" to 2)),
        "a100187070" to Consignment("a100187070", "100187070", "INV-7002", "DELIVERED", "10/12/2026", 42.0, "standard-gross", listOf("300002" to 1))
    )
    /** The stores' areas, under the codes of catalogue.json's areas (which `stores/{city}/areas` and the delivery areas answer). */
    val areas: MutableList<StoreArea> = mutableListOf(
        StoreArea("RUH-OLY", "RUH", mapOf("en" to "Olaya", "ar" to "العليا"), 24.6900, 46.6850),
        StoreArea("RUH-MLQ", "RUH", mapOf("en" to "Al Malqa", "ar" to "الملقا"), 24.8050, 46.6100),
        StoreArea("JED-RWD", "JED", mapOf("en" to "Al Rawdah", "ar" to "الروضة"), 21.5600, 39.1550)
    )
    val stores: MutableList<PharmacyStore> = mutableListOf(
        PharmacyStore("S101", mapOf("en" to "Olaya Pharmacy", "ar" to "صيدلية العليا"), "RUH-OLY", setOf("PHARMACY", "DELIVERY"), 24.6910, 46.6860, "0112000101"),
        PharmacyStore("S102", mapOf("en" to "Olaya Clinic Pharmacy", "ar" to "صيدلية عيادة العليا"), "RUH-OLY", setOf("PHARMACY", "CLINIC"), 24.6950, 46.6800, "0112000102"),
        PharmacyStore("S103", mapOf("en" to "Malqa Pharmacy", "ar" to "صيدلية الملقا"), "RUH-MLQ", setOf("PHARMACY", "DELIVERY"), 24.8060, 46.6110, "0112000103"),
        PharmacyStore("S201", mapOf("en" to "Rawdah Pharmacy", "ar" to "صيدلية الروضة"), "JED-RWD", setOf("PHARMACY", "CLINIC"), 21.5610, 39.1560, "0122000201")
    )
}

/** The health state of each server. */
private val healthStates = java.util.WeakHashMap<CommerceStandInServer, HealthState>()

/** The services page, FAQ, consignments and stores this server serves (a test may change them). */
val CommerceStandInServer.health: HealthState
    get() = synchronized(healthStates) { healthStates.getOrPut(this) { HealthState() } }

/** Adds the health and services (services hub, FAQ, stores, order look-up) endpoints. */
internal fun CommerceStandInServer.installHealthRoutes() {
    // The services page: one multi-banner component per group of services.
    pages["services"] = listOf(
        "Section2A" to health.serviceGroups.map { group ->
            mapOf(
                "uid" to group.uid,
                "typeCode" to "MultiSimpleResponsiveBannerComponent",
                "componentType" to "SERVICES_PAGE",
                "hiddenOnMobile" to "false",
                "title" to group.title,
                "titleDescription" to group.description,
                "banners" to group.banners.joinToString(" ")
            )
        }
    )
    route("GET", "/occ/v2/aldawaa/faq") { request, _ -> authorized(request) { faq(request) } }
    route("GET", "/occ/v2/aldawaa/users/([^/]+)/consignments/([^/]+)") { request, match ->
        authorized(request) { consignment(request, match.groupValues[1], match.groupValues[2]) }
    }
    route("GET", "/occ/v2/aldawaa/stores/area/([^/]+)") { request, match ->
        authorized(request) { storeList(request) { store, area -> area.code == match.groupValues[1] && store.offers(request.query["serviceCode"]) } }
    }
    route("GET", "/occ/v2/aldawaa/stores/service/([^/]+)") { request, match ->
        authorized(request) { storeList(request) { store, _ -> store.offers(match.groupValues[1]) } }
    }
    route("GET", "/occ/v2/aldawaa/stores/cities/([^/]+)") { request, match ->
        authorized(request) { storeList(request) { store, area -> area.cityCode == match.groupValues[1] && store.offers(request.query["serviceCode"]) } }
    }
    route("GET", "/occ/v2/aldawaa/stores/location") { request, _ -> authorized(request) { storesNear(request) } }
    // The store locator's "near me" asks stores/{service}/{pharmacyCode} with both empty (no pharmacy type).
    route("GET", "/occ/v2/aldawaa/stores//") { request, _ -> authorized(request) { storesNear(request) } }
    // Delivery coverage: the stores that deliver, by city or area (CartRoutes.kt serves the delivery cities).
    route("GET", "/occ/v2/aldawaa/stores/delivery-details/city/([^/]+)") { request, match ->
        authorized(request) { storeList(request) { store, area -> area.cityCode == match.groupValues[1] && store.offers("DELIVERY") } }
    }
    route("GET", "/occ/v2/aldawaa/stores/delivery-details/area/([^/]+)") { request, match ->
        authorized(request) { storeList(request) { store, area -> area.code == match.groupValues[1] && store.offers("DELIVERY") } }
    }
}

/** A store offers every service when none ("" or "ALL") is asked for. */
private fun HealthState.PharmacyStore.offers(serviceCode: String?) = serviceCode.isNullOrEmpty() || serviceCode == "ALL" || serviceCode in services

private fun Map<String, String>.of(request: CommerceStandInServer.Request) = this[request.lang] ?: values.first()

/** Each asked-for component: the services page's groups and banners and the components of every CMS page. */
/** A services banner or a page's component by uid (cms/components/ids, CatalogueRoutes.kt, asks here for the ids it lacks). */
internal fun CommerceStandInServer.healthComponent(id: String, request: CommerceStandInServer.Request): JSONObject? {
    val banner = health.serviceBanners[id]
    val pageComponent = pages.values.flatten().flatMap { it.second }.firstOrNull { it["uid"] == id }
    return when {
        banner != null -> JSONObject()
            .put("uid", banner.uid)
            .put("typeCode", "SimpleResponsiveBannerComponent")
            .put("hiddenOnMobile", "false")
            .put("bannerTitle", banner.title.of(request))
            .put("bannerDescirption", banner.description.of(request))
            .put("mobilelLinkUrl", banner.link)
            .put("mobileArabicUrl", banner.link)
        pageComponent != null -> JSONObject().apply {
            pageComponent.forEach { (key, value) -> put(key, if (value is Map<*, *>) value[request.lang] ?: value.values.first() else value) }
        }
        else -> null
    }
}

/** The FAQ topics; a search parameter keeps the questions whose question or answer holds it, and their topics. */
private fun CommerceStandInServer.faq(request: CommerceStandInServer.Request): CommerceStandInServer.Response {
    val term = request.query["searchParameter"].orEmpty().trim()
    val topics = JSONArray()
    health.faq.forEach { topic ->
        val questions = topic.questions.filter { (question, answer) ->
            term.isEmpty() || question.of(request).contains(term, ignoreCase = true) || answer.of(request).contains(term, ignoreCase = true)
        }
        if (questions.isNotEmpty()) {
            topics.put(
                JSONObject().put("topicName", topic.name.of(request)).put(
                    "questionaries",
                    JSONArray().apply { questions.forEach { (q, a) -> put(JSONObject().put("question", q.of(request)).put("answer", a.of(request))) } }
                )
            )
        }
    }
    return CommerceStandInServer.Response(200, JSONObject().put("faqData", topics))
}

/** A consignment by its code; a guest ("anonymous") may look up any order by its number. */
internal fun CommerceStandInServer.consignment(request: CommerceStandInServer.Request, userType: String, code: String): CommerceStandInServer.Response {
    if (userType != "anonymous" && userOf(request) == null) return error(401, "AccessDeniedError", "Access is denied")
    val consignment = health.consignments[code] ?: health.consignments.values.firstOrNull { it.orderCode == code }
        ?: return error(400, "UnknownIdentifierError", "No order found with number $code")
    return CommerceStandInServer.Response(
        200,
        JSONObject()
            .put("code", consignment.code)
            .put("orderCode", consignment.orderCode)
            .put("aldawaaDocumentCode", consignment.documentCode)
            .put("status", consignment.status)
            .put("statusDisplay", consignment.status.lowercase())
            .put("deliveryDate", consignment.deliveryDate)
            .put("consignmentTotalPrice", JSONObject().put("currencyIso", "SAR").put("value", consignment.total).put("formattedValue", "SAR %.2f".format(consignment.total)))
            .put("deliveryMode", JSONObject().put("code", consignment.deliveryMode))
            .put("entries", JSONArray().apply { consignment.entries.forEach { (product, quantity) -> put(JSONObject().put("quantity", quantity).put("orderEntry", JSONObject().put("quantity", quantity).put("product", JSONObject().put("code", product)))) } })
    )
}

private fun CommerceStandInServer.storeJson(request: CommerceStandInServer.Request, store: HealthState.PharmacyStore, area: HealthState.StoreArea): JSONObject {
    val city = cities.first { it.code == area.cityCode }
    return JSONObject()
        .put("name", store.name)
        .put("displayName", store.displayName.of(request))
        .put("geoPoint", JSONObject().put("latitude", store.latitude).put("longitude", store.longitude))
        .put(
            "address", JSONObject()
                .put("formattedAddress", "${area.name.of(request)}, ${city.name[request.lang]}")
                .put("phone", store.phone)
                .put("area", JSONObject().put("code", area.code).put("name", area.name.of(request)))
                .put("city", JSONObject().put("code", city.code).put("name", city.name[request.lang]))
        )
        .put(
            "openingHours", JSONObject().put(
                "weekDayOpeningList",
                JSONArray().put(
                    JSONObject().put("weekDay", "Sun").put("closed", false)
                        .put("openingTime", JSONObject().put("formattedHour", "09:00").put("hour", 9).put("minute", 0))
                        .put("closingTime", JSONObject().put("formattedHour", "23:00").put("hour", 23).put("minute", 0))
                )
            )
        )
}

/** The stores that match, in pages of the request's pageSize. */
private fun CommerceStandInServer.storeList(
    request: CommerceStandInServer.Request,
    matches: (HealthState.PharmacyStore, HealthState.StoreArea) -> Boolean
): CommerceStandInServer.Response {
    val found = health.stores.mapNotNull { store -> health.areas.firstOrNull { it.code == store.areaCode }?.let { store to it } }
        .filter { (store, area) -> matches(store, area) }
    return storePage(request, found)
}

private fun CommerceStandInServer.storePage(request: CommerceStandInServer.Request, found: List<Pair<HealthState.PharmacyStore, HealthState.StoreArea>>): CommerceStandInServer.Response {
    val pageSize = request.query["pageSize"]?.toIntOrNull()?.takeIf { it > 0 } ?: 20
    val page = request.query["currentPage"]?.toIntOrNull() ?: 0
    val shown = found.drop(page * pageSize).take(pageSize)
    return CommerceStandInServer.Response(
        200,
        JSONObject()
            .put("stores", JSONArray().apply { shown.forEach { (store, area) -> put(storeJson(request, store, area)) } })
            .put(
                "pagination", JSONObject().put("currentPage", page).put("pageSize", pageSize).put("totalResults", found.size)
                    .put("totalPages", (found.size + pageSize - 1) / pageSize).put("sort", request.query["sort"] ?: "asc")
            )
    )
}

/** The stores within 25 km of the request's point that offer its service, nearest first. */
private fun CommerceStandInServer.storesNear(request: CommerceStandInServer.Request): CommerceStandInServer.Response {
    val latitude = request.query["latitude"]?.toDoubleOrNull() ?: return error(400, "ValidationError", "latitude is required")
    val longitude = request.query["longitude"]?.toDoubleOrNull() ?: return error(400, "ValidationError", "longitude is required")
    fun km(store: HealthState.PharmacyStore): Double {
        val dy = (store.latitude - latitude) * 111.0
        val dx = (store.longitude - longitude) * 111.0 * cos(Math.toRadians(latitude))
        return sqrt(dx * dx + dy * dy)
    }
    val found = health.stores.filter { it.offers(request.query["serviceCode"]) && km(it) <= 25.0 }.sortedBy { km(it) }
        .mapNotNull { store -> health.areas.firstOrNull { it.code == store.areaCode }?.let { store to it } }
    return storePage(request, found)
}
