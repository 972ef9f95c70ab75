/*
 * Converts an addresses response into the domain AddressList by copying each network address,
 * field by field, into a CustomAddress with nested area, city, country and type values.
 */
@file:JvmName("GetAddressesResponseKt")

package com.kr.profile_datasource.network.dto.address

import com.kr.core_domain.model.order_shared_data.AddressList
import com.kr.core_domain.model.order_shared_data.CustomAddress

/**
 * Area, City, Country and Type are always built, even when the source object is null; in that case
 * their fields are simply all null.
 */
fun GetAddressesResponse.toCustomAddress(): AddressList {
    // A null items list falls back to an empty ArrayList, so AddressList never receives null here.
    return AddressList(
        items = items?.map {
            // defaultAddress becomes non-null: null and false both map to false, and only true
            // stays true.
            CustomAddress(
                id = it.id,
                area = CustomAddress.Area(
                    code = it.area?.code,
                    latitude = it.area?.latitude,
                    longitude = it.area?.longitude,
                    name = it.area?.name,
                    aldawaaCode = it.area?.aldawaaCode
                ),
                city = CustomAddress.City(
                    code = it.city?.code,
                    latitude = it.city?.latitude,
                    longitude = it.city?.longitude,
                    name = it.city?.name
                ),
                country = CustomAddress.Country(
                    isocode = it.country?.isocode,
                    isdcode = it.country?.isdcode,
                    name = it.country?.name
                ),
                defaultAddress = it.defaultAddress == true,
                firstName = it.firstName,
                lastName = it.lastName,
                line1 = it.line1,
                phone = it.phone,
                postalCode = it.postalCode,
                type = CustomAddress.Type(code = it.type?.code, name = it.type?.name),
                latitude = it.latitude,
                longitude = it.longitude
            )
        } as ArrayList<CustomAddress>? ?: arrayListOf<CustomAddress>()
    )
}
