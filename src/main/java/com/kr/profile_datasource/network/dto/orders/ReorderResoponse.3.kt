/*
 * Describes the JSON body returned for a reorder request, which Moshi decodes through adapters
 * generated at compile time for each nested class. Decoding walks from the top-level flags down to
 * an optional cart modification, then to the single cart entry it reports, and then to that
 * entry's prices and product details. Every property shown is nullable, so an absent or null key
 * gives null. Callers must check each level before reading deeper fields. The classes only carry
 * values and hold no behavior or shared state.
 */
package com.kr.profile_datasource.network.dto.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReorderResoponse(
    @Json(name = "cartModification")
    val cartModification: CartModification?,

    @Json(name = "cartNotFound")
    val cartNotFound: Boolean?,

    @Json(name = "cartSoftExpired")
    val cartSoftExpired: Boolean?
) {

    /**
     * Outcome of applying the reorder to the cart. status and errorMessage are plain strings with
     * no enum behind them, so any check against them must match the exact text the server sends.
     * entry holds a single line, not a list.
     */
    @JsonClass(generateAdapter = true)
    data class CartModification(
        @Json(name = "entry")
        val entry: Entry?,

        @Json(name = "errorMessage")
        val errorMessage: String?,

        @Json(name = "status")
        val status: String?
    ) {

        /**
         * One cart line. basePrice, basePriceWithTax, totalPrice and totalPriceWithTax are typed
         * Any?, so Moshi fills them with its generic JSON values: a Map for an object, a List, a
         * String, a Double for any number, a Boolean, or null. Code that reads them must check the
         * runtime type. For example, a price object arrives as a Map with string keys, and a bare
         * 12 arrives as 12.0. The two with-tax price variants below have concrete types instead.
         */
        @JsonClass(generateAdapter = true)
        data class Entry(
            @Json(name = "basePrice")
            val basePrice: Any?,

            @Json(name = "basePriceWithTax")
            val basePriceWithTax: Any?,

            @Json(name = "basePriceWithTaxNoDiscount")
            val basePriceWithTaxNoDiscount: BasePriceWithTaxNoDiscount?,

            @Json(name = "basePriceWithTaxWithDiscount")
            val basePriceWithTaxWithDiscount: BasePriceWithTaxWithDiscount?,

            @Json(name = "entryNumber")
            val entryNumber: Int?,

            @Json(name = "product")
            val product: Product?,

            @Json(name = "quantity")
            val quantity: Int?,

            @Json(name = "totalPrice")
            val totalPrice: Any?,

            @Json(name = "totalPriceWithTax")
            val totalPriceWithTax: Any?
        ) {

            /**
             * Price without discount. Every property defaults to null, so the class can be built
             * with no arguments, and the generated adapter uses those defaults for absent keys.
             * value is a Double, so an amount such as 0.1 is held as a binary approximation, while
             * formattedValue carries the server's display text unchanged.
             */
            @JsonClass(generateAdapter = true)
            data class BasePriceWithTaxNoDiscount(
                @Json(name = "currencyIso")
                val currencyIso: String? = null,

                @Json(name = "formattedValue")
                val formattedValue: String? = null,

                @Json(name = "priceType")
                val priceType: String? = null,

                @Json(name = "value")
                val value: Double? = null
            )

            /**
             * Has the same four fields as the no-discount class but is a distinct type, so the two
             * prices can't be swapped by mistake at compile time, and changing one class leaves
             * the other unaffected. Data class equality compares all four values.
             */
            @JsonClass(generateAdapter = true)
            data class BasePriceWithTaxWithDiscount(
                @Json(name = "currencyIso")
                val currencyIso: String? = null,

                @Json(name = "formattedValue")
                val formattedValue: String? = null,

                @Json(name = "priceType")
                val priceType: String? = null,

                @Json(name = "value")
                val value: Double? = null
            )

            /**
             * Product attached to the line. Its flags and counts are read as they arrive. The
             * arMin and arMax pairs are separate Ints, and nothing checks that a minimum is at
             * most its maximum. minOrderQuantity and maxOrderQuantity are likewise unchecked, and
             * either may be null. baseOptions, productLabels and ratingMap are List<Any>?, so
             * their elements are Moshi's generic values, as with the untyped prices above.
             * fractionIncrement is a Double and purchaseCount is a String, so arithmetic on the
             * count needs parsing first.
             */
            @JsonClass(generateAdapter = true)
            data class Product(
                @Json(name = "addToCartDisabled")
                val addToCartDisabled: Boolean?,

                @Json(name = "arMaxDarkcircles")
                val arMaxDarkcircles: Int?,

                @Json(name = "arMaxSpots")
                val arMaxSpots: Int?,

                @Json(name = "arMaxTexture")
                val arMaxTexture: Int?,

                @Json(name = "arMaxWrinkles")
                val arMaxWrinkles: Int?,

                @Json(name = "arMinDarkcircles")
                val arMinDarkcircles: Int?,

                @Json(name = "arMinSpots")
                val arMinSpots: Int?,

                @Json(name = "arMinTexture")
                val arMinTexture: Int?,

                @Json(name = "arMinWrinkles")
                val arMinWrinkles: Int?,

                @Json(name = "availableForPickup")
                val availableForPickup: Boolean?,

                @Json(name = "baseOptions")
                val baseOptions: List<Any>?,

                @Json(name = "bonded")
                val bonded: Boolean?,

                @Json(name = "brand")
                val brand: Brand?,

                @Json(name = "bundleProduct")
                val bundleProduct: Boolean?,

                @Json(name = "categories")
                val categories: List<Category>?,

                @Json(name = "clickAndCollect")
                val clickAndCollect: String?,

                @Json(name = "code")
                val code: String?,

                @Json(name = "configurable")
                val configurable: Boolean?,

                @Json(name = "cura")
                val cura: Boolean?,

                @Json(name = "disabledQitafPayment")
                val disabledQitafPayment: Boolean?,

                @Json(name = "enableARSkinAnalysis")
                val enableARSkinAnalysis: Boolean?,

                @Json(name = "enableDelivery")
                val enableDelivery: Boolean?,

                @Json(name = "enablePickUp")
                val enablePickUp: Boolean?,

                @Json(name = "enabledArbahiPointsToHaveLabel")
                val enabledArbahiPointsToHaveLabel: Boolean?,

                @Json(name = "enabledArbahiPointsToPayLabel")
                val enabledArbahiPointsToPayLabel: Boolean?,

                @Json(name = "enabledQitafPointsToPayLabel")
                val enabledQitafPointsToPayLabel: Boolean?,

                @Json(name = "excludedFromPromotion")
                val excludedFromPromotion: Boolean?,

                @Json(name = "fraction")
                val fraction: Boolean?,

                @Json(name = "fractionIncrement")
                val fractionIncrement: Double?,

                @Json(name = "hidePrice")
                val hidePrice: Boolean?,

                @Json(name = "hidePriceLandingCategoryPage")
                val hidePriceLandingCategoryPage: Boolean?,

                @Json(name = "hidePricePDP")
                val hidePricePDP: Boolean?,

                @Json(name = "hidePricePLP")
                val hidePricePLP: Boolean?,

                @Json(name = "hidePriceSearch")
                val hidePriceSearch: Boolean?,

                @Json(name = "images")
                val images: List<Image>?,

                @Json(name = "inWishlist")
                val inWishlist: Boolean?,

                @Json(name = "instagramFeed")
                val instagramFeed: Boolean?,

                @Json(name = "isGiftCardProduct")
                val isGiftCardProduct: Boolean?,

                @Json(name = "maxOrderQuantity")
                val maxOrderQuantity: Int?,

                @Json(name = "minOrderQuantity")
                val minOrderQuantity: Int?,

                @Json(name = "msiStock")
                val msiStock: Boolean?,

                @Json(name = "name")
                val name: String?,

                @Json(name = "notified")
                val notified: Boolean?,

                @Json(name = "numberOfArbahiPointsToHave")
                val numberOfArbahiPointsToHave: Double?,

                @Json(name = "numberOfArbahiPointsToPay")
                val numberOfArbahiPointsToPay: Double?,

                @Json(name = "numberOfQitafPointsToPay")
                val numberOfQitafPointsToPay: Double?,

                @Json(name = "prescription")
                val prescription: Boolean?,

                @Json(name = "price")
                val price: Price?,

                @Json(name = "productLabels")
                val productLabels: List<Any>?,

                @Json(name = "productPaymentOptions")
                val productPaymentOptions: List<ProductPaymentOption>?,

                @Json(name = "purchasable")
                val purchasable: Boolean?,

                @Json(name = "purchaseCount")
                val purchaseCount: String?,

                @Json(name = "ratingMap")
                val ratingMap: List<Any>?,

                @Json(name = "refundAddToCartMsg")
                val refundAddToCartMsg: String?,

                @Json(name = "searchKeywords")
                val searchKeywords: String?,

                @Json(name = "seoMetaDescription")
                val seoMetaDescription: String?,

                @Json(name = "seoMetaName")
                val seoMetaName: String?,

                @Json(name = "shippingAndPaymentConfigData")
                val shippingAndPaymentConfigData: ShippingAndPaymentConfigData?,

                @Json(name = "showSpecialProductLabel")
                val showSpecialProductLabel: Boolean?,

                @Json(name = "special")
                val special: Boolean?,

                @Json(name = "stock")
                val stock: Stock?,

                @Json(name = "subscribeSave")
                val subscribeSave: Boolean?,

                @Json(name = "tamara")
                val tamara: Boolean?,

                @Json(name = "tamaraPDPLabel")
                val tamaraPDPLabel: String?,

                @Json(name = "tryOutAR")
                val tryOutAR: Boolean?,

                @Json(name = "url")
                val url: String?,

                @Json(name = "urlProductName")
                val urlProductName: String?,

                @Json(name = "visibility")
                val visibility: String?,

                @Json(name = "wasleen")
                val wasleen: Boolean?
            )
        }
    }

}
