/*
 * Describes a three-level category tree read from JSON, and maps its second level to and from Room
 * rows. Moshi-generated adapters decode the response into CategoryResponseModel. Its childrenData
 * holds ChildrenData items, and each of those holds ChildrenDataSub items. ChildrenData is also
 * the entity for categories_table. asDatabaseModel turns a decoded response into rows to store,
 * and asDomainModel copies loaded rows into new ChildrenData objects. Neither mapper copies carId,
 * isChecked or isExpand, so those come out at their defaults.
 */
package com.kr.aldawaa.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys missing from the JSON fall back to the Kotlin defaults here. An explicit null for one of
 * the non-null String fields, such as category_icon, fails decoding instead.
 */
@JsonClass(generateAdapter = true)
data class CategoryResponseModel(
    @Json(name = "children_data")
    var childrenData: List<ChildrenData> = listOf(),
    @Json(name = "id")
    var id: Int? = 0,
    @Json(name = "image")
    var image: String? = "",
    @Json(name = "include_in_menu")
    var includeInMenu: String? = "",
    @Json(name = "is_active")
    var isActive: Boolean? = false,
    @Json(name = "name")
    var name: String? = "",
    @Json(name = "parent_id")
    var parentId: Int? = 0,
    @Json(name = "position")
    var position: Int? = 0,
    @Json(name = "category_icon")
    var icon: String = "",
    @Json(name = "category_color")
    var bgColor: String = "",
    @Json(name = "rectangle_background_image")
    var rectangleBgImage: String = "",
    @Json(name = "square_background_image")
    var squareBgImage: String = "",
    @Json(name = "category_name_text_color")
    var categoryNameTextColor: String = "",
    @Json(name = "additional_text_color")
    var additionalTextColor: String = "",
    @Json(name = "product_count")
    var productCount: Int? = 0,
) {
    /**
     * Category one level below the root. Its constructor fields match the root's, except that its
     * own children are typed ChildrenDataSub and the list itself may be null.
     */
    @JsonClass(generateAdapter = true)
    @Entity(tableName = "categories_table")
    data class ChildrenData(
        @Json(name = "children_data")
        var childrenData: List<ChildrenDataSub>? = listOf(),
        @Json(name = "id")
        var id: Int? = 0,
        @Json(name = "image")
        var image: String? = "",
        @Json(name = "include_in_menu")
        var includeInMenu: String? = "",
        @Json(name = "category_icon")
        var icon: String = "",
        @Json(name = "category_color")
        var bgColor: String = "",
        @Json(name = "rectangle_background_image")
        var rectangleBgImage: String = "",
        @Json(name = "square_background_image")
        var squareBgImage: String = "",
        @Json(name = "category_name_text_color")
        var categoryNameTextColor: String = "",
        @Json(name = "additional_text_color")
        var additionalTextColor: String = "",
        @Json(name = "is_active")
        var isActive: Boolean? = false,
        @Json(name = "name")
        var name: String? = "",
        @Json(name = "parent_id")
        var parentId: Int? = 0,
        @Json(name = "position")
        var position: Int? = 0,
        @Json(name = "product_count")
        var productCount: Int? = 0
    ) {
        /**
         * A value of 0 counts as unset, so Room generates a fresh key on insert. Both mappers
         * leave it at 0, so every mapped row gets a new key when stored.
         */
        @PrimaryKey(autoGenerate = true)
        var carId: Int = 0
        /**
         * Declared in the body, not the constructor, so the data class equals, hashCode, copy and
         * toString ignore this flag and isExpand below. Both mappers leave them false.
         */
        var isChecked: Boolean = false
        var isExpand: Boolean = false
        /**
         * Deepest typed level. Its own children are List<Any?>, so Moshi decodes any further
         * nesting into generic maps and lists rather than typed objects.
         */
        @JsonClass(generateAdapter = true)
        data class ChildrenDataSub(
            @Json(name = "children_data")
            var childrenData: List<Any?>? = listOf(),
            @Json(name = "id")
            var id: Int? = 0,
            @Json(name = "image")
            var image: String? = "",
            @Json(name = "include_in_menu")
            var includeInMenu: String? = "",
            @Json(name = "category_icon")
            var icon: String = "",
            @Json(name = "category_color")
            var bgColor: String = "",
            @Json(name = "rectangle_background_image")
            var rectangleBgImage: String = "",
            @Json(name = "square_background_image")
            var squareBgImage: String = "",
            @Json(name = "category_name_text_color")
            var categoryNameTextColor: String = "",
            @Json(name = "additional_text_color")
            var additionalTextColor: String = "",
            @Json(name = "is_active")
            var isActive: Boolean? = false,
            @Json(name = "name")
            var name: String? = "",
            @Json(name = "parent_id")
            var parentId: Int? = 0,
            @Json(name = "position")
            var position: Int? = 0,
            @Json(name = "product_count")
            var productCount: Int? = 0
        )
    }
}

/**
 * Builds one new ChildrenData per root child by copying the fifteen constructor fields. A response
 * with 3 children gives a 3-element array, all with carId 0; an empty childrenData gives an empty
 * array. Nested child lists are passed by reference, not copied.
 */
fun CategoryResponseModel.asDatabaseModel(): Array<CategoryResponseModel.ChildrenData> {
    return childrenData.map {
        CategoryResponseModel.ChildrenData(
            childrenData = it.childrenData,
            id = it.id,
            image = it.image,
            includeInMenu = it.includeInMenu,
            isActive = it.isActive,
            name = it.name,
            parentId = it.parentId,
            position = it.position,
            icon = it.icon,
            bgColor = it.bgColor,
            rectangleBgImage = it.rectangleBgImage,
            squareBgImage = it.squareBgImage,
            categoryNameTextColor = it.categoryNameTextColor,
            additionalTextColor = it.additionalTextColor,
            productCount = it.productCount
        )
    }.toTypedArray()
}


/**
 * Copies each loaded row field by field, keeping order and size. The copies drop the row's
 * generated carId and reset isChecked and isExpand to false, so callers cannot read the stored key
 * back from the result.
 */
fun List<CategoryResponseModel.ChildrenData>.asDomainModel(): List<CategoryResponseModel.ChildrenData> {
    return map {
        CategoryResponseModel.ChildrenData(
            childrenData = it.childrenData,
            id = it.id,
            image = it.image,
            includeInMenu = it.includeInMenu,
            isActive = it.isActive,
            name = it.name,
            parentId = it.parentId,
            position = it.position,
            icon = it.icon,
            bgColor = it.bgColor,
            rectangleBgImage = it.rectangleBgImage,
            squareBgImage = it.squareBgImage,
            categoryNameTextColor = it.categoryNameTextColor,
            additionalTextColor = it.additionalTextColor,
            productCount = it.productCount
        )
    }
}
