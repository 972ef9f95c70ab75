/*
 * Converts the decoded add-address response into the domain CustomAddress. The @file:JvmName
 * annotation fixes the name of the Java class that holds these top-level functions.
 */
@file:JvmName("AddNewAddressResponseModelKt")

package com.kr.profile_datasource.network.dto.add_address

import com.kr.core_domain.model.order_shared_data.CustomAddress

fun AddNewAddressResponseModel.toAddress(): CustomAddress {
    return CustomAddress(
        id = this.id,
        area = CustomAddress.Area(
            code = this.area?.code,
            latitude = this.area?.latitude,
            longitude = this.area?.longitude
        ),
        city = CustomAddress.City(code = this.city?.code),
        country = CustomAddress.Country(
            isocode = this.country?.isocode,
            isdcode = this.country?.isdcode
        ),
        this.defaultAddress == true,
        addressName = this.addressName,
        line1 = this.line1,
        phone = this.phone,
        postalCode = this.postalCode,
        type = CustomAddress.Type(code = this.type?.code),
        latitude = this.latitude?.toDouble(),
        longitude = this.longitude?.toDouble()
    )
}

fun AddNewAddressResponseModel.toCustomItem() {

}
