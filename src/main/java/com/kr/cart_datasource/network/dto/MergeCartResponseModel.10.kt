/*
 * Moshi models for a merge-cart response, with adapters generated at compile time for each
 * @JsonClass type. The top level reads only a code string. Entry holds no fields of its own and
 * only groups the nested Product shapes, which are decoded separately where they are used.
 */
package com.kr.cart_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The code property has no default and is non-null, so the generated adapter throws
 * JsonDataException when "code" is missing or null.
 */
@JsonClass(generateAdapter = true)
data class MergeCartResponseModel(
    private val code: String,
) {
    @JsonClass(generateAdapter = true)
    class Entry {
        /**
         * Each of the four constructor values has no default, so a JSON product object must supply
         * brand, code, name and url as non-null values, or decoding fails.
         */
        @JsonClass(generateAdapter = true)
        data class Product(
            private val brand: Brand,
            private val code: String,
            private val name: String,
            private val url: String,
        ) {
            /**
             * Defaults apply only when a key is absent. So a missing "categoryDetails" gives an
             * empty CategoryDetails, while an explicit JSON null stores null. A missing
             * numberOfProducts reads as 0.
             */
            @JsonClass(generateAdapter = true)
            data class Brand(
                @Json(name = "cardComponents")
                val cardComponents: String = "",
                @Json(name = "categoryDetails")
                val categoryDetails: CategoryDetails? = CategoryDetails(),
                @Json(name = "code")
                val code: String = "",
                @Json(name = "invisibleOnMenu")
                val invisibleOnMenu: Boolean = false,
                @Json(name = "invisibleOnOffers")
                val invisibleOnOffers: Boolean = false,
                @Json(name = "name")
                val name: String = "",
                @Json(name = "numberOfProducts")
                val numberOfProducts: Int = 0,
                @Json(name = "url")
                val url: String = ""
            ) {
                /**
                 * It declares no properties, so the fields of any JSON object are skipped and an
                 * empty instance results.
                 */
                @JsonClass(generateAdapter = true)
                class CategoryDetails
            }



            /**
             * It has the same fields, names and defaults as Brand, so the same JSON object decodes
             * into either type.
             */
            @JsonClass(generateAdapter = true)
            data class Category(
                @Json(name = "cardComponents")
                val cardComponents: String = "",
                @Json(name = "categoryDetails")
                val categoryDetails: CategoryDetails? = CategoryDetails(),
                @Json(name = "code")
                val code: String = "",
                @Json(name = "invisibleOnMenu")
                val invisibleOnMenu: Boolean = false,
                @Json(name = "invisibleOnOffers")
                val invisibleOnOffers: Boolean = false,
                @Json(name = "name")
                val name: String = "",
                @Json(name = "numberOfProducts")
                val numberOfProducts: Int = 0,
                @Json(name = "url")
                val url: String = ""
            ) {
                /**
                 * It is kept apart from Brand.CategoryDetails, so the two types are not
                 * interchangeable even though both are empty.
                 */
                @JsonClass(generateAdapter = true)
                class CategoryDetails
            }



            /**
             * Every field defaults to an empty string, so an empty JSON object yields an Image
             * with all four values blank.
             */
            @JsonClass(generateAdapter = true)
            data class Image(
                @Json(name = "altText")
                val altText: String = "",
                @Json(name = "format")
                val format: String = "",
                @Json(name = "imageType")
                val imageType: String = "",
                @Json(name = "url")
                val url: String = ""
            )



            /**
             * Absent flags read as false and an absent priority as 0.
             */
            @JsonClass(generateAdapter = true)
            data class ShippingAndPaymentConfigData(
                @Json(name = "delivery")
                val delivery: Boolean = false,
                @Json(name = "pickup")
                val pickup: Boolean = false,
                @Json(name = "priority")
                val priority: Int = 0
            )
        }
    }
}
