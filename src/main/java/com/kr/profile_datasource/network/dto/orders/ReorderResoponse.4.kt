/*
 * Describes a reorder reply's JSON body for Moshi to decode. It holds a list of cart
 * modifications; each may hold an entry, and each entry may hold a product with its flags, limits,
 * prices and nested objects. Data flows one way, from the parser into these immutable nested data
 * classes, with no shared state or call order. Every property is nullable and defaults to null, so
 * a missing key decodes as null instead of failing, and callers must null-check each level.
 */
package com.kr.profile_datasource.network.dto.orders

import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi's code generator build a JsonAdapter for this class at
 * compile time, so no reflection is needed, and each nested class carries the same annotation to
 * get its own adapter. Both the list and its items may be null: [null, {}] gives two items, the
 * first null.
 */
@JsonClass(generateAdapter = true)
data class ReorderResoponse(
    val cartModifications: List<CartModification?>? = null
) {
    /**
     * An empty JSON object decodes to CartModification(entry = null) because of the default.
     */
    @JsonClass(generateAdapter = true)
    data class CartModification(
        val entry: Entry? = null,
    ) {
        /**
         * Only product is read from an entry; by default the generated adapter skips any other
         * keys.
         */
        @JsonClass(generateAdapter = true)
        data class Entry(
            val product: Product? = null,
        ) {

            /**
             * List<Any?> fields have no element type, so Moshi fills them with plain maps, lists,
             * strings, doubles, booleans or nulls that callers must cast. Int fields such as
             * maxOrderQuantity need whole numbers, so 2.5 makes Moshi throw JsonDataException,
             * while Double fields take either form.
             */
            @JsonClass(generateAdapter = true)
            data class Product(
                val addToCartDisabled: Boolean? = null,
                val arMaxDarkcircles: Int? = null,
                val arMaxSpots: Int? = null,
                val arMaxTexture: Int? = null,
                val arMaxWrinkles: Int? = null,
                val arMinDarkcircles: Int? = null,
                val arMinSpots: Int? = null,
                val arMinTexture: Int? = null,
                val arMinWrinkles: Int? = null,
                val availableForPickup: Boolean? = null,
                val baseOptions: List<Any?>? = null,
                val bonded: Boolean? = null,
                val brand: Brand? = null,
                val bundleProduct: Boolean? = null,
                val categories: List<Category>? = null,
                val clickAndCollect: String? = null,
                val code: String? = null,
                val configurable: Boolean? = null,
                val cura: Boolean? = null,
                val disabledQitafPayment: Boolean? = null,
                val enableARSkinAnalysis: Boolean? = null,
                val enableDelivery: Boolean? = null,
                val enablePickUp: Boolean? = null,
                val enabledArbahiPointsToHaveLabel: Boolean? = null,
                val enabledArbahiPointsToPayLabel: Boolean? = null,
                val enabledQitafPointsToPayLabel: Boolean? = null,
                val excludedFromPromotion: Boolean? = null,
                val fraction: Boolean? = null,
                val fractionIncrement: Double? = null,
                val hidePrice: Boolean? = null,
                val hidePriceLandingCategoryPage: Boolean? = null,
                val hidePricePDP: Boolean? = null,
                val hidePricePLP: Boolean? = null,
                val hidePriceSearch: Boolean? = null,
                val images: List<Image>? = null,
                val inWishlist: Boolean? = null,
                val instagramFeed: Boolean? = null,
                val isGiftCardProduct: Boolean? = null,
                val maxOrderQuantity: Int? = null,
                val minOrderQuantity: Int? = null,
                val msiStock: Boolean? = null,
                val name: String? = null,
                val notified: Boolean? = null,
                val numberOfArbahiPointsToHave: Double? = null,
                val numberOfArbahiPointsToPay: Double? = null,
                val numberOfQitafPointsToPay: Double? = null,
                val prescription: Boolean? = null,
                val price: Price? = null,
                val productLabels: List<Any?>? = null,
                val productPaymentOptions: List<ProductPaymentOption>? = null,
                val purchasable: Boolean? = null,
                val purchaseCount: String? = null,
                val ratingMap: List<Any?>? = null,
                val refundAddToCartMsg: String? = null,
                val searchKeywords: String? = null,
                val seoMetaDescription: String? = null,
                val seoMetaName: String? = null,
                val shippingAndPaymentConfigData: ShippingAndPaymentConfigData? = null,
                val showSpecialProductLabel: Boolean? = null,
                val special: Boolean? = null,
                val stock: Stock? = null,
                val subscribeSave: Boolean? = null,
                val tamara: Boolean? = null,
                val tamaraPDPLabel: String? = null,
                val tryOutAR: Boolean? = null,
                val url: String? = null,
                val urlProductName: String? = null,
                val visibility: String? = null,
                val wasleen: Boolean? = null
            )
        }
    }
}
