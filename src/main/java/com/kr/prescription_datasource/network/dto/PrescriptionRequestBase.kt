/*
 * Describes the JSON body of a prescription request for Moshi: the outer class carries delivery,
 * contact, payment, attachment and identity fields, and its nested types carry the address,
 * customer, line items and member. Each property is bound to its JSON key by @Json, so renaming a
 * Kotlin property leaves the wire format unchanged, while changing a @Json name changes it. Only
 * the nested types request generated adapters through @JsonClass.
 */
package com.kr.prescription_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Properties are var so a caller can fill the request in steps after building it. Attachments,
 * paymentMethod and title start as empty strings, and member starts as an empty Member, so these
 * fields are non-null until something sets them to null.
 */
data class PrescriptionRequestBase(
    @Json(name = "address")
    var address: Address? = null,
    @Json(name = "customer")
    var customer: Customer? = null,
    @Json(name = "deliveryMethod")
    var deliveryMethod: String? = null,
    @Json(name = "deliverySlotDate")
    var deliverySlotDate: String? = null,
    @Json(name = "deliverySlotTime")
    var deliverySlotTime: String? = null,
    @Json(name = "mobileNumber")
    var mobileNumber: String? = null,
    @Json(name = "requestComments")
    var requestComments: String? = null,
    @Json(name = "storeCode")
    var storeCode: String? = null,
    @Json(name = "items")
    var items: List<Item>? = null,
    @Json(name = "attachment1")
    var attachment1: String = "",
    @Json(name = "attachment2")
    var attachment2: String  = "",
    @Json(name = "attachment3")
    var attachment3: String ? = "",
    @Json(name = "paymentMethod")
    var paymentMethod: String = "",
    @Json(name = "title")
    var title: String = "",
    @Json(name = "attachment4")
    var attachment4: String ? = "",
    @Json(name = "member")
    var member: Member? = Member(),
    @Json(name = "nId")
    var nId: String? = "",
    @Json(name = "prescriptionId")
    var prescriptionId: String? = "",
) {
    /**
     * Delivery address; its mobileNumber is a separate field from the request's and the customer's
     * mobileNumber.
     */
    @JsonClass(generateAdapter = true)
    data class Address(
        @Json(name = "addressTitle")
        val addressTitle: String? = null,
        @Json(name = "apartmentNumber")
        val apartmentNumber: String? = null,
        @Json(name = "buildingNumber")
        val buildingNumber: String? = null,
        @Json(name = "cityId")
        val cityId: String? = null,
        @Json(name = "distrectId")
        val distrectId: String? = null,
        @Json(name = "externalId")
        val externalId: String? = null,
        @Json(name = "mobileNumber")
        val mobileNumber: String? = null,
        @Json(name = "street")
        val street: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Customer(
        @Json(name = "email")
        val email: String? = null,
        @Json(name = "externalId")
        val externalId: String? = null,
        @Json(name = "gender")
        val gender: String? = null,
        @Json(name = "mobileNumber")
        val mobileNumber: String? = null,
        @Json(name = "name")
        val name: String? = null
    )

    /**
     * Every field is nullable, so an item with no quantity or photo still fits the type.
     */
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "desc")
        val desc: String? = null,
        @Json(name = "photo")
        val photo: String? = null,
        @Json(name = "qty")
        val qty: Int? = null,
        @Json(name = "title")
        val title: String? = null
    )

    /**
     * The Kotlin property nId is written under the key nationalId, whereas the outer class's nId
     * keeps the key nId.
     */
    @JsonClass(generateAdapter = true)
    data class Member(
        @Json(name = "insuranceCompanyId")
        val insuranceCompanyId: String? = "",
        @Json(name = "nationalId")
        val nId: String = "",
        @Json(name = "name")
        val name: String = ""
    )

}
