/*
 * Maps the decoded reply to PrescriptionListResponseModel for the domain layer. The pages and
 * total counts are dropped.
 */
@file:JvmName("AllPrescriptionListResponseKt")

package com.kr.prescription_datasource.network.dto.prescriptionprofile

import com.kr.core.PrescriptionType
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListResponseModel

/**
 * A null list stays null; a null entry becomes an entry whose fields are all null except type,
 * which is always the ALL_PRESCRIPTION name.
 */
internal fun AllPrescriptionListResponse.toAllPrescriptionList() =
    PrescriptionListResponseModel(
        errorCode = errorCode,
        messageAR = messageAR,
        messageEN = messageEN,
        response = response?.map { item ->
            PrescriptionListResponseModel.Response(
                id = item?.id,
                requestDate = item?.requestDate,
                requestType = item?.requestType,
                status = item?.status,
                title = item?.title,
                type = PrescriptionType.ALL_PRESCRIPTION.name
            )
        },
        status = status
    )
