/*
 * Maps the network reply for prescription methods onto the domain model, copying the top-level
 * fields as they are.
 */
@file:JvmName("PrescriptionMethodResponseKt")

package com.kr.prescription_datasource.network.dto

import com.kr.prescription_domain.PrescriptionMethodResponseModel

fun PrescriptionMethodResponse.toPrescriptionMethod(): PrescriptionMethodResponseModel {
    return PrescriptionMethodResponseModel(
        errorCode = errorCode,
        messageAR = messageAR,
        messageEN = messageEN,
        response = response?.map {
            // Only code and showInMobile are passed on, so name and showInWeb are dropped; a null
            // list stays null, and a null entry becomes a Response built from null values.
            PrescriptionMethodResponseModel.Response(
                code = it?.code,
                showInMobile = it?.showInMobile,
            )
        },
        status = status
    )
}
