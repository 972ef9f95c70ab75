/*
 * Describes the parsed JSON reply: an overall status flag, messages in Arabic and English,
 * per-item results and optional pickup stores, which toWasfatyValidatorModel reshapes.
 */
package com.kr.prescription_datasource.network.dto

import com.kr.prescription_datasource.network.dto.prescriptioncollect.PickUpStoreResponModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WasfatyValidatorResponse(
    @Json(name = "items")
    val items: List<Item> = listOf(),
    @Json(name = "messageAR")
    val messageAR: String = "",
    @Json(name = "messageEN")
    val messageEN: String = "",
    @Json(name = "status")
    val status: Boolean = false,
    @Json(name = "stores")
    val stores: List<PickUpStoreResponModel.Response>? = listOf()
) {

    /**
     * The JSON key genericName is read into the property item, and status here is a free string,
     * unlike the Boolean status of the outer response.
     */
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "genericName")
        val item: String = "",
        @Json(name = "qty")
        val qty: Int = 0,
        @Json(name = "status")
        val status: String = ""
    )

}
