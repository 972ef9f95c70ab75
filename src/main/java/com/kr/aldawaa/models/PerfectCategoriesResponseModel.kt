/*
 * Models a category listing: a top-level list of categories, each with an id, a name, a list of
 * sub-categories and an active flag. Every property has a default, so an absent key yields an
 * empty string, an empty list or false.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PerfectCategoriesResponseModel(
    @Json(name = "categories")
    var categories: List<PerfectCategory?>? = emptyList()
) {
    @JsonClass(generateAdapter = true)
    data class PerfectCategory(
        @Json(name = "id")
        var id: String? = "",
        @Json(name = "name")
        var name: String? = "",
        @Json(name = "sub_categories")
        var subCategories : List<PerfectSubCategories?>? = emptyList(),
        var active : Boolean = false
    ) {
        @JsonClass(generateAdapter = true)
        data class PerfectSubCategories(
            @Json(name = "id")
            var id: String? = "",
            @Json(name = "name")
            var name: String? = "",
            var active: Boolean = false
        )
    }
}
