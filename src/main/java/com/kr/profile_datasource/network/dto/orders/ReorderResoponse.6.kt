/*
 * Describes the JSON body of a reorder call as Moshi data classes: a cart header whose entries
 * each wrap one cart modification, which holds an entry with its prices and a large product
 * record. Moshi's generated adapters decode the tree from the top class downward, each nested
 * class through its own adapter, and there are no methods or shared state beyond data-class
 * equality, copy and toString. Every property is nullable, so an absent or null JSON field yields
 * null rather than a decoding failure.
 */
package com.kr.profile_datasource.network.dto.orders

import com.squareup.moshi.JsonClass

/**
 * mobileNumber is typed Any?, so Moshi returns whatever JSON shape arrives: a String, a Double for
 * any number, a Boolean, a Map, a List or null. Items of entries may themselves be null, so
 * callers must skip them before reading fields.
 */
@JsonClass(generateAdapter = true)
data class ReorderResoponse(
    val cartId: String?,
    val cartType: String?,
    val entries: List<CartModification?>?,
    val mobileNumber: Any?
) {

    /**
     * quantity is a Double while quantityAdded is an Int, so a value such as 1.5 decodes into
     * quantity but makes Moshi's Int adapter throw for quantityAdded. statusCode stays a raw
     * string with no enum mapping.
     */
    @JsonClass(generateAdapter = true)
    data class CartModification(
        val deliveryMode: Any?,
        val entry: Entry?,
        val quantity: Double?,
        val quantityAdded: Int?,
        val savedCartId: String?,
        val statusCode: String?
    ) {

        /**
         * baseOptions here allows null items, unlike Product.baseOptions, and its elements decode
         * to Moshi's generic Map, List, String, Double or Boolean values.
         */
        @JsonClass(generateAdapter = true)
        data class Entry(
            val baseOptions: List<Any?>?,
            val basePrice: BasePrice?,
            val entryNumber: Int?,
            val product: Product?,
            val quantity: Double?,
            val totalPrice: TotalPrice?,
            val updateable: Boolean?
        ) {

            /**
             * BasePrice and TotalPrice have identical fields but are separate types, so a
             * BasePrice never equals a TotalPrice even with the same values; formattedValue is
             * kept exactly as sent and is never checked against value.
             */
            @JsonClass(generateAdapter = true)
            data class BasePrice(
                val currencyIso: String?,
                val formattedValue: String?,
                val priceType: String?,
                val value: Double?
            )

            /**
             * No relation between the totals is computed or checked here; for a total of 20.0 from
             * a base of 10.0 and a quantity of 2.0, a caller must derive that product itself.
             */
            @JsonClass(generateAdapter = true)
            data class TotalPrice(
                val currencyIso: String?,
                val formattedValue: String?,
                val priceType: String?,
                val value: Double?
            )

            /**
             * JSON keys are matched to property names exactly, so arMaxDarkcircles must arrive
             * with that spelling, and any unmatched key is skipped. Brand, Category, Image, Price,
             * ProductPaymentOption, ShippingAndPaymentConfigData and Stock each need their own
             * Moshi adapter for this one to build. purchaseCount decodes as a String, not a
             * number.
             */
            @JsonClass(generateAdapter = true)
            data class Product(
                val addToCartDisabled: Boolean?,
                val arMaxDarkcircles: Int?,
                val arMaxSpots: Int?,
                val arMaxTexture: Int?,
                val arMaxWrinkles: Int?,
                val arMinDarkcircles: Int?,
                val arMinSpots: Int?,
                val arMinTexture: Int?,
                val arMinWrinkles: Int?,
                val availableForPickup: Boolean?,
                val baseOptions: List<Any>?,
                val bonded: Boolean?,
                val brand: Brand?,
                val bundleProduct: Boolean?,
                val categories: List<Category>?,
                val clickAndCollect: String?,
                val code: String?,
                val configurable: Boolean?,
                val cura: Boolean?,
                val disabledQitafPayment: Boolean?,
                val enableARSkinAnalysis: Boolean?,
                val enableDelivery: Boolean?,
                val enablePickUp: Boolean?,
                val enabledArbahiPointsToHaveLabel: Boolean?,
                val enabledArbahiPointsToPayLabel: Boolean?,
                val enabledQitafPointsToPayLabel: Boolean?,
                val excludedFromPromotion: Boolean?,
                val fraction: Boolean?,
                val fractionIncrement: Double?,
                val hidePrice: Boolean?,
                val hidePriceLandingCategoryPage: Boolean?,
                val hidePricePDP: Boolean?,
                val hidePricePLP: Boolean?,
                val hidePriceSearch: Boolean?,
                val images: List<Image>?,
                val inWishlist: Boolean?,
                val instagramFeed: Boolean?,
                val isGiftCardProduct: Boolean?,
                val maxOrderQuantity: Int?,
                val minOrderQuantity: Int?,
                val msiStock: Boolean?,
                val name: String?,
                val notified: Boolean?,
                val numberOfArbahiPointsToHave: Double?,
                val numberOfArbahiPointsToPay: Double?,
                val numberOfQitafPointsToPay: Double?,
                val prescription: Boolean?,
                val price: Price?,
                val productLabels: List<Any>?,
                val productPaymentOptions: List<ProductPaymentOption>?,
                val purchasable: Boolean?,
                val purchaseCount: String?,
                val ratingMap: List<Any>?,
                val refundAddToCartMsg: String?,
                val searchKeywords: String?,
                val seoMetaDescription: String?,
                val seoMetaName: String?,
                val shippingAndPaymentConfigData: ShippingAndPaymentConfigData?,
                val showSpecialProductLabel: Boolean?,
                val special: Boolean?,
                val stock: Stock?,
                val subscribeSave: Boolean?,
                val tamara: Boolean?,
                val tamaraPDPLabel: String?,
                val tryOutAR: Boolean?,
                val url: String?,
                val urlProductName: String?,
                val visibility: String?,
                val wasleen: Boolean?
            ) {
            }
        }
    }
}
