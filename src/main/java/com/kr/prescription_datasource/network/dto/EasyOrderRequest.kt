/*
 * Defines the JSON body of an order request, made of an address, customer details, delivery method
 * and slot, a list of items, comments and a store code. Moshi serializes each class through the
 * key named in its @Json annotation. Every property is nullable and defaults to null, so callers
 * can build a request with only the fields they have.
 */
package com.kr.prescription_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EasyOrderRequest(
    @Json(name = "address") val address: Address? = null,
    @Json(name = "customer") val customer: Customer? = null,
    @Json(name = "deliveryMethod") val deliveryMethod: String? = null,
    @Json(name = "deliverySlotDate") val deliverySlotDate: String? = null,
    @Json(name = "deliverySlotTime") val deliverySlotTime: String? = null,
    @Json(name = "items") val items: List<Item?>? = null,
    @Json(name = "mobileNumber") val mobileNumber: String? = null,
    @Json(name = "requestComments") val requestComments: String? = null,
    @Json(name = "storeCode") val storeCode: String? = null
) {
    /**
     * A mobileNumber is also held on Customer and on the top-level request, and each one is
     * serialized on its own.
     */
    @JsonClass(generateAdapter = true)
    data class Address(
        @Json(name = "addressTitle") val addressTitle: String? = null,
        @Json(name = "apartmentNumber") val apartmentNumber: String? = null,
        @Json(name = "buildingNumber") val buildingNumber: String? = null,
        @Json(name = "cityId") val cityId: String? = null,
        @Json(name = "distrectId") val distrectId: String? = null,
        @Json(name = "externalId") val externalId: String? = null,
        @Json(name = "mobileNumber") val mobileNumber: String? = null,
        @Json(name = "street") val street: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Customer(
        @Json(name = "email") val email: String? = null,
        @Json(name = "externalId") val externalId: String? = null,
        @Json(name = "gender") val gender: String? = null,
        @Json(name = "mobileNumber") val mobileNumber: String? = null,
        @Json(name = "name") val name: String? = null
    )

    /**
     * The items list is typed List<Item?>, so single entries may be null as well as the whole
     * list, and qty is written as a JSON number.
     */
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "desc") val desc: String? = null,
        @Json(name = "photo") val photo: String? = null,
        @Json(name = "qty") val qty: Int? = null,
        @Json(name = "title") val title: String? = null
    )
}
