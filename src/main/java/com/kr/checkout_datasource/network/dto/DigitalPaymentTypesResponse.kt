/*
 * Holds the payment-modes JSON body, whose paymentModes list Moshi reads into digitalPaymentTypes.
 */
package com.kr.checkout_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DigitalPaymentTypesResponse(
    @Json(name = "paymentModes") val digitalPaymentTypes: List<DigitalPaymentType>? = null
) {

    /**
     * When the keys are absent, enabled defaults to true and errorMsg to empty text, so only code
     * and name default to null.
     */
    @JsonClass(generateAdapter = true)
    data class DigitalPaymentType(
        @Json(name = "code") val code: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "enabled") val enabled: Boolean = true,
        @Json(name = "errorMessage") val errorMsg: String = ""
    )
}
