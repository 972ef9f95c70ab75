/*
 * Converts the easy-order list response into the same domain list model used for cash
 * prescriptions. Each entry is tagged EASY_ORDER and its nested items are copied field by field.
 */
package com.kr.prescription_datasource.network.dto.prescriptionprofile

import com.kr.core.PrescriptionType
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListResponseModel

/**
 * Items fallback: a null items list becomes one all-default Item, an empty list stays empty, and
 * [null] becomes one Item with every field null.
 */
fun PrescriptionEasyOrderListResponse.toPrescriptionEasyOrderList(): PrescriptionListResponseModel {
    return PrescriptionListResponseModel(
        errorCode = errorCode,
        messageAR = messageAR,
        messageEN = messageEN,
        status = status,
        response = response?.map { easyOrderResponse ->
            PrescriptionListResponseModel.Response(
                addDate = easyOrderResponse?.addDate,
                callCenterStatus = easyOrderResponse?.callCenterStatus,
                customerComments = easyOrderResponse?.customerComments,
                orderNumber = easyOrderResponse?.orderNumber,
                status = easyOrderResponse?.status,
                id = easyOrderResponse?.id,
                mobile = easyOrderResponse?.mobile,
                type = PrescriptionType.EASY_ORDER.name,
                items = easyOrderResponse?.items?.map { item ->
                    PrescriptionListResponseModel.Response.Item(
                        qty = item?.qty,
                        desc = item?.desc,
                        title = item?.title,
                        photo = item?.photo,
                        id = item?.id
                    )
                } ?: listOf(PrescriptionListResponseModel.Response.Item())
            )
        }
    )
}
