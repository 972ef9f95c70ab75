/*
 * Describes a cart add-product JSON body as Moshi data classes, whose adapters are generated at
 * compile time because of @JsonClass(generateAdapter = true). Every property is nullable and
 * defaults to null, so a key that is missing or explicitly null decodes to null instead of raising
 * an error, while a present value of the wrong JSON type still fails. The top-level type holds
 * only statusCode, and Entry nests prices and a Product with brand, category, image, promotion,
 * shipping and stock types. Each nested type is decoded by its own generated adapter when the
 * enclosing property is read, and every @Json name equals its property name, so renaming a Kotlin
 * property leaves the wire key unchanged.
 */
package com.kr.cart_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Decoding {} gives AddProductResponse(statusCode = null), and the generated adapter skips any key
 * other than statusCode, so extra fields in the body do not cause an error.
 */
@JsonClass(generateAdapter = true)
data class AddProductResponse(
    @param:Json(name = "statusCode") val statusCode: String? = null
) {

    /**
     * Quantities are Int, so a value like 2.5 or one beyond Int range fails the whole decode
     * instead of being rounded. configurationInfos and statusSummaryList are List<Any?>, whose
     * elements Moshi turns into maps, lists, strings, Doubles, Booleans or null, so a 3 inside
     * them arrives as 3.0.
     */
    @JsonClass(generateAdapter = true)
    data class Entry(
        @param:Json(name = "basePrice") val basePrice: BasePrice? = null,
        @param:Json(name = "cancellableQuantity") val cancellableQuantity: Int? = null,
        @param:Json(name = "configurationInfos") val configurationInfos: List<Any?>? = null,
        @param:Json(name = "entryNumber") val entryNumber: Int? = null,
        @param:Json(name = "product") val product: Product? = null,
        @param:Json(name = "quantity") val quantity: Int? = null,
        @param:Json(name = "returnableQuantity") val returnableQuantity: Int? = null,
        @param:Json(name = "statusSummaryList") val statusSummaryList: List<Any?>? = null,
        @param:Json(name = "totalPrice") val totalPrice: TotalPrice? = null,
        @param:Json(name = "updateable") val updateable: Boolean? = null
    ) {


        /**
         * value is a Double, so an amount like 10.1 may not be exact in binary, while
         * formattedValue carries the server's text form ready for display. BasePrice has the same
         * four fields as TotalPrice, PricePromotion and SavingPrice, but as a distinct type it
         * never equals one of them, even with the same values.
         */
        @JsonClass(generateAdapter = true)
        data class BasePrice(
            @param:Json(name = "currencyIso") val currencyIso: String? = null,
            @param:Json(name = "formattedValue") val formattedValue: String? = null,
            @param:Json(name = "priceType") val priceType: String? = null,
            @param:Json(name = "value") val value: Double? = null
        )

        /**
         * The flags are Boolean? with three states, and null means the key was missing, so a check
         * like hidePrice == true treats a missing flag as false. The ar* limits are Int while the
         * numberOf* point counts are Double, so a fractional point count decodes but a fractional
         * limit fails. baseOptions and lenses are untyped lists of generic JSON values.
         */
        @JsonClass(generateAdapter = true)
        data class Product(
            @param:Json(name = "addToCartDisabled") val addToCartDisabled: Boolean? = null,
            @param:Json(name = "arMaxDarkcircles") val arMaxDarkcircles: Int? = null,
            @param:Json(name = "arMaxSpots") val arMaxSpots: Int? = null,
            @param:Json(name = "arMaxTexture") val arMaxTexture: Int? = null,
            @param:Json(name = "arMaxWrinkles") val arMaxWrinkles: Int? = null,
            @param:Json(name = "arMinDarkcircles") val arMinDarkcircles: Int? = null,
            @param:Json(name = "arMinSpots") val arMinSpots: Int? = null,
            @param:Json(name = "arMinTexture") val arMinTexture: Int? = null,
            @param:Json(name = "arMinWrinkles") val arMinWrinkles: Int? = null,
            @param:Json(name = "availableForPickup") val availableForPickup: Boolean? = null,
            @param:Json(name = "baseOptions") val baseOptions: List<Any?>? = null,
            @param:Json(name = "brand") val brand: Brand? = null,
            @param:Json(name = "categories") val categories: List<Category>? = null,
            @param:Json(name = "code") val code: String? = null,
            @param:Json(name = "configurable") val configurable: Boolean? = null,
            @param:Json(name = "disabledQitafPayment") val disabledQitafPayment: Boolean? = null,
            @param:Json(name = "enableARSkinAnalysis") val enableARSkinAnalysis: Boolean? = null,
            @param:Json(name = "enabledArbahiPointsToHaveLabel") val enabledArbahiPointsToHaveLabel: Boolean? = null,
            @param:Json(name = "enabledArbahiPointsToPayLabel") val enabledArbahiPointsToPayLabel: Boolean? = null,
            @param:Json(name = "enabledQitafPointsToPayLabel") val enabledQitafPointsToPayLabel: Boolean? = null,
            @param:Json(name = "excludedFromPromotion") val excludedFromPromotion: Boolean? = null,
            @param:Json(name = "hidePrice") val hidePrice: Boolean? = null,
            @param:Json(name = "hidePriceLandingCategoryPage") val hidePriceLandingCategoryPage: Boolean? = null,
            @param:Json(name = "hidePricePDP") val hidePricePDP: Boolean? = null,
            @param:Json(name = "hidePricePLP") val hidePricePLP: Boolean? = null,
            @param:Json(name = "hidePriceSearch") val hidePriceSearch: Boolean? = null,
            @param:Json(name = "images") val images: List<Image>? = null,
            @param:Json(name = "inWishlist") val inWishlist: Boolean? = null,
            @param:Json(name = "instagramFeed") val instagramFeed: Boolean? = null,
            @param:Json(name = "lenses") val lenses: List<Any?>? = null,
            @param:Json(name = "msiStock") val msiStock: Boolean? = null,
            @param:Json(name = "name") val name: String? = null,
            @param:Json(name = "numberOfArbahiPointsToHave") val numberOfArbahiPointsToHave: Double? = null,
            @param:Json(name = "numberOfArbahiPointsToPay") val numberOfArbahiPointsToPay: Double? = null,
            @param:Json(name = "numberOfQitafPointsToPay") val numberOfQitafPointsToPay: Double? = null,
            @param:Json(name = "potentialPromotions") val potentialPromotions: List<PotentialPromotion>? = null,
            @param:Json(name = "prescription") val prescription: Boolean? = null,
            @param:Json(name = "purchasable") val purchasable: Boolean? = null,
            @param:Json(name = "seoMetaDescription") val seoMetaDescription: String? = null,
            @param:Json(name = "shippingAndPaymentConfigData") val shippingAndPaymentConfigData: ShippingAndPaymentConfigData? = null,
            @param:Json(name = "stock") val stock: Stock? = null,
            @param:Json(name = "subscribeSave") val subscribeSave: Boolean? = null,
            @param:Json(name = "tryOutAR") val tryOutAR: Boolean? = null,
            @param:Json(name = "urgent") val urgent: Boolean? = null,
            @param:Json(name = "url") val url: String? = null,
            @param:Json(name = "visibility") val visibility: String? = null
        ) {

            // Brand and Category declare identical fields but are separate types with separate
            // adapters, so changing one shape leaves the other alone. Because CategoryDetails is
            // not a data class, two Brands decoded from identical JSON compare unequal whenever
            // categoryDetails is non-null.
            @JsonClass(generateAdapter = true)
            data class Brand(
                @param:Json(name = "cardComponents") val cardComponents: String? = null,
                @param:Json(name = "categoryDetails") val categoryDetails: CategoryDetails? = null,
                @param:Json(name = "code") val code: String? = null,
                @param:Json(name = "invisibleOnMenu") val invisibleOnMenu: Boolean? = null,
                @param:Json(name = "invisibleOnOffers") val invisibleOnOffers: Boolean? = null,
                @param:Json(name = "name") val name: String? = null,
                @param:Json(name = "numberOfProducts") val numberOfProducts: Int? = null,
                @param:Json(name = "url") val url: String? = null
            ) {

                /**
                 * With no properties, its adapter consumes a JSON object and skips every key
                 * inside it, keeping nothing from that object. Equality is by identity.
                 */
                @JsonClass(generateAdapter = true)
                class CategoryDetails
            }

            // Categories arrive as a typed list, so a single element of the wrong shape fails the
            // decode of the enclosing value rather than being dropped.
            @JsonClass(generateAdapter = true)
            data class Category(
                @param:Json(name = "cardComponents") val cardComponents: String? = null,
                @param:Json(name = "categoryDetails") val categoryDetails: CategoryDetails? = null,
                @param:Json(name = "code") val code: String? = null,
                @param:Json(name = "invisibleOnMenu") val invisibleOnMenu: Boolean? = null,
                @param:Json(name = "invisibleOnOffers") val invisibleOnOffers: Boolean? = null,
                @param:Json(name = "name") val name: String? = null,
                @param:Json(name = "numberOfProducts") val numberOfProducts: Int? = null,
                @param:Json(name = "url") val url: String? = null
            ) {

                /**
                 * This is a distinct empty type from Brand.CategoryDetails, and the same
                 * key-skipping and identity-equality rules apply.
                 */
                @JsonClass(generateAdapter = true)
                class CategoryDetails
            }

            // All four fields are plain strings, and url is kept exactly as given, with no parsing
            // into a URI.
            @JsonClass(generateAdapter = true)
            data class Image(
                @param:Json(name = "altText") val altText: String? = null,
                @param:Json(name = "format") val format: String? = null,
                @param:Json(name = "imageType") val imageType: String? = null,
                @param:Json(name = "url") val url: String? = null
            )

            // percentagePromotion, pricePromotion and savingPrice are decoded independently, so
            // which of them is filled depends only on the JSON, not on promotionType.
            // firedMessages is typed as a list of strings, while couldFireMessages holds untyped
            // values.
            @JsonClass(generateAdapter = true)
            data class PotentialPromotion(
                @param:Json(name = "code") val code: String? = null,
                @param:Json(name = "couldFireMessages") val couldFireMessages: List<Any?>? = null,
                @param:Json(name = "description") val description: String? = null,
                @param:Json(name = "enabled") val enabled: Boolean? = null,
                @param:Json(name = "firedMessages") val firedMessages: List<String>? = null,
                @param:Json(name = "hidePrice") val hidePrice: Boolean? = null,
                @param:Json(name = "hidePriceLandingCategoryPage") val hidePriceLandingCategoryPage: Boolean? = null,
                @param:Json(name = "hidePricePDP") val hidePricePDP: Boolean? = null,
                @param:Json(name = "hidePricePLP") val hidePricePLP: Boolean? = null,
                @param:Json(name = "hidePriceSearch") val hidePriceSearch: Boolean? = null,
                @param:Json(name = "percentagePromotion") val percentagePromotion: Double? = null,
                @param:Json(name = "pricePromotion") val pricePromotion: PricePromotion? = null,
                @param:Json(name = "priority") val priority: Int? = null,
                @param:Json(name = "promotionType") val promotionType: String? = null,
                @param:Json(name = "savingPrice") val savingPrice: SavingPrice? = null,
                @param:Json(name = "title") val title: String? = null
            ) {

                /**
                 * Shares its four fields with SavingPrice, but as a separate type a PricePromotion
                 * never equals a SavingPrice holding the same values.
                 */
                @JsonClass(generateAdapter = true)
                data class PricePromotion(
                    @param:Json(name = "currencyIso") val currencyIso: String? = null,
                    @param:Json(name = "formattedValue") val formattedValue: String? = null,
                    @param:Json(name = "priceType") val priceType: String? = null,
                    @param:Json(name = "value") val value: Double? = null
                )

                /**
                 * It is decoded independently of pricePromotion, so either, both or neither may be
                 * null on a given promotion.
                 */
                @JsonClass(generateAdapter = true)
                data class SavingPrice(
                    @param:Json(name = "currencyIso") val currencyIso: String? = null,
                    @param:Json(name = "formattedValue") val formattedValue: String? = null,
                    @param:Json(name = "priceType") val priceType: String? = null,
                    @param:Json(name = "value") val value: Double? = null
                )
            }

            // priority is an Int, so a fractional value fails decoding. delivery and pickup are
            // independent nullable flags that may both be null.
            @JsonClass(generateAdapter = true)
            data class ShippingAndPaymentConfigData(
                @param:Json(name = "delivery") val delivery: Boolean? = null,
                @param:Json(name = "pickup") val pickup: Boolean? = null,
                @param:Json(name = "priority") val priority: Int? = null
            )

            // stockLevel is an Int and stockLevelStatus a free-form string, and nothing here ties
            // the two together or checks one against the other.
            @JsonClass(generateAdapter = true)
            data class Stock(
                @param:Json(name = "isValueRounded") val isValueRounded: Boolean? = null,
                @param:Json(name = "stockLevel") val stockLevel: Int? = null,
                @param:Json(name = "stockLevelStatus") val stockLevelStatus: String? = null
            )
        }

        /**
         * Same shape as BasePrice. Nothing here computes value from basePrice and quantity; it
         * only holds what the JSON carries.
         */
        @JsonClass(generateAdapter = true)
        data class TotalPrice(
            @param:Json(name = "currencyIso") val currencyIso: String? = null,
            @param:Json(name = "formattedValue") val formattedValue: String? = null,
            @param:Json(name = "priceType") val priceType: String? = null,
            @param:Json(name = "value") val value: Double? = null
        )
    }
}
