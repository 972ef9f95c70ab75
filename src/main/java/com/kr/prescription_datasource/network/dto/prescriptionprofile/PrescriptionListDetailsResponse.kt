package com.kr.prescription_datasource.network.dto.prescriptionprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so the generated adapter reads a missing key or
 * a JSON null as null instead of failing. Callers must null-check each field. The top-level status
 * is a Boolean, while Response.status under the same key is a String.
 */
@JsonClass(generateAdapter = true)
data class PrescriptionListDetailsResponse(
    @param:Json(name = "errorCode") val errorCode: String? = null,
    @param:Json(name = "messageAR") val messageAR: String? = null,
    @param:Json(name = "messageEN") val messageEN: String? = null,
    @param:Json(name = "response") val response: Response? = null,
    @param:Json(name = "status") val status: Boolean? = null
) {
    /**
     * The four attachments are fixed slots rather than a list, so any of them may be null
     * independently. Items can be null, which is distinct from an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class Response(
        @param:Json(name = "addDate") val addDate: String? = null,
        @param:Json(name = "address") val address: Address? = null,
        @param:Json(name = "attachment1") val attachment1: String? = null,
        @param:Json(name = "attachment2") val attachment2: String? = null,
        @param:Json(name = "attachment3") val attachment3: String? = null,
        @param:Json(name = "attachment4") val attachment4: String? = null,
        @param:Json(name = "customerComments") val customerComments: String? = null,
        @param:Json(name = "deliveryMethod") val deliveryMethod: String? = null,
        @param:Json(name = "deliverySlotDate") val deliverySlotDate: String? = null,
        @param:Json(name = "deliverySlotTime") val deliverySlotTime: String? = null,
        @param:Json(name = "id") val id: String? = null,
        @param:Json(name = "member") val member: Member? = null,
        @param:Json(name = "mobileNumber") val mobileNumber: String? = null,
        @param:Json(name = "nationalId") val nationalId: String? = null,
        @param:Json(name = "prescriptionId") val prescriptionId: String? = null,
        @param:Json(name = "status") val status: String? = null,
        @param:Json(name = "storeCode") val storeCode: String? = null,
        @param:Json(name = "title") val title: String? = null,
        @param:Json(name = "name") val name: String? = null,
        @param:Json(name = "pickupStore") val pickupStore: PickupStore? = null,
        @param:Json(name = "items") val items: List<Item>? = null
    ) {
        // City and district arrive as separate Arabic and English fields. This mobileNumber is
        // read independently of Response.mobileNumber.
        @JsonClass(generateAdapter = true)
        data class Address(
            @param:Json(name = "apartmentNumber") val apartmentNumber: String? = null,
            @param:Json(name = "buildingNumber") val buildingNumber: String? = null,
            @param:Json(name = "mobileNumber") val mobileNumber: String? = null,
            @param:Json(name = "street") val street: String? = null,
            @param:Json(name = "title") val title: String? = null,
            @param:Json(name = "cityAR") val cityAR: String? = null,
            @param:Json(name = "cityEN") val cityEN: String? = null,
            @param:Json(name = "districtAR") val districtAR: String? = null,
            @param:Json(name = "districtEN") val districtEN: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class Item(
            @param:Json(name = "desc") val desc: String? = null,
            @param:Json(name = "id") val id: String? = null,
            @param:Json(name = "photo") val photo: String? = null,
            @param:Json(name = "qty") val qty: String? = null,
            @param:Json(name = "title") val title: String? = null
        )

        // This nationalId is parsed separately from Response.nationalId, and nothing here ties the
        // two together.
        @JsonClass(generateAdapter = true)
        data class Member(
            @param:Json(name = "insuranceCompanyArabicName") val insuranceCompanyArabicName: String? = null,
            @param:Json(name = "insuranceCompanyEnglishName") val insuranceCompanyEnglishName: String? = null,
            @param:Json(name = "insuranceCompanyId") val insuranceCompanyId: String? = null,
            @param:Json(name = "name") val name: String? = null,
            @param:Json(name = "nationalId") val nationalId: String? = null
        )

        // Property names do not match their JSON keys. storeNameAR reads "arabicName", while
        // storeNameARPickup reads "storeNameAR", and likewise for EN. Renaming either property
        // without its @Json name changes which key fills it.
        @JsonClass(generateAdapter = true)
        data class PickupStore(
            @param:Json(name = "storeNameAR") val storeNameARPickup: String? = null,
            @param:Json(name = "storeNameEN") val storeNameENPickup: String? = null,
            @param:Json(name = "arabicName") val storeNameAR: String? = null,
            @param:Json(name = "englishName") val storeNameEN: String? = null,
            @param:Json(name = "addressAR") val addressAR: String? = null,
            @param:Json(name = "addressEN") val addressEN: String? = null,
            @param:Json(name = "cityAR") val cityAR: String? = null,
            @param:Json(name = "cityEN") val cityEN: String? = null,
            @param:Json(name = "districtAR") val districtAR: String? = null,
            @param:Json(name = "districtEN") val districtEN: String? = null,
            @param:Json(name = "timeAR") val timeAR: String? = null,
            @param:Json(name = "timeEN") val timeEN: String? = null
        )
    }
}
