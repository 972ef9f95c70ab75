/*
 * Converts the health prescription list reply into the domain list model, tagging every entry with
 * the health prescription type; the file-level JVM name fixes the class name Java callers see.
 */
@file:JvmName("PrescriptionHealthListResponseKt")

package com.kr.prescription_datasource.network.dto.prescriptionprofile

import com.kr.core.PrescriptionType
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListResponseModel

/**
 * The first three arguments are positional and must keep the domain constructor's parameter order;
 * pages and total are not carried over.
 */
fun PrescriptionHealthListResponse.toPrescriptionHealthList() = PrescriptionListResponseModel(
    errorCode, messageAR, messageEN, response = response?.map {
        // A null entry still yields an entry whose fields are all null but whose type is HEALTH.
        PrescriptionListResponseModel.Response(
            addDate = it?.addDate,
            attachment1 = it?.attachment1,
            callCenterStatus = it?.callCenterStatus,
            customerComments = it?.customerComments,
            id = it?.id,
            orderNumber = it?.orderNumber,
            status = it?.status,
            nationalId = it?.nationalId,
            prescriptionId = it?.prescriptionId,
            type = PrescriptionType.HEALTH.name
        )
    },
    status = status
)
