/*
 * Moshi parses the shared response envelope into BasicResponse, and toBasicModel copies it field
 * by field into the domain BasicResponseModel.
 */
package com.kr.prescription_datasource.network.dto

import com.kr.prescription_domain.BasicResponseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so a body that omits any key still parses and
 * the null passes through to the model.
 */
@JsonClass(generateAdapter = true)
data class BasicResponse(

    @Json(name = "errorCode")
    val errorCode: String? = null,
    @Json(name = "messageAR")
    val messageAR: String? = null,
    @Json(name = "messageEN")
    val messageEN: String? = null,
    @Json(name = "requestId")
    val requestId: String? = null,
    @Json(name = "status")
    val status: Boolean? = null
)

fun BasicResponse.toBasicModel(): BasicResponseModel{

    return BasicResponseModel(
        errorCode = this.errorCode,
        messageAR = this.messageAR ,
        messageEN =this.messageEN  ,
        status = this.status,
        requestId =this.requestId  ,

        )

}
