/*
 * Moshi models for a merge-cart JSON response. Only the top-level code string is read into
 * MergeCartResponseModel. The nested classes describe product entry, brand, category, image and
 * shipping shapes, each with its own generated adapter, and are parsed only when used directly.
 */
package com.kr.cart_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * code has no default and is non-null, so the generated adapter throws when the key is missing or
 * null.
 */
@JsonClass(generateAdapter = true)
data class MergeCartResponseModel(
    @Json(name = "code") val code: String
) {
    /**
     * With no properties of its own, DeliveryOrderGroup only groups Entry under its name.
     */
    @JsonClass(generateAdapter = true)
    class DeliveryOrderGroup {

        @JsonClass(generateAdapter = true)
        data class Entry(
            @Json(name = "product") val product: Product
        ) {
            /**
             * None of the four fields has a default, so a response without brand, code, name or
             * url fails to parse.
             */
            @JsonClass(generateAdapter = true)
            data class Product(
                @Json(name = "brand") val brand: Brand,
                @Json(name = "code") val code: String,
                @Json(name = "name") val name: String,
                @Json(name = "url") val url: String
            ) {
                /**
                 * Every field has a default, so missing keys fall back to empty strings, false or
                 * 0. A missing categoryDetails becomes an empty CategoryDetails, while an explicit
                 * null stays null.
                 */
                @JsonClass(generateAdapter = true)
                data class Brand(
                    @Json(name = "cardComponents") val cardComponents: String = "",
                    @Json(name = "categoryDetails") val categoryDetails: CategoryDetails? = CategoryDetails(),
                    @Json(name = "code") val code: String = "",
                    @Json(name = "invisibleOnMenu") val invisibleOnMenu: Boolean = false,
                    @Json(name = "invisibleOnOffers") val invisibleOnOffers: Boolean = false,
                    @Json(name = "name") val name: String = "",
                    @Json(name = "numberOfProducts") val numberOfProducts: Int = 0,
                    @Json(name = "url") val url: String = ""
                ) {
                    /**
                     * With no properties, any keys inside this JSON object are skipped.
                     */
                    @JsonClass(generateAdapter = true)
                    class CategoryDetails
                }

                /**
                 * Category has the same fields and defaults as Brand but uses its own separate
                 * CategoryDetails type.
                 */
                @JsonClass(generateAdapter = true)
                data class Category(
                    @Json(name = "cardComponents") val cardComponents: String = "",
                    @Json(name = "categoryDetails") val categoryDetails: CategoryDetails? = CategoryDetails(),
                    @Json(name = "code") val code: String = "",
                    @Json(name = "invisibleOnMenu") val invisibleOnMenu: Boolean = false,
                    @Json(name = "invisibleOnOffers") val invisibleOnOffers: Boolean = false,
                    @Json(name = "name") val name: String = "",
                    @Json(name = "numberOfProducts") val numberOfProducts: Int = 0,
                    @Json(name = "url") val url: String = ""
                ) {
                    @JsonClass(generateAdapter = true)
                    class CategoryDetails
                }

                @JsonClass(generateAdapter = true)
                data class Image(
                    @Json(name = "altText") val altText: String = "",
                    @Json(name = "format") val format: String = "",
                    @Json(name = "imageType") val imageType: String = "",
                    @Json(name = "url") val url: String = ""
                )

                /**
                 * Missing delivery or pickup flags read as false, and a missing priority reads as
                 * 0.
                 */
                @JsonClass(generateAdapter = true)
                data class ShippingAndPaymentConfigData(
                    @Json(name = "delivery") val delivery: Boolean = false,
                    @Json(name = "pickup") val pickup: Boolean = false,
                    @Json(name = "priority") val priority: Int = 0
                )
            }
        }
    }
}
