@file:JvmName("ShippingMethodsResponseKt")

package com.kr.checkout_datasource.network.dto

import com.kr.checkout_domain.model.ShippingMethod

// A missing "enabled" flag counts as available.
fun ShippingMethodsResponse.toShippingMethodResponse() = shippingModes?.map {
    // A null list maps to null, and null entries become methods with null fields.
    ShippingMethod(
        it?.code,
        it?.name,
        it?.description,
        it?.enabled ?: true
    )
}
