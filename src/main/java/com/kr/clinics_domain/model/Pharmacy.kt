/*
 * Holds one pharmacy's name, code, address, coordinates and city; every field has a default, so no
 * arguments are required.
 */
package com.kr.clinics_domain.model

data class Pharmacy(
    val id: Int? = 0,
    val pharmacyName: String? = "",
    val pharmacyCode: String? = "",
    val address: String? = "",
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val cityId: Int? = 0,
    val cityName: String? = "",
    val phoneNumber: String = "8000000000"
)
