// Stand-in for the older app's backend: the countries and their cities (seeded from stubs/standin/legacy-addresses.json) and the customer's address book (list, add, update, delete), of LegacyStandInServer.
package standin

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

private val places by lazy { JSONObject(File("stubs/standin/legacy-addresses.json").readText()) }

/** Adds the address endpoints. */
internal fun LegacyStandInServer.installAddressRoutes() {
    route("GET", "/[^/]+/V1/crocoit/addresses/countries") { _, _ ->
        LegacyStandInServer.Response(200, JSONObject().put("countries", places.getJSONArray("countries")))
    }
    route("GET", "/[^/]+/V1/crocoit/addresses/cities/([^/]+)") { _, match ->
        // A dropdown's first entry is its empty prompt.
        val cities = JSONArray().put(JSONObject().put("label", "").put("value", ""))
        places.getJSONObject("cities").optJSONArray(match.groupValues[1])?.let { for (i in 0 until it.length()) cities.put(it.get(i)) }
        LegacyStandInServer.Response(200, JSONObject().put("cities", cities))
    }
    route("GET", "/[^/]+/V1/crocoit/addresses/mine") { request, _ ->
        val customer = customerOf(request) ?: return@route error(401, "The consumer isn't authorized to access the addresses.")
        addressBook(customer.id)
    }
    route("POST", "/[^/]+/V1/crocoit/addresses/mine/add") { request, _ -> saveAddress(request, null) }
    route("POST", "/[^/]+/V1/crocoit/addresses/mine/update/(\\d+)") { request, match -> saveAddress(request, match.groupValues[1].toInt()) }
    route("DELETE", "/[^/]+/V1/crocoit/addresses/mine/(\\d+)") { request, match ->
        val customer = customerOf(request) ?: return@route error(401, "The consumer isn't authorized to access the addresses.")
        val id = match.groupValues[1].toInt()
        if (addresses[customer.id].orEmpty().none { it.getInt("id") == id }) return@route error(404, "No address with id $id.")
        addresses[customer.id]!!.removeIf { it.getInt("id") == id }
        addressBook(customer.id)
    }
}

private fun LegacyStandInServer.addressBook(customerId: Int) =
    LegacyStandInServer.Response(200, JSONObject().put("addresses", JSONArray(addresses[customerId].orEmpty())))

/** Adds (id null) or replaces the customer's address from the request; a new default takes the place of the old one. */
private fun LegacyStandInServer.saveAddress(request: LegacyStandInServer.Request, id: Int?): LegacyStandInServer.Response {
    val customer = customerOf(request) ?: return error(401, "The consumer isn't authorized to access the addresses.")
    val body = request.json
    val street = body.optJSONArray("street")
    if (body.optString("firstname").isBlank() || street == null || street.optString(0).isBlank() || body.optString("city").isBlank())
        return error(400, "The name, street and city of the address are required.")
    val book = addresses.getOrPut(customer.id) { CopyOnWriteArrayList() }
    val old = id?.let { i -> book.firstOrNull { it.getInt("id") == i } ?: return error(404, "No address with id $i.") }
    val defaultShipping = body.optString("is_default_shipping") == "true"
    val defaultBilling = body.optString("is_default_billing") == "true"
    if (defaultShipping) book.forEach { it.put("default_shipping", false) }
    if (defaultBilling) book.forEach { it.put("default_billing", false) }
    val country = "SA"
    val countries = places.getJSONArray("countries")
    val countryName = (0 until countries.length()).map { countries.getJSONObject(it) }.first { it.getString("id") == country }.getString("full_name_english")
    val address = JSONObject()
        .put("id", id ?: ((book.maxOfOrNull { it.getInt("id") } ?: customer.id * 100) + 1))
        .put("customer_id", customer.id)
        .put("firstname", body.optString("firstname"))
        .put("lastname", body.optString("lastname"))
        .put("telephone", body.optString("telephone"))
        .put("street", street)
        .put("city", body.optString("city"))
        .put("country_id", country)
        .put("postcode", body.optString("postcode").trim())
        .put("default_shipping", defaultShipping)
        .put("default_billing", defaultBilling)
        .put("custom_attributes", JSONArray()
            .put(JSONObject().put("attribute_code", "customer_latitude").put("value", body.optString("address_latitude")))
            .put(JSONObject().put("attribute_code", "customer_longitude").put("value", body.optString("address_longitude")))
            .put(JSONObject().put("attribute_code", "city_dropdown").put("value", body.optString("city_code"))))
        .put("extension_attributes", JSONObject().put("country_name", countryName)
            .put("customer_latitude", body.optString("address_latitude")).put("customer_longitude", body.optString("address_longitude")))
    if (old != null) book[book.indexOf(old)] = address else book.add(address)
    return addressBook(customer.id)
}
