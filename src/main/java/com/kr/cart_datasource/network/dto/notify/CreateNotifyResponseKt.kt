/*
 * Maps the create-notify network response into its domain model.
 */
package com.kr.cart_datasource.network.dto.notify

import com.kr.cart_domain.model.notifyme.CustomCreateNotifyModel

/**
 * Only the product's code and name are copied into the model.
 */
fun CreateNotifyResponse.toCustomCreateNotify() =
    CustomCreateNotifyModel(
        product = CustomCreateNotifyModel.CustomProduct(
            code = product.code,
            name = product.name,
        ),
    )
