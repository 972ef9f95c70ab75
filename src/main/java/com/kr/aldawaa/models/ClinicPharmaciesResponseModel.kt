/*
 * Holds a pharmacy-list response that a Moshi adapter decodes. Each @Json annotation maps a
 * property to its key, and absent keys take the declared defaults, such as an empty list.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClinicPharmaciesResponseModel(
    @Json(name = "cityPharmacies")
    val cityPharmacies: List<CityPharmacy> = emptyList(),
    @Json(name = "Message")
    val message: String = "",
    @Json(name = "StatusCode")
    val statusCode: Int = 0
) {
    /**
     * Every property here is nullable, so an explicit JSON null is kept as null rather than
     * rejected.
     */
    @JsonClass(generateAdapter = true)
    data class CityPharmacy(
        @Json(name = "Address")
        val address: String? = "",
        @Json(name = "CityId")
        val cityId: Int? = 0,
        @Json(name = "CityName")
        val cityName: String? = "",
        @Json(name = "GpsLocation")
        val gpsLocation: String? = "",
        @Json(name = "Id")
        val id: Int? = 0,
        @Json(name = "PharmacyCode")
        val pharmacyCode: String? = "",
        @Json(name = "PharmacyName")
        val pharmacyName: String? = ""
    )
}
