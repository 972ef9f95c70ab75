/*
 * Helpers build the request DTOs for easy-order and prescription submissions from plain customer
 * fields, a CustomAddress and EasyOrder items. The easy-order and prescription variants fill the
 * same customer and address shapes into two different DTO classes, so a change to one address rule
 * must be made in both.
 */
package com.kr.ui_prescription

import android.util.Log
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.prescription_datasource.network.dto.EasyOrderRequest
import com.kr.prescription_datasource.network.dto.PrescriptionRequestBase
import com.kr.prescription_domain.EasyOrder

fun getCustomerData(
    email: String,
    customerId: String,
    gender: String,
    phone: String,
    name: String
): EasyOrderRequest.Customer {
    // Arguments are positional, so this order must match the Customer constructor's parameter
    // order. A swapped pair of strings would still compile and silently misplace data.
    return EasyOrderRequest.Customer(
        email, customerId, gender, phone, name
    )
}


fun getApiAddress(
    customerId: String,
    address: CustomAddress
): EasyOrderRequest.Address {
    val addressTypeCode = address.type?.code
    val adddressCityCode = address.city?.code
    val adddressAreaCode = address.area?.code
    val addressAddressId = address.id
    // The phone is the trimmed country dialling code followed by the trimmed number, and a missing
    // part becomes empty. For example, code "+1 " and phone " 5551234" give "+15551234".
    val addressPhone = address.country?.isdcode?.trim().orEmpty() + address.phone?.trim().orEmpty()
    val addressLine1 = address.line1
    // Empty strings fill the second and third positional slots. The type, city and area codes are
    // null when the address lacks them.
    return EasyOrderRequest.Address(
        addressTypeCode,
        "",
        "",
        adddressCityCode,
        adddressAreaCode,
        addressAddressId,
        addressPhone,
        addressLine1
    )

}

/**
 * Copies only desc, photo, qty and title for each item, keeping list order.
 */
fun getEasyOrderItems(items: List<EasyOrder>): List<EasyOrderRequest.Item> {
    return items.map { item ->
        EasyOrderRequest.Item(
            desc = item.desc,
            photo = item.photo,
            qty = item.qty,
            title = item.title
        )
    }
}

fun getCustomerDataPrescription(
    email: String,
    customerId: String,
    gender: String,
    phone: String,
    name: String
): PrescriptionRequestBase.Customer {
    return PrescriptionRequestBase.Customer(
        email, customerId, gender, phone, name
    )
}




fun getApiAddressPrescription(
    customerId: String,
    address: CustomAddress
): PrescriptionRequestBase.Address {
    Log.v("prescriptionAdresss", " cash-> its " + address)

    val addressTypeCode = address.type?.code
    val adddressCityCode = address.city?.code
    val adddressAreaCode = address.area?.code
    val addressAddressId = address.id
    val addressPhone = address.country?.isdcode?.trim().orEmpty() + address.phone?.trim().orEmpty()
    val addressLine1 = address.line1
    return PrescriptionRequestBase.Address(
        addressTypeCode,
        "",
        "",
        adddressCityCode,
        adddressAreaCode,
        addressAddressId,
        addressPhone,
        addressLine1
    )

}
