/*
 * Converts the cash prescription list response into the shared domain list model. It copies the
 * error code, the Arabic and English messages and the status as they are, and rebuilds each entry
 * as a domain entry stamped with the CASH type name.
 */
package com.kr.prescription_datasource.network.dto.prescriptionprofile

import com.kr.core.PrescriptionType
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListResponseModel

/**
 * A null response list stays null. A null entry still becomes a domain entry, with every copied
 * field null but type set to CASH. Model fields not passed here, such as mobile and items, keep
 * their constructor defaults.
 */
fun PrescriptionCashListResponse.toPrescriptionCashList(): PrescriptionListResponseModel {
    return PrescriptionListResponseModel(
        errorCode = errorCode,
        messageAR = messageAR,
        messageEN = messageEN,
        status = status,
        response = response?.map { byRefillResponse ->
            PrescriptionListResponseModel.Response(
                addDate = byRefillResponse?.addDate,
                attachment1 = byRefillResponse?.attachment1,
                attachment2 = byRefillResponse?.attachment2,
                attachment3 = byRefillResponse?.attachment3,
                callCenterStatus = byRefillResponse?.callCenterStatus,
                customerComments = byRefillResponse?.customerComments,
                id = byRefillResponse?.id,
                orderNumber = byRefillResponse?.orderNumber,
                status = byRefillResponse?.status,
                title = byRefillResponse?.title,
                type = PrescriptionType.CASH.name
            )
        }
    )
}
