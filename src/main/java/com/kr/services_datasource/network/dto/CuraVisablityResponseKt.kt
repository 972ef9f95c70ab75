/*
 * Maps the network reply to CuraVisiblityModel field by field; a null data or a null key list
 * becomes a null list.
 */
package com.kr.services_datasource.network.dto

import com.kr.services_domain.model.curaVisibility.CuraVisiblityModel

fun CuraVisablityResponse.toResponse() = CuraVisiblityModel(
    this.code,
    CuraVisiblityModel.Data(this.data?.keyValues?.map { it1 ->
        CuraVisiblityModel.Data.KeyValue(it1.key, it1.value)
    }),
    this.message
)
