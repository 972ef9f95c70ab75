/*
 * Converts the decoded network reply into the domain list model and marks every entry as a Wasfaty
 * prescription. JvmName fixes the Java-visible class name for these top-level functions.
 */
@file:JvmName("PrescriptionWasfatyListResponseKt")

package com.kr.prescription_datasource.network.dto.prescriptionprofile

import com.kr.core.PrescriptionType
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListResponseModel

/**
 * The pages and total counts are dropped here, and a null response list stays null rather than
 * becoming empty.
 */
fun PrescriptionWasfatyListResponse.toPrescriptionWasfatyList() =
    PrescriptionListResponseModel(
        errorCode = errorCode,
        messageAR = messageAR,
        messageEN = messageEN,
        response = response?.map {
            // The type is set from the enum constant's name, so it is the string "WASFATY".
            PrescriptionListResponseModel.Response(
                addDate = it?.addDate,
                callCenterStatus = it?.callCenterStatus,
                customerComments = it?.customerComments,
                id = it?.id,
                orderNumber = it?.orderNumber,
                status = it?.status,
                nationalId = it?.nationalId,
                prescriptionId = it?.prescriptionId,
                type = PrescriptionType.WASFATY.name
            )
        },
        status = status
    )
