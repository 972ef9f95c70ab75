/*
 * Holds an address read from JSON through Moshi's generated adapter, with nested area, city,
 * country and type objects. Every field is nullable and has a default, so JSON keys that are
 * absent take the constructor defaults. The country, default flag, line1, phone and coordinates
 * are var, so they can be changed after parsing.
 */
package com.kr.core_domain.model.order_shared_data

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Each nested class also implements Serializable, because Java serialization of this object fails
 * if any non-null field's type cannot be serialized.
 */
@JsonClass(generateAdapter = true)
data class CustomAddress(
    val id: String? = null,
    val area: Area? = null,
    val city: City? = null,
    var country: Country? = null,
    var defaultAddress: Boolean? = false,
    val addressName: String? = null,
    val firstName: String? = "",
    val lastName: String? = "",
    var line1: String? = "",
    var phone: String? = null,
    val postalCode: String? = null,
    val type: Type? = null,
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0
) : Serializable {
    @JsonClass(generateAdapter = true)
    data class Area(
        val code: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val name: String? = null,
        val aldawaaCode: String? = null
    ) : Serializable

    @JsonClass(generateAdapter = true)
    data class City(
        val code: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val name: String? = null
    ) : Serializable

    @JsonClass(generateAdapter = true)
    data class Country(
        val isocode: String? = null,
        val isdcode: String? = null,
        val name: String? = null
    ) : Serializable

    @JsonClass(generateAdapter = true)
    data class Type(val code: String? = null, val name: String? = "", val icon: Int? = null) :
        Serializable
}
