/*
 * Response record whose string fields default to empty and status to null.
 */
package com.kr.prescription_domain

data class BasicResponseModel(
    val errorCode: String? = "",
    val messageAR: String? = "",
    val messageEN: String? = "",
    val status: Boolean? = null,
    val requestId: String? = ""
)
