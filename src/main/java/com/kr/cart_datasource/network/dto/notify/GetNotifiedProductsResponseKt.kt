/*
 * Maps the notified-products response to the domain model, keeping each result's product code and
 * name.
 */
package com.kr.cart_datasource.network.dto.notify

import com.kr.cart_domain.model.notifyme.CustomGetNotifiedProductsModel

/**
 * Each result becomes one model result in the same order, and an empty results list gives an empty
 * list.
 */
fun GetNotifiedProductsResponse.toCustomGetNotify() =
    CustomGetNotifiedProductsModel(
        results = results.map { result ->
            CustomGetNotifiedProductsModel.Result(
                product = CustomGetNotifiedProductsModel.Result.Product(
                    code = result.product.code,
                    name = result.product.name
                )
            )
        },

    )
