/*
 * Describes a point of service by name, display name, address and geo point. Every field is
 * nullable but has a non-null default (empty strings, zero coordinates, nested objects from their
 * no-argument constructors), so a no-argument instance has no null fields.
 */
package com.kr.checkout_domain.model

import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City

data class DeliveryPointOfService(
    val address: Address?=Address(),
    val displayName: String?="",
    val geoPoint: GeoPoint?=GeoPoint(),
    val name: String?=""
){
    data class Address(
        val area: Area?=Area(),
        val city: City?=City(),
        val country: Country?=Country(),
        val defaultAddress: Boolean?=false,
        val id: String?="",
        val latitude: Double?=0.0,
        val line1: String?="",
        val longitude: Double?=0.0,
        val phone: String?="",
        val postalCode: String?="",
        val region: Region?=Region()
    ){
        data class Country(
            val isocode: String?=""
        )

        data class Region(
            val isocode: String?=""
        )
    }

    /**
     * These coordinates are separate from the Address latitude and longitude, and nothing here
     * keeps the two pairs in step.
     */
    data class GeoPoint(
        val latitude: Double?=0.0,
        val longitude: Double?=0.0
    )
}
