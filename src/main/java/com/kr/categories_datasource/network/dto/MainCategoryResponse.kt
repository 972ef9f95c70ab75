/*
 * Models the category tree from the network as nested, all-optional Moshi DTOs and flattens its
 * first three levels into the domain Category, SubCategory and Level3Category types. Missing JSON
 * keys parse as null instead of failing.
 */
package com.kr.categories_datasource.network.dto

import com.kr.component_domain.model.product.cateogry.Category
import com.kr.component_domain.model.product.cateogry.Level3Category
import com.kr.component_domain.model.product.cateogry.SubCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The category tree: each level lists its subcategories with the same fields.
 */
@JsonClass(generateAdapter = true)
data class MainCategoryResponse(
    @Json(name = "subcategories") val subcategories: List<Subcategory?>? = null
) {
    /**
     * Recursive node: its subcategories list uses the same shape, so any depth parses.
     */
    @JsonClass(generateAdapter = true)
    data class Subcategory(
        @Json(name = "id") val id: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "icon") val icon: Media? = null,
        @Json(name = "image") val image: Media? = null,
        @Json(name = "secondaryImage") val secondaryImage: Media? = null,
        @Json(name = "backgroundColor") val backgroundColor: String? = null,
        @Json(name = "fontColor") val fontColor: String? = null,
        @Json(name = "categoryDetails") val categoryDetails: CategoryDetails? = null,
        @Json(name = "subcategories") val subcategories: List<Subcategory?>? = null
    )

    /**
     * Styling on a top-level category that the mapper copies onto each of its children.
     */
    @JsonClass(generateAdapter = true)
    data class CategoryDetails(
        @Json(name = "categoryIcon") val categoryIcon: Media? = null,
        @Json(name = "categoryBackgroundColor") val categoryBackgroundColor: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "url") val url: String? = null
    )
}

/**
 * Returns null when the root list is null. A null entry becomes an object whose fields are all
 * null. Levels below the third are dropped.
 */
fun MainCategoryResponse.toCategory(): List<Category>? {
    // Each SubCategory takes its parent's categoryIcon URL with the first character removed. It
    // also takes the parent's background color with the first '#' turned into '0xFF', so "#1A2B3C"
    // becomes "0xFF1A2B3C".
    return       this.subcategories?.map { subcategory -> Category(subcategory?.id,subcategory?.name,subcategory?.icon?.url,subcategory?.backgroundColor,
        subcategory?.image?.url,subcategory?.fontColor,"",subcategory?.secondaryImage?.url,
        subcategory?.subcategories?.map {SubCategory(it?.id,it?.name,it?.icon?.url,
        it?.subcategories?.map { Level3Category(it?.id,it?.name,it?.url) },subcategory?.categoryDetails?.categoryIcon?.url?.drop(1),it?.url,subcategory?.categoryDetails?.categoryBackgroundColor?.replaceFirst("#","0xFF"))

        })}

}
