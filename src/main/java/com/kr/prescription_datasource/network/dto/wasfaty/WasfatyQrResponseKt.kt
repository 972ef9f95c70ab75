/*
 * Copies each field of the network reply one-to-one into the domain model without conversion, so
 * both shapes must stay aligned.
 */
package com.kr.prescription_datasource.network.dto.wasfaty

import com.kr.prescription_domain.WasfatyQrResponseModel

fun WasfatyQrResponse.toWasfatyQrResponse() : WasfatyQrResponseModel{
    return WasfatyQrResponseModel(
        errorCode = this.errorCode,
        messageAR = this.messageAR,
        messageEN = this.messageEN,
        patientId = this.patientId,
        reference = this.reference,
        status = this.status,
    )
}
