/*
 * Response wrapping a nullable list of code entries whose showInMobile is a nullable String,
 * unlike MethodModel's Boolean flag.
 */
package com.kr.prescription_domain

data class PrescriptionMethodResponseModel(
    val errorCode: String? = "",
    val messageAR: String? = "",
    val messageEN: String? = "",
    val response: List<Response>? = emptyList(),
    val status: Boolean? = null
) {
    data class Response(
        val code: String? = "",
        val showInMobile: String? = null
    )
}
