/*
 * Turns the parsed delivery modes into the domain model, one mode per entry, in the same order. A
 * null list stays null rather than becoming empty.
 */
package com.kr.checkout_datasource.network.dto

import com.kr.checkout_domain.model.DeliveryModesResponseModel

fun DeliveryModesResponse.toDeliveryModesResponse(): DeliveryModesResponseModel {
    return DeliveryModesResponseModel(
        deliveryModes = this.deliveryModes?.map {
            // DeliveryCost and Type are built even when the source objects are missing, so a mode
            // sent without a cost yields a DeliveryCost whose four fields are all null.
            DeliveryModesResponseModel.DeliveryMode(
                deliveryCost = DeliveryModesResponseModel.DeliveryMode.DeliveryCost(
                    currencyIso = it?.deliveryCost?.currencyIso,
                    formattedValue = it?.deliveryCost?.formattedValue,
                    priceType = it?.deliveryCost?.priceType,
                    value = it?.deliveryCost?.value
                ),
                name = it?.name,
                type = DeliveryModesResponseModel.DeliveryMode.Type(
                    code = it?.type?.code,
                    name = it?.type?.name
                )
            )
        }
    )
}
