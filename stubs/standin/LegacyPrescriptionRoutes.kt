// Stand-in for the older app's backend: the prescription requests (the kinds of request and what each needs, the instructions, the insurance companies, a customer's new request sent as a multipart form, and their requests, upcoming or previous) of LegacyStandInServer, seeded from stubs/standin/legacy-prescriptions.json.
package standin

import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.json.JSONArray
import org.json.JSONObject

private val prescriptionSeed by lazy { JSONObject(File("stubs/standin/legacy-prescriptions.json").readText()) }

/** Statuses of requests that are done: the "previous" list; all others are upcoming. */
private val DONE_REQUESTS = setOf("complete", "canceled")

/** Adds the prescription endpoints. */
internal fun LegacyStandInServer.installPrescriptionRoutes() {
    route("GET", "/[^/]+/V1/aldawaa/prescription/request-types") { _, _ ->
        LegacyStandInServer.Response(200, prescriptionSeed.getJSONObject("requestTypes"))
    }
    route("GET", "/[^/]+/V1/aldawaa/prescription/instructions") { _, _ ->
        LegacyStandInServer.Response(200, JSONObject().put("text", prescriptionSeed.getString("instructions")))
    }
    route("GET", "/[^/]+/V1/aldawaa/prescription/instructions-easy") { _, _ ->
        LegacyStandInServer.Response(200, JSONObject().put("text", prescriptionSeed.getString("instructionsEasy")))
    }
    route("GET", "/[^/]+/V1/aldawaa/prescription/companies") { _, _ ->
        val companies = prescriptionSeed.getJSONArray("insuranceCompanies")
        LegacyStandInServer.Response(200, JSONObject().put("items", companies).put("total_count", companies.length()))
    }
    route("POST", "/[^/]+/V1/aldawaa/prescription/requests/add") { request, _ -> addRequest(request) }
    route("GET", "/[^/]+/V1/aldawaa/prescription/mine/requests/([^/]+)") { request, match ->
        val customer = customerOf(request) ?: return@route error(401, "The consumer isn't authorized to access the requests.")
        val previous = when (match.groupValues[1]) {
            "previous" -> true
            "up_coming" -> false
            else -> return@route error(400, "status must be up_coming or previous.")
        }
        val mine = prescriptionRequests.filter { it.getInt("customer_id") == customer.id && (it.getString("status") in DONE_REQUESTS) == previous }.reversed()
        LegacyStandInServer.Response(200, JSONObject().put("items", JSONArray(mine)).put("total_count", mine.size))
    }
}

/** The parts of a multipart/form-data body: each field's text, and for a file its size in characters. */
private fun parts(request: LegacyStandInServer.Request): Map<String, String> {
    val boundary = request.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"').orEmpty()
    if (boundary.isEmpty()) return emptyMap()
    return request.body.split("--$boundary").mapNotNull { part ->
        val head = part.substringBefore("\r\n\r\n", "")
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        name to if ("filename=" in head) "file:${content.length}" else content
    }.toMap()
}

/** Keeps the signed-in customer's request when it holds what its kind needs (a national id has 10 digits). */
private fun LegacyStandInServer.addRequest(request: LegacyStandInServer.Request): LegacyStandInServer.Response {
    val customer = customerOf(request) ?: return error(401, "The consumer isn't authorized to send requests.")
    val form = parts(request)
    val kind = form["state"].orEmpty()
    val needs = prescriptionSeed.getJSONObject("requestTypes").optJSONObject(if (kind == "myprescription") "wasfaty" else kind)
        ?: return error(400, "There is no request of kind $kind.")
    // The form sends the city's name as city_text and its area; the city's code is optional.
    val missing = needs.keys().asSequence().filter { needs.getString(it) == "required" && it != "city" && form[it].isNullOrBlank() }.toList()
    if (missing.isNotEmpty()) return error(400, "The request needs ${missing.joinToString(", ")}.")
    if (needs.optString("identification_number") == "required" && !Regex("\\d{10}").matches(form["identification_number"].orEmpty()))
        return error(400, "The national id has 10 digits.")
    val now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    val id = (prescriptionRequests.maxOfOrNull { it.getInt("insurancerequest_id") } ?: 0) + 1
    prescriptionRequests.add(
        JSONObject().put("insurancerequest_id", id).put("customer_id", customer.id)
            .put("customer_name", "${customer.firstname} ${customer.lastname}").put("state", kind).put("status", "pending")
            .put("address", form["address"].orEmpty()).put("area", form["area"].orEmpty()).put("city", form["city"].orEmpty())
            .put("text_city", form["city_text"].orEmpty()).put("mobile", form["mobile"].orEmpty())
            .put("identification_number", form["identification_number"].orEmpty()).put("prescription_number", form["prescription_number"].orEmpty())
            .put("insurance_company_id", form["insurance_company_id"].orEmpty()).put("request_note", form["request_note"].orEmpty())
            .put("prescription_image", form["prescription_image"].orEmpty())
            .put("created_at", now).put("updated_at", now)
    )
    return LegacyStandInServer.Response(200, JSONObject().put("status", "true").put("message", "Your request $id was sent."))
}
