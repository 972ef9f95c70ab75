/*
 * Decodes a prescription-details reply and turns it into the domain model. Moshi-generated
 * adapters read the JSON into PrescriptionListDetailsResponse, whose nested Response holds the
 * prescription with its address, member, pickup store and item list. toPrescriptionListDetails
 * then copies that tree into PrescriptionListDetailsResponseModel, reusing the nested types of
 * PrescriptionListResponseModel. Every field is nullable with a null default, so a key missing
 * from the JSON yields null rather than a decoding failure. The mapping reads the shared
 * Constants.CURRENT_LANG at the moment it runs to pick one insurance company name.
 */
package com.kr.prescription_datasource.network.dto.prescriptionprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.kr.core.Constants
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListDetailsResponseModel
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListResponseModel

/**
 * Top-level envelope. Here status is a Boolean, while the prescription's own status inside
 * Response is a String. The error code and both message variants pass to the domain model
 * unchanged.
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
     * The attachments are four separate string fields, not a list. The delivery slot date and time
     * stay unparsed strings all the way into the domain model.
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
        // Both the Arabic and English city and district are kept. Unlike the member's insurance
        // name, the mapping makes no language choice for them and copies all nine fields as they
        // are.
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

        // qty stays the string the JSON sent and is never turned into a number here. A non-numeric
        // value therefore passes through the mapping untouched.
        @JsonClass(generateAdapter = true)
        data class Item(
            @param:Json(name = "desc") val desc: String? = null,
            @param:Json(name = "id") val id: String? = null,
            @param:Json(name = "photo") val photo: String? = null,
            @param:Json(name = "qty") val qty: String? = null,
            @param:Json(name = "title") val title: String? = null
        )

        // Carries both language forms of the insurance company name. The mapping keeps only one of
        // them, chosen by the current language.
        @JsonClass(generateAdapter = true)
        data class Member(
            @param:Json(name = "insuranceCompanyArabicName") val insuranceCompanyArabicName: String? = null,
            @param:Json(name = "insuranceCompanyEnglishName") val insuranceCompanyEnglishName: String? = null,
            @param:Json(name = "insuranceCompanyId") val insuranceCompanyId: String? = null,
            @param:Json(name = "name") val name: String? = null,
            @param:Json(name = "nationalId") val nationalId: String? = null
        )

        // Two JSON key pairs name the store. storeNameAR and storeNameEN land in the ...Pickup
        // properties, while arabicName and englishName land in storeNameAR and storeNameEN. The
        // mapping copies by Kotlin property name, so each JSON pair keeps its own field in the
        // domain model.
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

/**
 * member, address and pickupStore are always constructed, with all-null fields when their JSON
 * object was absent, so callers can't detect a missing object with a null check. A missing items
 * list becomes an empty list. insuranceCompanyName depends on the language at call time: with
 * CURRENT_LANG equal to "ar" it takes the Arabic name; with any other value, e.g. "en", it takes
 * the English one. Mapping the same DTO after a language change can therefore give a different
 * result.
 */
fun PrescriptionListDetailsResponse.toPrescriptionListDetails(): PrescriptionListDetailsResponseModel {
    // this.response.let uses a plain let, not ?.let, so the lambda runs even when response is
    // null. For that reason resp is nullable and every read goes through resp?.
    return PrescriptionListDetailsResponseModel(
        errorCode = this.errorCode,
        messageAR = this.messageAR,
        messageEN = this.messageEN,
        // The response model is always built; missing parts become null fields
        response = this.response.let { resp ->
            PrescriptionListResponseModel.Response(
                addDate = resp?.addDate,
                attachment1 = resp?.attachment1,
                attachment2 = resp?.attachment2,
                attachment3 = resp?.attachment3,
                attachment4 = resp?.attachment4,
                customerComments = resp?.customerComments,
                id = resp?.id,
                member = PrescriptionListResponseModel.Response.Member(
                    insuranceCompanyName = if (Constants.CURRENT_LANG == "ar") resp?.member?.insuranceCompanyArabicName else resp?.member?.insuranceCompanyEnglishName,
                    insuranceCompanyId = resp?.member?.insuranceCompanyId,
                    name = resp?.member?.name,
                    nationalId = resp?.member?.nationalId
                ),
                mobileNumber = resp?.mobileNumber,
                nationalId = resp?.nationalId,
                prescriptionId = resp?.prescriptionId,
                status = resp?.status,
                storeCode = resp?.storeCode,
                title = resp?.title,
                items = resp?.items?.map { item ->
                    PrescriptionListResponseModel.Response.Item(
                        qty = item?.qty,
                        desc = item?.desc,
                        id = item?.id,
                        title = item?.title,
                        photo = item?.photo
                    )
                } ?: emptyList(),
                address = PrescriptionListResponseModel.Response.Address(
                    apartmentNumber = resp?.address?.apartmentNumber,
                    buildingNumber = resp?.address?.buildingNumber,
                    mobileNumber = resp?.address?.mobileNumber,
                    street = resp?.address?.street,
                    title = resp?.address?.title,
                    cityAR = resp?.address?.cityAR,
                    cityEN = resp?.address?.cityEN,
                    districtAR = resp?.address?.districtAR,
                    districtEN = resp?.address?.districtEN
                ),
                deliveryMethod = resp?.deliveryMethod,
                deliverySlotDate = resp?.deliverySlotDate,
                deliverySlotTime = resp?.deliverySlotTime,
                pickupStore = PrescriptionListResponseModel.Response.PickupStore(
                    storeNameAR = resp?.pickupStore?.storeNameAR,
                    storeNameEN = resp?.pickupStore?.storeNameEN,
                    storeNameARPickup = resp?.pickupStore?.storeNameARPickup,
                    storeNameENPickup = resp?.pickupStore?.storeNameENPickup,
                    addressAR = resp?.pickupStore?.addressAR,
                    addressEN = resp?.pickupStore?.addressEN,
                    cityAR = resp?.pickupStore?.cityAR,
                    cityEN = resp?.pickupStore?.cityEN,
                    districtAR = resp?.pickupStore?.districtAR,
                    districtEN = resp?.pickupStore?.districtEN,
                    timeAR = resp?.pickupStore?.timeAR,
                    timeEN = resp?.pickupStore?.timeEN
                ),
                name = resp?.name
            )
        },
        status = this.status
    )
}
