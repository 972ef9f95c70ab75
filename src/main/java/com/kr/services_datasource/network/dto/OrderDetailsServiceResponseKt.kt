package com.kr.services_datasource.network.dto

import com.kr.core_domain.model.order_shared_data.Consignment
import com.kr.core_domain.model.order_shared_data.CustomAddress

/**
 * A missing shippingAddress still yields a CustomAddress with null fields, defaultAddress false
 * and an empty country name; country name is empty even when an address is present.
 * consignmentTotalPrice is likewise always built, holding nulls when absent. An absent total
 * price value yields an empty consignment total.
 */
fun OrderDetailsServiceResponse.toOrderConsignment() =
    Consignment(
        aldawaaDocumentCode = aldawaaDocumentCode,
        code = code,
        consignmentTotal = consignmentTotalPrice?.value?.toString() ?: "",
        deliveryDate = deliveryDate,
        shippingAddress = CustomAddress(
            id = this.shippingAddress?.id,
            area = CustomAddress.Area(
                code = this.shippingAddress?.area?.code,
                latitude = this.shippingAddress?.area?.latitude,
                longitude = this.shippingAddress?.area?.longitude,
                name = this.shippingAddress?.area?.name,
                aldawaaCode = this.shippingAddress?.area?.aldawaaCode
            ),
            city = CustomAddress.City(
                code = this.shippingAddress?.city?.code,
                name = this.shippingAddress?.city?.name,
            ),
            country = CustomAddress.Country(
                isocode = this.shippingAddress?.country?.isocode,
                isdcode = this.shippingAddress?.country?.isdcode,
                name = ""
            ),
            defaultAddress = this.shippingAddress?.defaultAddress ?: false,
            firstName = this.shippingAddress?.firstName,
            lastName = this.shippingAddress?.lastName,
            line1 = this.shippingAddress?.line1,
            phone = this.shippingAddress?.phone,
            postalCode = this.shippingAddress?.postalCode,
            type = CustomAddress.Type(
                code = this.shippingAddress?.type?.code,
                name = this.shippingAddress?.type?.name,
            ),
            latitude = this.shippingAddress?.latitude,
            longitude = this.shippingAddress?.longitude,
        ),
        status = status,
        statusDisplay = statusDisplay,
        consignmentTotalPrice = Consignment.ConsignmentTotalPrice(
            currencyIso = consignmentTotalPrice?.currencyIso,
            formattedValue = consignmentTotalPrice?.formattedValue,
            priceType = consignmentTotalPrice?.priceType,
            value = consignmentTotalPrice?.value
        ),
    )
