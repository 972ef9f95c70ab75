/*
 * Maps the JSON body returned after a missing product is replaced into a tree of Kotlin data
 * classes that Moshi reads through adapters generated at compile time. At the top sit the counts
 * and status code, and below them one Entry that holds a Product, its brand, categories, images,
 * stock and price range, plus four total price shapes. Every property is nullable and defaults to
 * null, so a key that is absent and a key sent as JSON null both end up as null. The classes hold
 * no logic and share no state; callers read fields after parsing, and copy or equality come from
 * the data class.
 */
package com.kr.checkout_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response when replacing a missing product.
 */
@JsonClass(generateAdapter = true)
data class ReplaceMissingProductResponse(
    @Json(name = "entry")
    val entry: Entry? = null,

    @Json(name = "quantity")
    val quantity: Int? = null,

    @Json(name = "quantityAdded")
    val quantityAdded: Int? = null,

    @Json(name = "statusCode")
    val statusCode: String? = null

) {
    /**
     * Holds the single entry under the entry key. A JSON number decoded into one of the Int fields
     * must be whole: 3.0 becomes 3, while 3.5 makes Moshi throw JsonDataException and fails the
     * whole parse. configurationInfos and statusSummaryList are List<Any>, so their items arrive
     * untyped, with objects as maps and numbers as Double. Because chosenGift and giveAway are
     * nullable Booleans, a caller must treat null as different from false.
     */
    @JsonClass(generateAdapter = true)
    data class Entry(
        @Json(name = "cancellableQuantity")
        val cancellableQuantity: Int? = null,

        @Json(name = "configurationInfos")
        val configurationInfos: List<Any>? = null,

        @Json(name = "entryNumber")
        val entryNumber: Int? = null,

        @Json(name = "product")
        val product: Product? = null,

        @Json(name = "quantity")
        val quantity: Int? = null,

        @Json(name = "returnableQuantity")
        val returnableQuantity: Int? = null,

        @Json(name = "statusSummaryList")
        val statusSummaryList: List<Any>? = null,

        @Json(name = "totalPrice")
        val totalPrice: TotalPrice? = null,

        @Json(name = "totalPriceNoTaxNoDiscount")
        val totalPriceNoTaxNoDiscount: TotalPriceNoTaxNoDiscount? = null,

        @Json(name = "totalPriceWithTaxNoDiscount")
        val totalPriceWithTaxNoDiscount: TotalPriceWithTaxNoDiscount? = null,

        @Json(name = "totalPriceWithTaxWithDiscount")
        val totalPriceWithTaxWithDiscount: TotalPriceWithTaxWithDiscount? = null,

        @Json(name = "chosenGift")
        val chosenGift: Boolean? = null,

        @Json(name = "giveAway")
        val giveAway: Boolean? = null,

        @Json(name = "produckSKUs")
        val produckSKUs: String? = null,

        @Json(name = "consumedEntry")
        val consumedEntry: String? = null
    ) {
        /**
         * Holds the product data nested in the entry. Every flag is a nullable Boolean, so code
         * reading these flags has to choose what a missing key means instead of relying on false.
         * The three point counts are Double, so a JSON 10 is read as 10.0. baseOptions, lenses and
         * potentialPromotions are untyped lists, and each list keeps the order the JSON gave it.
         * minOrderQuantity and maxOrderQuantity are read as sent, and nothing here checks that the
         * minimum is not above the maximum.
         */
        @JsonClass(generateAdapter = true)
        data class Product(
            @Json(name = "priceRange")
            val priceRange: PriceRange? = null,

            @Json(name = "addToCartDisabled")
            val addToCartDisabled: Boolean? = null,

            @Json(name = "arMaxDarkcircles")
            val arMaxDarkcircles: Int? = null,

            @Json(name = "arMaxSpots")
            val arMaxSpots: Int? = null,

            @Json(name = "arMaxTexture")
            val arMaxTexture: Int? = null,

            @Json(name = "arMaxWrinkles")
            val arMaxWrinkles: Int? = null,

            @Json(name = "arMinDarkcircles")
            val arMinDarkcircles: Int? = null,

            @Json(name = "arMinSpots")
            val arMinSpots: Int? = null,

            @Json(name = "arMinTexture")
            val arMinTexture: Int? = null,

            @Json(name = "arMinWrinkles")
            val arMinWrinkles: Int? = null,

            @Json(name = "availableForPickup")
            val availableForPickup: Boolean? = null,

            @Json(name = "baseOptions")
            val baseOptions: List<Any>? = null,

            @Json(name = "brand")
            val brand: Brand? = null,

            @Json(name = "categories")
            val categories: List<Category>? = null,

            @Json(name = "code")
            val code: String? = null,

            @Json(name = "configurable")
            val configurable: Boolean? = null,

            @Json(name = "disabledQitafPayment")
            val disabledQitafPayment: Boolean? = null,

            @Json(name = "enableARSkinAnalysis")
            val enableARSkinAnalysis: Boolean? = null,

            @Json(name = "enableDelivery")
            val enableDelivery: Boolean? = null,

            @Json(name = "enablePickUp")
            val enablePickUp: Boolean? = null,

            @Json(name = "enabledArbahiPointsToHaveLabel")
            val enabledArbahiPointsToHaveLabel: Boolean? = null,

            @Json(name = "enabledArbahiPointsToPayLabel")
            val enabledArbahiPointsToPayLabel: Boolean? = null,

            @Json(name = "enabledQitafPointsToPayLabel")
            val enabledQitafPointsToPayLabel: Boolean? = null,

            @Json(name = "excludedFromPromotion")
            val excludedFromPromotion: Boolean? = null,

            @Json(name = "hidePrice")
            val hidePrice: Boolean? = null,

            @Json(name = "hidePriceLandingCategoryPage")
            val hidePriceLandingCategoryPage: Boolean? = null,

            @Json(name = "hidePricePDP")
            val hidePricePDP: Boolean? = null,

            @Json(name = "hidePricePLP")
            val hidePricePLP: Boolean? = null,

            @Json(name = "hidePriceSearch")
            val hidePriceSearch: Boolean? = null,

            @Json(name = "inWishlist")
            val inWishlist: Boolean? = null,

            @Json(name = "instagramFeed")
            val instagramFeed: Boolean? = null,

            @Json(name = "lenses")
            val lenses: List<Any>? = null,

            @Json(name = "msiStock")
            val msiStock: Boolean? = null,

            @Json(name = "name")
            val name: String? = null,

            @Json(name = "numberOfArbahiPointsToHave")
            val numberOfArbahiPointsToHave: Double? = null,

            @Json(name = "numberOfArbahiPointsToPay")
            val numberOfArbahiPointsToPay: Double? = null,

            @Json(name = "numberOfQitafPointsToPay")
            val numberOfQitafPointsToPay: Double? = null,

            @Json(name = "potentialPromotions")
            val potentialPromotions: List<Any>? = null,

            @Json(name = "prescription")
            val prescription: Boolean? = null,

            @Json(name = "purchasable")
            val purchasable: Boolean? = null,

            @Json(name = "shippingAndPaymentConfigData")
            val shippingAndPaymentConfigData: ShippingAndPaymentConfigData? = null,

            @Json(name = "showSpecialProductLabel")
            val showSpecialProductLabel: Boolean? = null,

            @Json(name = "stock")
            val stock: Stock? = null,

            @Json(name = "subscribeSave")
            val subscribeSave: Boolean? = null,

            @Json(name = "tryOutAR")
            val tryOutAR: Boolean? = null,

            @Json(name = "url")
            val url: String? = null,

            @Json(name = "visibility")
            val visibility: String? = null,

            @Json(name = "images")
            val images: List<Image>? = null,

            @Json(name = "maxOrderQuantity")
            val maxOrderQuantity: Int? = null,

            @Json(name = "minOrderQuantity")
            val minOrderQuantity: Int? = null
        ) {

            // Holds the brand, with the same first six fields as Category. Because the two are
            // separate classes, a Brand can't be passed where a Category is expected without
            // copying its fields across. Moshi skips JSON keys that have no matching property by
            // default, so extra brand fields in the response are dropped.
            @JsonClass(generateAdapter = true)
            data class Brand(
                @Json(name = "cardComponents")
                val cardComponents: String? = null,

                @Json(name = "code")
                val code: String? = null,

                @Json(name = "invisibleOnMenu")
                val invisibleOnMenu: Boolean? = null,

                @Json(name = "invisibleOnOffers")
                val invisibleOnOffers: Boolean? = null,

                @Json(name = "name")
                val name: String? = null,

                @Json(name = "numberOfProducts")
                val numberOfProducts: Int? = null,
            )

            // Holds one item of the categories list. The promotion start and end dates stay raw
            // strings, and nothing here parses or compares them, so a malformed date only shows up
            // in whatever code reads it later. numberOfProducts is an Int and follows the same
            // whole-number rule as the entry's counts.
            @JsonClass(generateAdapter = true)
            data class Category(
                @Json(name = "cardComponents")
                val cardComponents: String? = null,

                @Json(name = "code")
                val code: String? = null,

                @Json(name = "invisibleOnMenu")
                val invisibleOnMenu: Boolean? = null,

                @Json(name = "invisibleOnOffers")
                val invisibleOnOffers: Boolean? = null,

                @Json(name = "name")
                val name: String? = null,

                @Json(name = "numberOfProducts")
                val numberOfProducts: Int? = null,

                @Json(name = "promotionEndDate")
                val promotionEndDate: String? = null,

                @Json(name = "promotionMessage")
                val promotionMessage: String? = null,

                @Json(name = "promotionStartDate")
                val promotionStartDate: String? = null,

                @Json(name = "promotionTitle")
                val promotionTitle: String? = null,

                @Json(name = "slug")
                val slug: String? = null,
            )

            // Holds one image of the product. url, format and imageType are plain strings, taken
            // without any checking or normalising, and the images list keeps the order of the JSON
            // array, so any ordering a screen depends on comes from the server.
            @JsonClass(generateAdapter = true)
            data class Image(
                @Json(name = "altText")
                val altText: String? = null,

                @Json(name = "format")
                val format: String? = null,

                @Json(name = "imageType")
                val imageType: String? = null,

                @Json(name = "url")
                val url: String? = null
            )

            // Groups the bounds of the product's price range. maxPrice and minPrice are read
            // independently, so either one, or both, can be null when its key is missing, and
            // nothing here checks that the minimum value is not above the maximum value.
            data class PriceRange(
                @Json(name = "maxPrice")
                val maxPrice: MaxPrice? = null,

                @Json(name = "minPrice")
                val minPrice: MinPrice? = null
            ) {

                // Holds the upper price bound. value is a Double, so a JSON 12 becomes 12.0;
                // formattedValue is a separate string from the server, and nothing here keeps it
                // consistent with value or currencyIso.
                @JsonClass(generateAdapter = true)
                data class MaxPrice(
                    @Json(name = "currencyIso")
                    val currencyIso: String? = null,

                    @Json(name = "formattedValue")
                    val formattedValue: String? = null,

                    @Json(name = "maxQuantity")
                    val maxQuantity: Int? = null,

                    @Json(name = "minQuantity")
                    val minQuantity: Int? = null,

                    @Json(name = "priceType")
                    val priceType: String? = null,

                    @Json(name = "value")
                    val value: Double? = null
                )

                // Matches MaxPrice field for field, with the same Double and formatted-string
                // rules. The two are distinct types, so code that handles both bounds has to deal
                // with each class on its own.
                @JsonClass(generateAdapter = true)
                data class MinPrice(
                    @Json(name = "currencyIso")
                    val currencyIso: String? = null,

                    @Json(name = "formattedValue")
                    val formattedValue: String? = null,

                    @Json(name = "maxQuantity")
                    val maxQuantity: Int? = null,

                    @Json(name = "minQuantity")
                    val minQuantity: Int? = null,

                    @Json(name = "priceType")
                    val priceType: String? = null,

                    @Json(name = "value")
                    val value: Double? = null
                )
            }

            // Holds the delivery and pickup switches along with an Int priority. All three are
            // nullable, so a response that leaves out the block, or any single key in it, leaves
            // nulls that the reader must handle.
            @JsonClass(generateAdapter = true)
            data class ShippingAndPaymentConfigData(
                @Json(name = "delivery")
                val delivery: Boolean? = null,

                @Json(name = "pickup")
                val pickup: Boolean? = null,

                @Json(name = "priority")
                val priority: Int? = null
            )

            // Holds stock data. The property isValueRounded is bound to the JSON key of the same
            // name by its Json annotation. stockLevel is an Int that must be a whole number, and
            // stockLevelStatus stays a raw string rather than an enum, so an unknown status value
            // still parses.
            @JsonClass(generateAdapter = true)
            data class Stock(
                @Json(name = "isValueRounded")
                val isValueRounded: Boolean? = null,

                @Json(name = "stockLevel")
                val stockLevel: Int? = null,

                @Json(name = "stockLevelStatus")
                val stockLevelStatus: String? = null
            )
        }

        /**
         * Holds the entry's total with three fields and no priceType, unlike the other three
         * totals. Moshi matches keys by name, so the order of the properties here has no effect on
         * parsing.
         */
        @JsonClass(generateAdapter = true)
        data class TotalPrice(
            @Json(name = "currencyIso")
            val currencyIso: String? = null,

            @Json(name = "value")
            val value: Double? = null,

            @Json(name = "formattedValue")
            val formattedValue: String? = null
        )

        /**
         * One of three total shapes with the same fields. Nothing in this class computes tax or
         * discount; value and formattedValue are kept exactly as the server sent them.
         */
        @JsonClass(generateAdapter = true)
        data class TotalPriceNoTaxNoDiscount(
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
         * Holds the same four fields as the total before tax and discount. Since the classes are
         * distinct, a change to one total shape does not carry over to the others.
         */
        @JsonClass(generateAdapter = true)
        data class TotalPriceWithTaxNoDiscount(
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
         * Holds the last of the total shapes, with the same four fields. value is a Double, so a
         * JSON 25 reads as 25.0, and it can be null when the key is missing.
         */
        @JsonClass(generateAdapter = true)
        data class TotalPriceWithTaxWithDiscount(
            @Json(name = "currencyIso")
            val currencyIso: String? = null,

            @Json(name = "formattedValue")
            val formattedValue: String? = null,

            @Json(name = "priceType")
            val priceType: String? = null,

            @Json(name = "value")
            val value: Double? = null
        )
    }
}
