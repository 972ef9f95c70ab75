/*
 * Moshi-parsed list of services, each a code and name; both the list and its entries may be null.
 */
package com.kr.storelocator_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PharmaciesTypesResponseModel(
    @Json(name = "services")
    val services: List<Service?>? = null
){

    /**
     * A missing code or name defaults to an empty string, but an explicit JSON null still yields
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class Service(
        @Json(name = "code")
        val code: String?="",
        @Json(name = "name")
        val name: String?=""
    )
}
