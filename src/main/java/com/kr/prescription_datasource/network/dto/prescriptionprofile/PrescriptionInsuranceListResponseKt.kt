/*
 * Maps the network list response into the domain PrescriptionListResponseModel. Each field is
 * copied one to one, and each entry is tagged as an insurance prescription.
 */
package com.kr.prescription_datasource.network.dto.prescriptionprofile

import com.kr.core.Constants
import com.kr.core.PrescriptionType
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListResponseModel

/**
 * A null response list stays null. A null entry still yields a Response whose fields are all null
 * except type. A Member is always built, even when member is absent. insuranceCompanyName takes
 * the Arabic name only when Constants.CURRENT_LANG equals "ar" and the English name otherwise.
 * pages and total are not passed on.
 */
fun PrescriptionInsuranceListResponse.toPrescriptionInsuranceList() = PrescriptionListResponseModel(
    errorCode = errorCode,
    messageAR = messageAR,
    messageEN = messageEN,
    response = response?.map { response ->
        PrescriptionListResponseModel.Response(
            addDate = response?.addDate,
            attachment1 = response?.attachment1,
            attachment2 = response?.attachment2,
            attachment3 = response?.attachment3,
            attachment4 = response?.attachment4,
            callCenterStatus = response?.callCenterStatus,
            customerComments = response?.customerComments,
            id = response?.id,
            member = PrescriptionListResponseModel.Response.Member(
                insuranceCompanyName = if (Constants.CURRENT_LANG == "ar") response?.member?.insuranceCompanyArabicName else response?.member?.insuranceCompanyEnglishName,
                insuranceCompanyId = response?.member?.insuranceCompanyId,
                name = response?.member?.name,
                nationalId = response?.member?.nationalId
            ),
            orderNumber = response?.orderNumber,
            status = response?.status,
            title = response?.title,
            type = PrescriptionType.INSURANCE.name
        )
    },
    status = status
)
