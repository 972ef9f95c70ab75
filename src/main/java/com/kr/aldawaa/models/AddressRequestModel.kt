/*
 * Carries one address as a JSON object. Each Kotlin property is bound to a snake_case key by its
 * @Json name, so renaming a property leaves the JSON unchanged, while editing a name argument
 * changes the key.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses AddressRequestModelJsonAdapter for this class. Every field except street may be null.
 */
@JsonClass(generateAdapter = true)
data class AddressRequestModel(
    @Json(name = "address_latitude")
    var addressLatitude: String?,
    @Json(name = "address_longitude")
    var addressLongitude: String?,
    @Json(name = "city")
    var city: String?,
    @Json(name = "postcode")
    var postCode: String?,
    @Json(name = "city_code")
    var cityCode: String?,
    @Json(name = "firstname")
    var firstname: String?,
    @Json(name = "is_default_billing")
    var isDefaultBilling: String?,
    @Json(name = "is_default_shipping")
    var isDefaultShipping: String?,
    @Json(name = "lastname")
    var lastname: String?,
    @Json(name = "region")
    var region: String?,
    @Json(name = "region_code")
    var regionCode: String?,
    @Json(name = "street")
    var street: List<String>,
    @Json(name = "telephone")
    var telephone: String?
)
