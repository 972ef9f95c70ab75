package com.kr.prescription_datasource.network.dto.prescriptionprofile

import com.kr.core.Constants
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListDetailsResponseModel
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListResponseModel

/**
 * Maps the network DTO to the domain model field by field. The insurance company name is chosen by
 * Constants.CURRENT_LANG at call time. When it is not "ar", the English name is stored in
 * insuranceCompanyArabicName, so a model mapped before a language switch keeps the earlier
 * language. A null items list becomes an empty list. Null entries inside the list still become
 * Item objects with all-null fields, so the item count matches the response.
 */
fun PrescriptionListDetailsResponse.toPrescriptionListDetails(): PrescriptionListDetailsResponseModel {
    // Member, Address and PickupStore are built even when the response lacks them, so callers get
    // objects with null fields instead of null references. errorCode, the messages and status are
    // passed through unchanged.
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
                    insuranceCompanyArabicName = if (Constants.CURRENT_LANG == "ar") resp?.member?.insuranceCompanyArabicName else resp?.member?.insuranceCompanyEnglishName,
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
