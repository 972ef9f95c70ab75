// Stand-in for the e-prescription service's Wasfaty, easy-order and click-and-collect endpoints (PrescriptionStandInServer, under occ/v2/aldawaa/users/{userId}/insurance): the national e-prescription registry the Wasfaty check asks (a national id and its prescriptions' medicines), the pick-up cities, districts and stores (the commerce stand-in's cities, store areas and pharmacies), and new Wasfaty and easy-order requests, kept in the prescription stand-in's requests.
package standin

import org.json.JSONArray
import org.json.JSONObject

/** The national e-prescription registry that the Wasfaty check looks in. */
class WasfatyState {
    /** A medicine of a national e-prescription: its generic name and quantity. */
    class Medicine(val genericName: String, val qty: Int)

    /** A national e-prescription: the patient's national id, its number and its medicines. */
    class EPrescription(val nationalId: String, val prescriptionId: String, val medicines: List<Medicine>)

    val ePrescriptions: MutableList<EPrescription> = java.util.concurrent.CopyOnWriteArrayList(
        listOf(
            EPrescription("1023456789", "WSF-77810", listOf(Medicine("Amlodipine 5 mg", 30), Medicine("Metformin 500 mg", 60))),
            EPrescription("1098765432", "WSF-55120", listOf(Medicine("Salbutamol inhaler", 1)))
        )
    )

    /** The generic names no pharmacy has now ("Out Of Stock" in the check). */
    val outOfStock: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())
}

private val wasfatyStates = java.util.WeakHashMap<PrescriptionStandInServer, WasfatyState>()

/** The e-prescription registry this server checks Wasfaty requests against (a test may change it). */
val PrescriptionStandInServer.wasfaty: WasfatyState
    get() = synchronized(wasfatyStates) { wasfatyStates.getOrPut(this) { WasfatyState() } }

private fun refused(en: String, ar: String) =
    CommerceStandInServer.Response(200, JSONObject().put("status", false).put("messageEN", en).put("messageAR", ar))

/** Adds the Wasfaty check and request, the easy-order request and list, and the pick-up cities, districts and stores. */
internal fun PrescriptionStandInServer.installWasfatyEasyOrderRoutes(commerce: CommerceStandInServer) {
    val health = commerce.health
    fun name(names: Map<String, String>, lang: String) = names[lang] ?: names.values.first()
    fun ePrescription(body: JSONObject) = wasfaty.ePrescriptions.firstOrNull {
        it.nationalId == body.optString("nationalId") && it.prescriptionId == body.optString("prescriptionId")
    }
    /** The pharmacies of a city (by code) and, if given, of one of its districts (area code), as the app's store list reads them. */
    fun stores(cityCode: String?, district: String?): JSONArray = JSONArray().apply {
        health.stores.filter { "PHARMACY" in it.services }.forEach { store ->
            val area = health.areas.first { it.code == store.areaCode }
            val city = commerce.cities.first { it.code == area.cityCode }
            if (city.code != cityCode || (!district.isNullOrEmpty() && area.code != district)) return@forEach
            put(
                JSONObject().put("storeCode", store.name).put("value", store.name)
                    .put("storeNameEN", name(store.displayName, "en")).put("storeNameAR", name(store.displayName, "ar"))
                    .put("englishName", name(store.displayName, "en")).put("arabicName", name(store.displayName, "ar"))
                    .put("addressEN", "${name(area.name, "en")}, ${name(city.name, "en")}").put("addressAR", "${name(area.name, "ar")}، ${name(city.name, "ar")}")
                    .put("cityEN", name(city.name, "en")).put("cityAR", name(city.name, "ar"))
                    .put("districtEN", name(area.name, "en")).put("districtAR", name(area.name, "ar"))
                    .put("gps", "${store.latitude},${store.longitude}").put("timeEN", "09:00-23:00").put("timeAR", "09:00-23:00")
            )
        }
    }
    fun ok(response: Any) = CommerceStandInServer.Response(200, JSONObject().put("status", true).put("response", response))

    routes["GET pickup-cities"] = { _ ->
        ok(JSONArray().apply {
            commerce.cities.filter { city -> stores(city.code, null).length() > 0 }.forEach { city ->
                put(JSONObject().put("value", city.code).put("titleEN", name(city.name, "en")).put("titleAR", name(city.name, "ar")))
            }
        })
    }
    routes["GET pickup-districts"] = { request ->
        // The districts (store areas) of the city with pharmacies; the app sends the city's code as cityEN.
        val city = request.query["cityEN"].orEmpty()
        ok(JSONArray().apply {
            health.areas.filter { it.cityCode == city && stores(city, it.code).length() > 0 }.forEach { area ->
                put(JSONObject().put("value", area.code).put("titleEN", name(area.name, "en")).put("titleAR", name(area.name, "ar"))
                    .put("cityEN", name(commerce.cities.first { it.code == city }.name, "en")))
            }
        })
    }
    routes["GET pickup-stores"] = { request -> ok(stores(request.query["cityEN"], request.query["districtEN"])) }

    routes["POST request-wasfaty-inquiry"] = { request ->
        // The prescription's medicines if the number is one of that national id's; for collection, the city's pharmacies too.
        val body = JSONObject(request.body)
        val found = ePrescription(body)
        if (found == null) refused("This prescription number does not belong to this national ID", "رقم الوصفة هذا لا يخص رقم الهوية هذا")
        else CommerceStandInServer.Response(
            200,
            JSONObject().put("status", true).put("messageEN", "").put("messageAR", "")
                .put("items", JSONArray().apply {
                    found.medicines.forEach {
                        put(JSONObject().put("genericName", it.genericName).put("qty", it.qty).put("status", if (it.genericName in wasfaty.outOfStock) "Out Of Stock" else "Available"))
                    }
                })
                .put("stores", JSONArray())
        )
    }
    routes["POST request-wasfaty"] = { request ->
        // A checked prescription, delivered ("D", to an address) or collected ("C", from a known pharmacy).
        val body = JSONObject(request.body)
        val found = ePrescription(body)
        val store = body.optString("storeCode")
        when {
            found == null -> refused("This prescription number does not belong to this national ID", "رقم الوصفة هذا لا يخص رقم الهوية هذا")
            body.optString("deliveryMethod") == "C" && health.stores.none { it.name == store } -> refused("Choose a pharmacy", "اختر صيدلية")
            body.optString("deliveryMethod") == "D" && body.optJSONObject("address") == null -> refused("Choose an address", "اختر عنوانا")
            else -> {
                val id = (5001 + prescriptionRequests.size).toString()
                prescriptionRequests.add(
                    PrescriptionStandInServer.PrescriptionRequest(
                        id, commerce.userOf(request)?.uid ?: "anonymous", "wasfaty", java.time.LocalDate.now().toString(), "pending",
                        "Wasfaty ${found.prescriptionId}", body.optString("requestComments"), body
                    )
                )
                CommerceStandInServer.Response(200, JSONObject().put("status", true).put("requestId", id))
            }
        }
    }
    routes["POST request-easy-order"] = { request ->
        // A list of named items, delivered or collected from a known pharmacy.
        val body = JSONObject(request.body)
        val items = body.optJSONArray("items") ?: JSONArray()
        val store = body.optString("storeCode")
        when {
            items.length() == 0 || (0 until items.length()).any { items.getJSONObject(it).optString("title").isEmpty() } ->
                refused("Add the items you need", "أضف ما تحتاجه")
            body.optString("deliveryMethod") == "C" && health.stores.none { it.name == store } -> refused("Choose a pharmacy", "اختر صيدلية")
            else -> {
                val id = (5001 + prescriptionRequests.size).toString()
                prescriptionRequests.add(
                    PrescriptionStandInServer.PrescriptionRequest(
                        id, commerce.userOf(request)?.uid ?: "anonymous", "easy_order", java.time.LocalDate.now().toString(), "pending",
                        items.getJSONObject(0).optString("title"), body.optString("requestComments"), body
                    )
                )
                CommerceStandInServer.Response(200, JSONObject().put("status", true).put("requestId", id))
            }
        }
    }
    routes["GET request-easy-order-list"] = { request ->
        // The customer's easy orders, newest first, 10 a page from page 1, each with its items as sent.
        val mine = prescriptionRequests.filter { it.customer == commerce.userOf(request)?.uid && it.type == "easy_order" }.reversed()
        val page = request.query["page"]?.toIntOrNull() ?: 1
        CommerceStandInServer.Response(
            200,
            JSONObject().put("status", true).put("total", mine.size).put("pages", (mine.size + 9) / 10).put("response", JSONArray().apply {
                mine.drop((page - 1) * 10).take(10).forEach { order ->
                    val sent = order.sent?.optJSONArray("items") ?: JSONArray()
                    put(
                        JSONObject().put("id", order.id).put("addDate", order.date).put("status", order.status).put("customerComments", order.comments)
                            .put("mobile", order.sent?.optString("mobileNumber")).put("orderNumber", order.id)
                            .put("items", JSONArray().apply {
                                (0 until sent.length()).map { sent.getJSONObject(it) }.forEachIndexed { index, item ->
                                    put(JSONObject().put("id", "${order.id}-${index + 1}").put("title", item.optString("title")).put("desc", item.optString("desc"))
                                        .put("qty", item.optInt("qty", 1).toString()).put("photo", item.optString("photo")))
                                }
                            })
                    )
                }
            })
        )
    }
}
