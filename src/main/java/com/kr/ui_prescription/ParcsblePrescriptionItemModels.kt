/*
 * Extension functions turn one network PrescriptionListResponseModel.Response into the UI-side
 * PrescriptionListItems, with one mapper per prescription kind. Each mapper copies only the fields
 * that kind uses, and every field it does not pass keeps the default that PrescriptionListItems
 * declares. The mappers rebuild nested objects (member, pickup store, address, items) field by
 * field into PrescriptionListItems' own nested types, so the UI model holds no response types.
 */
package com.kr.ui_prescription

import com.kr.core.PrescriptionType
import com.kr.ui_prescription.PrescriptionListItems.Item
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListResponseModel

/**
 * Cash mapping copies the shared fields plus up to three attachments and the title. It passes no
 * nationalId, prescriptionId or member.
 */
fun PrescriptionListResponseModel.Response.toPrescriptionCashListItems(): PrescriptionListItems {
    return PrescriptionListItems(
        addDate = this.addDate,
        attachment1 = this.attachment1,
        attachment2 = this.attachment2,
        attachment3 = this.attachment3,
        callCenterStatus = this.callCenterStatus,
        customerComments = this.customerComments,
        id = this.id,
        orderNumber = this.orderNumber,
        status = this.status,
        title = this.title,
        type = this.type
    )


}


/**
 * Insurance mapping adds a fourth attachment, the national and prescription ids, and the member.
 * Member is always built, so a response without a member still yields a Member whose four fields
 * are null. Its arguments are positional, so their order must match Member's constructor.
 */
fun PrescriptionListResponseModel.Response.toPrescriptionInsuranceListItems(): PrescriptionListItems {
    return PrescriptionListItems(
        addDate = this.addDate,
        attachment1 = this.attachment1,
        attachment2 = this.attachment2,
        attachment3 = this.attachment3,
        attachment4 = this.attachment4,
        callCenterStatus = this.callCenterStatus,
        customerComments = this.customerComments,
        id = this.id,
        orderNumber = this.orderNumber,
        nationalId = this.nationalId,
        prescriptionId = this.prescriptionId,
        status = this.status,
        title = this.title,
        type = this.type,
        member = PrescriptionListItems.Member(
            this.member?.insuranceCompanyName,
            this.member?.insuranceCompanyId,
            this.member?.name,
            this.member?.nationalId
        )
    )

}

/**
 * Health mapping keeps only the first attachment and passes no title.
 */
fun PrescriptionListResponseModel.Response.toPrescriptionHealthListItems():PrescriptionListItems{

    return PrescriptionListItems(
        addDate = this.addDate,
        attachment1 = this.attachment1,
        callCenterStatus = this.callCenterStatus,
        customerComments = this.customerComments,
        id = this.id,
        orderNumber = this.orderNumber,
        nationalId = this.nationalId,
        prescriptionId = this.prescriptionId,
        status = this.status,
        type = this.type
    )

}

/**
 * Wasfaty mapping carries no attachments and no title, only the id, order, status and comment
 * fields.
 */
fun PrescriptionListResponseModel.Response.toPrescriptionWasfatyListItems():PrescriptionListItems{

    return PrescriptionListItems(
        addDate = this.addDate,
        callCenterStatus = this.callCenterStatus,
        customerComments = this.customerComments,
        id = this.id,
        orderNumber = this.orderNumber,
        nationalId = this.nationalId,
        prescriptionId = this.prescriptionId,
        status = this.status,
        type = this.type
    )

}

/**
 * Easy-order mapping ignores the response's type and always sets the enum constant's name,
 * "EASY_ORDER". Pickup store and address are always built, even when the response lacks them, and
 * then every field inside is null. Consumers must check the inner fields, not the object, to tell
 * whether one was set.
 */
fun PrescriptionListResponseModel.Response.toPrescriptionEasyOrderList() : PrescriptionListItems{

    return PrescriptionListItems(
        addDate = this.addDate,
        callCenterStatus = this.callCenterStatus,
        customerComments = this.customerComments,
        id = this.id,
        orderNumber = this.orderNumber,
        status = this.status,
        type = PrescriptionType.EASY_ORDER.name,
        mobile = this.mobile,
        items = this.items.map {
            // Elements of the response list may be null. A null element still becomes an Item with
            // every field null, so the result list has the same length as the source.
            Item(
                qty = it?.qty,
                desc = it?.desc,
                id = it?.id,
                title = it?.title,
                photo = it?.photo
            )
        },
        deliverySlotDate = this.deliverySlotDate,
        deliverySlotTime = this.deliverySlotTime,
        pickupStore = PrescriptionListItems.PickupStore(
            storeNameAR = this.pickupStore?.storeNameAR,
            storeNameEN = this.pickupStore?.storeNameEN,
            storeNameARPickup = this.pickupStore?.storeNameARPickup,
            storeNameENPickup = this.pickupStore?.storeNameENPickup,
            addressAR = this.pickupStore?.addressAR,
            addressEN = this.pickupStore?.addressEN,
            cityAR = this.pickupStore?.cityAR,
            cityEN = this.pickupStore?.cityEN,
            districtAR = this.pickupStore?.districtAR,
            districtEN = this.pickupStore?.districtEN,
            timeAR = this.pickupStore?.timeAR,
            timeEN = this.pickupStore?.timeEN
        ),
        address = PrescriptionListItems.Address(
            apartmentNumber = this.address?.apartmentNumber,
            buildingNumber = this.address?.buildingNumber,
            mobileNumber = this.address?.mobileNumber,
            street = this.address?.street,
            title = this.address?.title,
            cityAR = this.address?.cityAR,
            cityEN = this.address?.cityEN,
            districtAR = this.address?.districtAR,
            districtEN = this.address?.districtEN,
        ),
        deliveryMethod = this.deliveryMethod
    )
}
