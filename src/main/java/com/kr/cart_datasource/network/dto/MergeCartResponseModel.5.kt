/*
 * Declares Moshi-mapped classes for a JSON response: a top-level code string plus a product record
 * nested under DeliveryOrderGroup and Entry. Each annotated class gets a generated adapter that
 * builds it through its primary constructor.
 */
package com.kr.cart_datasource.network.dto

import com.squareup.moshi.JsonClass

/**
 * The generated adapter requires code to be present and non-null; a missing or null value makes
 * parsing fail with a JsonDataException.
 */
@JsonClass(generateAdapter = true)
class MergeCartResponseModel(
    private val code: String
) {
    /**
     * Has no properties of its own, so its adapter reads none of a group's fields; it only scopes
     * Entry.
     */
    @JsonClass(generateAdapter = true)
    class DeliveryOrderGroup {

        /**
         * Also has no properties; it only gives Product the qualified name
         * DeliveryOrderGroup.Entry.Product.
         */
        @JsonClass(generateAdapter = true)
        class Entry {

            /**
             * Every parameter except images is non-nullable, so if any of them is missing or null,
             * decoding the whole product fails; images may be null or absent. Elements of the
             * List<Any> fields come back as Moshi's generic values, such as maps, lists, strings,
             * doubles and booleans. Because this is a data class, equals, hashCode and toString
             * cover all these fields even though they are private.
             */
            @JsonClass(generateAdapter = true)
            data class Product(
                private val addToCartDisabled: Boolean,
                private val arMaxDarkcircles: Int,
                private val arMaxSpots: Int,
                private val arMaxTexture: Int,
                private val arMaxWrinkles: Int,
                private val arMinDarkcircles: Int,
                private val arMinSpots: Int,
                private val arMinTexture: Int,
                private val arMinWrinkles: Int,
                private val availableForPickup: Boolean,
                private val baseOptions: List<Any>,
                private val brand: Brand,
                private val categories: List<Category>,
                private val code: String,
                private val configurable: Boolean,
                private val disabledQitafPayment: Boolean,
                private val enableARSkinAnalysis: Boolean,
                private val enabledArbahiPointsToHaveLabel: Boolean,
                private val enabledArbahiPointsToPayLabel: Boolean,
                private val enabledQitafPointsToPayLabel: Boolean,
                private val excludedFromPromotion: Boolean,
                private val hidePrice: Boolean,
                private val hidePriceLandingCategoryPage: Boolean,
                private val hidePricePDP: Boolean,
                private val hidePricePLP: Boolean,
                private val hidePriceSearch: Boolean,
                private val images: List<Image>?,
                private val inWishlist: Boolean,
                private val instagramFeed: Boolean,
                private val lenses: List<Any>,
                private val msiStock: Boolean,
                private val name: String,
                private val numberOfArbahiPointsToHave: Double,
                private val numberOfArbahiPointsToPay: Double,
                private val numberOfQitafPointsToPay: Double,
                private val potentialPromotions: List<Any>,
                private val prescription: Boolean,
                private val purchasable: Boolean,
                private val shippingAndPaymentConfigData: ShippingAndPaymentConfigData,
                private val stock: Stock,
                private val subscribeSave: Boolean,
                private val tryOutAR: Boolean,
                private val urgent: Boolean,
                private val url: String,
                private val visibility: String
            )
        }
    }
}
