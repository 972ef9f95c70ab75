// Stand-in for the in-pharmacy clinics service (APP_BASE_URL_CLINICS, port 18084 in the native-lib stand-in): cities, clinic pharmacies, their free slots, each patient's appointments and visits, and the consultation requests (the older app's api/ConsultingRequest form), kept in memory; every answer is computed from the request's JSON body and that state.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.charset.StandardCharsets
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

/** Serves the clinics API on 127.0.0.1:port. */
class ClinicsStandInServer(port: Int = 18084) {
    class City(val id: Int, val name: Map<String, String>)
    class Pharmacy(val id: Int, val code: String, val cityId: Int, val name: Map<String, String>, val address: String, val latitude: Double, val longitude: Double)
    /** A booked appointment: date as the slot's DateTime ("2026-12-20T09:30:00"). */
    class Appointment(val id: Int, val patientId: Int, val phone: String, var pharmacyId: Int, var date: String, val notes: String)
    class Visit(
        val id: Int, val phone: String, val pharmacyId: Int, val date: String, val doctor: String, val bloodPressure: String,
        /** The visit's other measures and answers, by the service's names (BP2, LipidsLDLC, LipidLoweringTherapyDrugs, ...). */
        val readings: Map<String, Any> = emptyMap()
    )

    val cities: MutableList<City> = CopyOnWriteArrayList(
        listOf(City(1, mapOf("english" to "Riyadh", "arabic" to "الرياض")), City(2, mapOf("english" to "Jeddah", "arabic" to "جدة")))
    )
    val pharmacies: MutableList<Pharmacy> = CopyOnWriteArrayList(
        listOf(
            Pharmacy(11, "S102", 1, mapOf("english" to "Olaya Clinic Pharmacy", "arabic" to "صيدلية عيادة العليا"), "Olaya St, Riyadh", 24.6950, 46.6800),
            Pharmacy(12, "S104", 1, mapOf("english" to "Malqa Clinic Pharmacy", "arabic" to "صيدلية عيادة الملقا"), "Malqa, Riyadh", 24.8050, 46.6150),
            Pharmacy(21, "S201", 2, mapOf("english" to "Rawdah Clinic Pharmacy", "arabic" to "صيدلية عيادة الروضة"), "Rawdah, Jeddah", 21.5610, 39.1560)
        )
    )
    /** The times of day each pharmacy's clinic takes appointments. */
    val slotTimes: List<String> = listOf("09:00", "09:30", "10:00", "10:30")
    val appointments: MutableList<Appointment> = CopyOnWriteArrayList()
    val visits: MutableList<Visit> = CopyOnWriteArrayList()
    /** The consultation requests received (api/ConsultingRequest): name, phone, email, preferredContact, questionText. */
    val consultingRequests: MutableList<JSONObject> = CopyOnWriteArrayList()
    /** Every request served, as "METHOD /path body". */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    private var nextId = 500
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "clinics-stand-in").apply { isDaemon = true } }
        createContext("/") { exchange -> serve(exchange) }
    }

    fun start(): ClinicsStandInServer = apply { server.start() }
    fun stop() = server.stop(0)

    private fun lang(body: JSONObject) = if (body.optString("Language") == "arabic") "arabic" else "english"
    private fun ok(message: String, json: JSONObject = JSONObject()) = json.put("StatusCode", 10).put("Message", message)
    private fun failed(message: String) = JSONObject().put("StatusCode", 20).put("Message", message)

    private fun pharmacyJson(pharmacy: Pharmacy, lang: String) = JSONObject()
        .put("Id", pharmacy.id).put("PharmacyName", pharmacy.name.getValue(lang)).put("PharmacyCode", pharmacy.code)
        .put("Address", pharmacy.address).put("Latitude", pharmacy.latitude).put("Longitude", pharmacy.longitude)
        .put("CityId", pharmacy.cityId).put("CityName", cities.first { it.id == pharmacy.cityId }.name.getValue(lang))

    /** A slot's schedule id: the pharmacy, the day and the slot's place in the day. */
    private fun scheduleId(pharmacyId: Int, dateTime: String) =
        (pharmacyId.toString() + dateTime.take(10).replace("-", "") + slotTimes.indexOf(dateTime.substring(11, 16))).toLong().rem(Int.MAX_VALUE).toInt()

    /** "2026-12-5" or "2026-12-05" as "2026-12-05". */
    private fun day(date: String): String {
        val parts = date.take(10).split('-').map { it.trim() }
        return if (parts.size == 3) "%s-%02d-%02d".format(java.util.Locale.ROOT, parts[0], parts[1].toInt(), parts[2].toInt()) else date
    }

    private fun appointmentJson(appointment: Appointment, lang: String): JSONObject {
        val pharmacy = pharmacies.first { it.id == appointment.pharmacyId }
        return JSONObject().put("Id", appointment.id).put("PatientId", appointment.patientId)
            .put("PharmacyName", pharmacy.name.getValue(lang)).put("DoctorName", "")
            .put("Date", appointment.date).put("PharmacyId", pharmacy.id).put("PharmacyCode", pharmacy.code)
            .put("PharmacyAddress", pharmacy.address).put("Latitude", pharmacy.latitude).put("Longitude", pharmacy.longitude)
    }

    private fun answer(path: String, body: JSONObject): JSONObject {
        val lang = lang(body)
        val phone = body.optString("PhoneNumber")
        return when (path) {
            "/GetCities" -> {
                val list = cities.filter { body.optString("EnName").isEmpty() || it.name.getValue("english").contains(body.optString("EnName"), true) }
                ok("", JSONObject().put("Cities", JSONArray().apply { list.forEach { put(JSONObject().put("Id", it.id).put("Name", it.name.getValue(lang))) } }).put("TotalCount", list.size))
            }
            "/GetPharamciesCity" -> {
                val list = pharmacies.filter { it.cityId == body.optInt("CityId") }
                ok("", JSONObject().put("cityPharmacies", JSONArray().apply { list.forEach { put(pharmacyJson(it, lang)) } }).put("TotalCount", list.size))
            }
            "/GetNearPharamcies" -> {
                val latitude = body.optString("Latitude").toDoubleOrNull() ?: return failed("Latitude is required")
                val longitude = body.optString("Longitude").toDoubleOrNull() ?: return failed("Longitude is required")
                fun distance(p: Pharmacy) = Math.hypot(p.latitude - latitude, p.longitude - longitude)
                val list = pharmacies.filter { distance(it) < 0.25 }.sortedBy { distance(it) }
                ok("", JSONObject().put("Pharmacies", JSONArray().apply { list.forEach { put(pharmacyJson(it, lang)) } }))
            }
            "/GetPharmacySchedule" -> {
                val pharmacyId = body.optInt("PharmacyId")
                val date = day(body.optString("AppointmentDate"))
                val free = slotTimes.map { "${date}T$it:00" }
                    .filter { dateTime -> appointments.none { it.pharmacyId == pharmacyId && it.date == dateTime } }
                ok("", JSONObject().put("AvaliableTime", JSONArray().apply {
                    free.forEach { put(JSONObject().put("DateTime", it).put("Time", it.substring(11, 16)).put("ScheduleId", scheduleId(pharmacyId, it))) }
                }))
            }
            "/SaveAppointment" -> {
                val pharmacyId = body.optInt("PharmacyId")
                val dateTime = body.optString("AppointmentDate")
                when {
                    pharmacies.none { it.id == pharmacyId } -> failed("Unknown pharmacy")
                    // The older app sends the slot's time without its schedule id.
                    dateTime.length < 16 || dateTime.substring(11, 16) !in slotTimes ||
                        (body.has("ScheduleId") && scheduleId(pharmacyId, dateTime) != body.optInt("ScheduleId")) -> failed("Choose one of the pharmacy's slots")
                    appointments.any { it.pharmacyId == pharmacyId && it.date == dateTime } -> failed("This slot is already booked")
                    else -> {
                        appointments.add(Appointment(++nextId, patientId(phone), phone, pharmacyId, dateTime, body.optString("Notes")))
                        ok("Your appointment is booked")
                    }
                }
            }
            "/GetPatientAppointment" -> {
                val list = appointments.filter { it.phone == phone }.sortedBy { it.date }
                ok("", JSONObject().put("resultList", JSONArray().apply { list.forEach { put(appointmentJson(it, lang)) } }).put("TotalCount", list.size))
            }
            "/DeleteAppointment" -> {
                val appointment = appointments.firstOrNull { it.id == body.optInt("AppointmentId") && it.patientId == body.optInt("PatientId") }
                    ?: return failed("No such appointment")
                appointments.remove(appointment)
                ok("Your appointment is cancelled")
            }
            "/UpdateAppointment" -> {
                val appointment = appointments.firstOrNull { it.id == body.optInt("ApointmentId") && it.patientId == body.optInt("PatientId") }
                    ?: return failed("No such appointment")
                val dateTime = body.optString("AppointmentDate")
                if (appointments.any { it !== appointment && it.pharmacyId == appointment.pharmacyId && it.date == dateTime }) return failed("This slot is already booked")
                appointment.date = dateTime
                ok("Your appointment is updated")
            }
            "/PatientVisits" -> {
                val list = visits.filter { patientId(it.phone) == patientId(phone) }
                ok("", JSONObject().put("resultList", JSONArray().apply {
                    list.forEach { visit ->
                        val pharmacy = pharmacies.first { it.id == visit.pharmacyId }
                        put(JSONObject().put("Id", visit.id).put("PatientId", patientId(phone)).put("PharmacyName", pharmacy.name.getValue(lang))
                            .put("DoctorName", visit.doctor).put("Date", visit.date).put("PharmacyId", pharmacy.id).put("PharmacyCode", pharmacy.code)
                            .put("PharmacyAddress", pharmacy.address).put("Latitude", pharmacy.latitude).put("Longitude", pharmacy.longitude))
                    }
                }).put("TotalCount", list.size))
            }
            "/VisitDetails" -> {
                val visit = visits.firstOrNull { it.id == body.optInt("VisitId") } ?: return failed("No such visit")
                val pharmacy = pharmacies.first { it.id == visit.pharmacyId }
                ok("", JSONObject(visit.readings).put("Id", visit.id).put("CreatedOn", visit.date).put("BP1", visit.bloodPressure)
                    .put("PharmacyName", pharmacy.name.getValue(lang)).put("PharmacyCode", pharmacy.code))
            }
            "/api/ConsultingRequest" -> {
                val request = JSONObject()
                for (field in listOf("name", "phone", "email", "preferredContact", "questionText")) {
                    if (body.optString(field).isBlank()) return JSONObject().put("result", false).put("message", "$field is required")
                    request.put(field, body.getString(field))
                }
                if (body.getString("preferredContact") !in setOf("1", "2")) return JSONObject().put("result", false).put("message", "preferredContact is 1 (phone) or 2 (e-mail)")
                consultingRequests.add(request)
                JSONObject().put("result", true)
            }
            else -> throw NoSuchElementException(path)
        }
    }

    /** A patient's id: the same for the same phone number. */
    private fun patientId(phone: String) = phone.filter { it.isDigit() }.takeLast(7).toIntOrNull() ?: 0

    /** A form-encoded body's fields. */
    private fun formJson(text: String) = JSONObject().apply {
        text.split('&').filter { '=' in it }.forEach {
            put(java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8"), java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8"))
        }
    }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val text = exchange.requestBody.readBytes().toString(StandardCharsets.UTF_8)
        requests.add("${exchange.requestMethod} $path $text")
        val (status, json) = try {
            val form = exchange.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")
            200 to answer(path, if (text.isBlank()) JSONObject() else if (form) formJson(text) else JSONObject(text))
        } catch (e: NoSuchElementException) {
            404 to failed("No resource $path")
        } catch (e: Exception) {
            400 to failed(e.toString())
        }
        val bytes = json.toString().toByteArray(StandardCharsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json;charset=UTF-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
