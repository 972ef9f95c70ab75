/*
 * Declares Moshi-decoded shapes for a cart merge response: a top-level model holding a single
 * "code" string, and a Product record nested inside two empty scoping classes. Moshi code
 * generation builds each class's adapter at compile time, so decoding needs no reflection.
 * Product's defaults fill any key missing from the JSON, and unknown keys are skipped by Moshi's
 * default reading.
 */
package com.kr.cart_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter for this class reads only the "code" key and ignores everything else in the
 * response. A missing "code" or a JSON null fails decoding, since the property is non-null and has
 * no default. Being private with no accessor here, the value cannot be read from outside the
 * class.
 */
@JsonClass(generateAdapter = true)
class MergeCartResponseModel(
    @Json(name = "code") private val code: String
) {
    /**
     * Has no properties, so its generated adapter binds nothing and it acts only as a namespace.
     * It is not a field of the outer model, so decoding a response never creates it.
     */
    @JsonClass(generateAdapter = true)
    class DeliveryOrderGroup {

        /**
         * Also has no properties and serves only to scope Product, so a Product is produced only
         * when its own adapter is asked for.
         */
        @JsonClass(generateAdapter = true)
        class Entry {

            /**
             * Every parameter has a default, so a bare "{}" decodes to a product with false flags,
             * zero counts, empty strings and lists, and default-built nested objects. An explicit
             * JSON null for any of these non-null properties still throws. The List<Any> fields
             * keep raw Moshi values such as maps, lists, strings and doubles. The Int fields
             * reject fractional numbers like 2.5, while the point counts accept them as Double.
             */
            @JsonClass(generateAdapter = true)
            data class Product(
                @Json(name = "addToCartDisabled") val addToCartDisabled: Boolean = false,
                @Json(name = "arMaxDarkcircles") val arMaxDarkcircles: Int = 0,
                @Json(name = "arMaxSpots") val arMaxSpots: Int = 0,
                @Json(name = "arMaxTexture") val arMaxTexture: Int = 0,
                @Json(name = "arMaxWrinkles") val arMaxWrinkles: Int = 0,
                @Json(name = "arMinDarkcircles") val arMinDarkcircles: Int = 0,
                @Json(name = "arMinSpots") val arMinSpots: Int = 0,
                @Json(name = "arMinTexture") val arMinTexture: Int = 0,
                @Json(name = "arMinWrinkles") val arMinWrinkles: Int = 0,
                @Json(name = "availableForPickup") val availableForPickup: Boolean = false,
                @Json(name = "baseOptions") val baseOptions: List<Any> = emptyList(),
                @Json(name = "brand") val brand: Brand = Brand(),
                @Json(name = "categories") val categories: List<Category> = emptyList(),
                @Json(name = "code") val code: String = "",
                @Json(name = "configurable") val configurable: Boolean = false,
                @Json(name = "disabledQitafPayment") val disabledQitafPayment: Boolean = false,
                @Json(name = "enableARSkinAnalysis") val enableARSkinAnalysis: Boolean = false,
                @Json(name = "enabledArbahiPointsToHaveLabel") val enabledArbahiPointsToHaveLabel: Boolean = false,
                @Json(name = "enabledArbahiPointsToPayLabel") val enabledArbahiPointsToPayLabel: Boolean = false,
                @Json(name = "enabledQitafPointsToPayLabel") val enabledQitafPointsToPayLabel: Boolean = false,
                @Json(name = "excludedFromPromotion") val excludedFromPromotion: Boolean = false,
                @Json(name = "hidePrice") val hidePrice: Boolean = false,
                @Json(name = "hidePriceLandingCategoryPage") val hidePriceLandingCategoryPage: Boolean = false,
                @Json(name = "hidePricePDP") val hidePricePDP: Boolean = false,
                @Json(name = "hidePricePLP") val hidePricePLP: Boolean = false,
                @Json(name = "hidePriceSearch") val hidePriceSearch: Boolean = false,
                @Json(name = "images") val images: List<Image> = emptyList(),
                @Json(name = "inWishlist") val inWishlist: Boolean = false,
                @Json(name = "instagramFeed") val instagramFeed: Boolean = false,
                @Json(name = "lenses") val lenses: List<Any> = emptyList(),
                @Json(name = "msiStock") val msiStock: Boolean = false,
                @Json(name = "name") val name: String = "",
                @Json(name = "numberOfArbahiPointsToHave") val numberOfArbahiPointsToHave: Double = 0.0,
                @Json(name = "numberOfArbahiPointsToPay") val numberOfArbahiPointsToPay: Double = 0.0,
                @Json(name = "numberOfQitafPointsToPay") val numberOfQitafPointsToPay: Double = 0.0,
                @Json(name = "potentialPromotions") val potentialPromotions: List<Any> = emptyList(),
                @Json(name = "prescription") val prescription: Boolean = false,
                @Json(name = "purchasable") val purchasable: Boolean = false,
                @Json(name = "shippingAndPaymentConfigData") val shippingAndPaymentConfigData: ShippingAndPaymentConfigData = ShippingAndPaymentConfigData(),
                @Json(name = "stock") val stock: Stock = Stock(),
                @Json(name = "subscribeSave") val subscribeSave: Boolean = false,
                @Json(name = "tryOutAR") val tryOutAR: Boolean = false,
                @Json(name = "urgent") val urgent: Boolean = false,
                @Json(name = "url") val url: String = "",
                @Json(name = "visibility") val visibility: String = ""
            )
        }
    }
}
