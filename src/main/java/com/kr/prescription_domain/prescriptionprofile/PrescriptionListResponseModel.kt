/*
 * Domain model for a prescription list reply, plus a helper that pads Base64 text to a multiple of
 * four characters. The outer model holds paging counts, Arabic and English messages and a list of
 * Response entries. Each Response nests member, address, pickup store with coordinates, and item
 * records. Every field has a default, so partial data still builds.
 */
package com.kr.prescription_domain.prescriptionprofile

/**
 * Appends '=' until the length is a multiple of four: a 10-character string has remainder 2 and
 * gains '==', a 7-character one gains '=', and a 12-character one is returned unchanged.
 */
fun fixBase64Padding(base64String: String): String {
    val padding = base64String.length % 4
    return if (padding > 0) base64String + "=".repeat(4 - padding) else base64String
}

data class PrescriptionListResponseModel(
    val errorCode: String? = null,
    val messageAR: String? = null,
    val messageEN: String? = null,
    val pages: Int? = null,
    val response: List<Response?>? = null,
    val status: Boolean? = null,
    val total: Int? = null
) {
    /**
     * Both the list model and the detail model use this type; items is its only non-nullable field
     * and defaults to an empty list, though its entries may be null.
     */
    data class Response(
        val addDate: String? = "",
        val attachment1: String? = null,
        val attachment2: String? = null,
        val attachment3: String? = null,
        val attachment4: String? = null,
        val callCenterStatus: String? = null,
        val customerComments: String? = "",
        val id: String? = "",
        val member: Member? = null,
        val orderNumber: String? = "",
        val status: String? = null,
        val title: String? = "",
        val nationalId: String? = "",
        val prescriptionId: String? = "",
        val type: String? = null,
        val mobile: String? = "",
        val items: List<Item?> = listOf(),
        val address: Address? = null,
        val deliveryMethod: String? = null,
        val deliverySlotDate: String? = null,
        val deliverySlotTime: String? = null,
        val mobileNumber: String? = "",
        val storeCode: String? = null,
        val requestDate: String? = null,
        val requestType: String? = null,
        val pickupStore:PickupStore?=null,
        val name: String? = null
    ) {

        /**
         * Store name, address, city, district and time each come as an Arabic and English pair,
         * with separate pickup-specific name fields.
         */
        data class  PickupStore(
            val storeNameAR: String? = null,
            val storeNameEN: String? = null,
            val storeNameARPickup: String? = null,
            val storeNameENPickup: String? = null,
            val addressAR: String? = null,
            val addressEN: String? = null,
            val cityAR: String? = null,
            val cityEN: String? = null,
            val districtAR: String? = null,
            val districtEN: String? = null,
            val timeAR: String? = null,
            val timeEN: String? = null,
            val geoPoint: GeoPoint?=null
        ){
            data class GeoPoint(
                val latitude: Double? = null,
                val longitude: Double? = null
            )
        }

        data class Member(
            val insuranceCompanyName: String? = "",
            val insuranceCompanyId:String?="",
            val name: String? = "",
            val nationalId: String? = ""
        )


        data class Item(
            val qty: String? = null,
            val desc: String? = null,
            val id: String? = null,
            val title: String? = null,
            val photo: String? = null
        )

        /**
         * Delivery address with Arabic and English city and district names.
         */
        data class Address(
            val apartmentNumber: String? = null,
            val buildingNumber: String? = null,
            val mobileNumber: String? = null,
            val street: String? = null,
            val title: String? = null,
            val cityAR: String? = null,
            val cityEN: String? = null,
            val districtAR: String? = null,
            val districtEN: String? = null
        )
    }
}
