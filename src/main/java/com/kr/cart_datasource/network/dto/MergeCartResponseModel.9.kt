/*
 * Moshi-generated adapters turn a merge-cart JSON reply into these immutable models. Decoding
 * starts at the top-level class, which keeps only the "code" string. Entry and its nested Product
 * give a further shape whose adapters can be called on their own. No state is shared and no call
 * order is needed.
 */
package com.kr.cart_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the "code" key is bound here, so Moshi skips every other key at this level. Because the
 * type is nullable, a missing or JSON-null "code" yields null instead of a decoding error.
 */
@JsonClass(generateAdapter = true)
data class MergeCartResponseModel(
    @Json(name = "code") val code: String?,
) {
    /**
     * Entry declares no properties, so its generated adapter reads a JSON object but keeps none of
     * its values. Its role is to scope Product as MergeCartResponseModel.Entry.Product.
     */
    @JsonClass(generateAdapter = true)
    class Entry(
    ) {
        /**
         * Each non-null property is required, so a missing or null key makes the generated adapter
         * throw. Only "images" may be absent, and only list elements typed with "?" may be null.
         * The points counts are Double, so a JSON 10 decodes as 10.0. All fields are private, so
         * only equals, hashCode, toString and copy on this data class expose them.
         */
        @JsonClass(generateAdapter = true)
        data class Product(
            @Json(name = "addToCartDisabled") private val addToCartDisabled: Boolean,
            @Json(name = "arMaxDarkcircles") private val arMaxDarkcircles: Int,
            @Json(name = "arMaxSpots") private val arMaxSpots: Int,
            @Json(name = "arMaxTexture") private val arMaxTexture: Int,
            @Json(name = "arMaxWrinkles") private val arMaxWrinkles: Int,
            @Json(name = "arMinDarkcircles") private val arMinDarkcircles: Int,
            @Json(name = "arMinSpots") private val arMinSpots: Int,
            @Json(name = "arMinTexture") private val arMinTexture: Int,
            @Json(name = "arMinWrinkles") private val arMinWrinkles: Int,
            @Json(name = "availableForPickup") private val availableForPickup: Boolean,
            @Json(name = "baseOptions") private val baseOptions: List<Any>,
            @Json(name = "brand") private val brand: Brand,
            @Json(name = "categories") private val categories: List<Category?>,
            @Json(name = "code") private val code: String,
            @Json(name = "configurable") private val configurable: Boolean,
            @Json(name = "disabledQitafPayment") private val disabledQitafPayment: Boolean,
            @Json(name = "enableARSkinAnalysis") private val enableARSkinAnalysis: Boolean,
            @Json(name = "enabledArbahiPointsToHaveLabel") private val enabledArbahiPointsToHaveLabel: Boolean,
            @Json(name = "enabledArbahiPointsToPayLabel") private val enabledArbahiPointsToPayLabel: Boolean,
            @Json(name = "enabledQitafPointsToPayLabel") private val enabledQitafPointsToPayLabel: Boolean,
            @Json(name = "excludedFromPromotion") private val excludedFromPromotion: Boolean,
            @Json(name = "hidePrice") private val hidePrice: Boolean,
            @Json(name = "hidePriceLandingCategoryPage") private val hidePriceLandingCategoryPage: Boolean,
            @Json(name = "hidePricePDP") private val hidePricePDP: Boolean,
            @Json(name = "hidePricePLP") private val hidePricePLP: Boolean,
            @Json(name = "hidePriceSearch") private val hidePriceSearch: Boolean,
            @Json(name = "images") private val images: List<Image?>?,
            @Json(name = "inWishlist") private val inWishlist: Boolean,
            @Json(name = "instagramFeed") private val instagramFeed: Boolean,
            @Json(name = "lenses") private val lenses: List<Any>,
            @Json(name = "msiStock") private val msiStock: Boolean,
            @Json(name = "name") private val name: String,
            @Json(name = "numberOfArbahiPointsToHave") private val numberOfArbahiPointsToHave: Double,
            @Json(name = "numberOfArbahiPointsToPay") private val numberOfArbahiPointsToPay: Double,
            @Json(name = "numberOfQitafPointsToPay") private val numberOfQitafPointsToPay: Double,
            @Json(name = "potentialPromotions") private val potentialPromotions: List<Any>,
            @Json(name = "prescription") private val prescription: Boolean,
            @Json(name = "purchasable") private val purchasable: Boolean,
            @Json(name = "shippingAndPaymentConfigData") private val shippingAndPaymentConfigData: ShippingAndPaymentConfigData,
            @Json(name = "stock") private val stock: Stock,
            @Json(name = "subscribeSave") private val subscribeSave: Boolean,
            @Json(name = "tryOutAR") private val tryOutAR: Boolean,
            @Json(name = "urgent") private val urgent: Boolean,
            @Json(name = "url") private val url: String,
            @Json(name = "visibility") private val visibility: String,
        )
    }


}
