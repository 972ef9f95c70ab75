/*
 * Describes insurance companies as a list of items plus a total count, each falling back to empty
 * or zero when the key is absent.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsuranceCompaniesModel(
    @Json(name = "items") val items: List<Item> = emptyList(),
    @Json(name = "total_count") val totalCount: Int = 0,
) {
    /**
     * Each entry has a name and an id string, both defaulting to empty.
     */
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "company_name") val companyName: String = "",
        @Json(name = "insurancecompany_id") val insurancecompanyId: String = "",
    )
}
