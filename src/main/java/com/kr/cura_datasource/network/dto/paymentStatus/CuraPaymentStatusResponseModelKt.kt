/*
 * Converts the network payment status reply into the domain model, copying code, message and the
 * nested status flag field by field.
 */
@file:JvmName("CuraPaymentStatusResponseModelKt")

package com.kr.cura_datasource.network.dto.paymentStatus

import com.kr.cura_domain.model.paymentStatus.CuraPaymentStatusModel

fun CuraPaymentStatusResponseModel.toCuraPaymentStatusResponse() = CuraPaymentStatusModel(
    code = code,
    data = CuraPaymentStatusModel.Data(
        statusCode = data.statusCode
    ),
    message = message
)
