/*
 * Models a price decoded with kotlinx.serialization, nested under a "SAR" JSON key.
 */
package com.kr.aldawaa.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If "SAR" is absent, a default SAR is used; an explicit null stays null.
 */
@Serializable
data class PriceSearch(
    @SerialName("SAR")
    val sAR: SAR? = SAR()
) {
    /**
     * Missing keys fall back to 0, an empty string or false.
     */
    @Serializable
    data class SAR(
        @SerialName("default")
        val default: Int? = 0,
        @SerialName("default_formated")
        val defaultFormated: String? = "",
        @SerialName("special_from_date")
        val specialFromDate: Boolean? = false,
        @SerialName("special_to_date")
        val specialToDate: Boolean? = false
    )
}
