/*
 * Models the JSON body of a single product as Moshi data classes, so that one parse turns the
 * response into a Product tree with nested brand, categories, images, prices, promotions, labels,
 * stock and delivery settings. Each class is a plain immutable holder with no logic. Every
 * property is nullable and defaults to null, so a key the JSON leaves out stays null rather than
 * failing the parse. Nested types are reached only through Product or, for the promotion and label
 * parts, through their own parent, and Category reuses Product.CountdownTimer.
 */
package com.kr.components_datasource.network.dto.product.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Product(
    @Json(name = "addToCartDisabled") val addToCartDisabled: Boolean? = null,
    @Json(name = "arMaxDarkcircles") val arMaxDarkcircles: Int? = null,
    @Json(name = "arMaxSpots") val arMaxSpots: Int? = null,
    @Json(name = "arMaxTexture") val arMaxTexture: Int? = null,
    @Json(name = "arMaxWrinkles") val arMaxWrinkles: Int? = null,
    @Json(name = "arMinDarkcircles") val arMinDarkcircles: Int? = null,
    @Json(name = "arMinSpots") val arMinSpots: Int? = null,
    @Json(name = "arMinTexture") val arMinTexture: Int? = null,
    @Json(name = "arMinWrinkles") val arMinWrinkles: Int? = null,
    @Json(name = "availableForPickup") val availableForPickup: Boolean? = null,
    @Json(name = "images") val images: List<Image>? = null,
    @Json(name = "brand") val brand: Brand? = null,
    @Json(name = "bundleProduct") val bundleProduct: Boolean? = null,
    @Json(name = "categories") val categories: List<Category>? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "disabledQitafPayment") val disabledQitafPayment: Boolean? = null,
    @Json(name = "enableARSkinAnalysis") val enableARSkinAnalysis: Boolean? = null,
    @Json(name = "enableDelivery") val enableDelivery: Boolean? = null,
    @Json(name = "enablePickUp") val enablePickUp: Boolean? = null,
    @Json(name = "enabledArbahiPointsToHaveLabel") val enabledArbahiPointsToHaveLabel: Boolean? = null,
    @Json(name = "enabledArbahiPointsToPayLabel") val enabledArbahiPointsToPayLabel: Boolean? = null,
    @Json(name = "enabledQitafPointsToPayLabel") val enabledQitafPointsToPayLabel: Boolean? = null,
    @Json(name = "excludedFromPromotion") val excludedFromPromotion: Boolean? = null,
    @Json(name = "hidePrice") val hidePrice: Boolean? = null,
    @Json(name = "hidePriceLandingCategoryPage") val hidePriceLandingCategoryPage: Boolean? = null,
    @Json(name = "hidePricePDP") val hidePricePDP: Boolean? = null,
    @Json(name = "hidePricePLP") val hidePricePLP: Boolean? = null,
    @Json(name = "hidePriceSearch") val hidePriceSearch: Boolean? = null,
    @Json(name = "inWishlist") val inWishlist: Boolean? = null,
    @Json(name = "instagramFeed") val instagramFeed: Boolean? = null,
    @Json(name = "lenses") val lenses: List<Any>? = null,
    @Json(name = "msiStock") val msiStock: Boolean? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "numberOfArbahiPointsToHave") val numberOfArbahiPointsToHave: Double? = null,
    @Json(name = "numberOfArbahiPointsToPay") val numberOfArbahiPointsToPay: Double? = null,
    @Json(name = "numberOfQitafPointsToPay") val numberOfQitafPointsToPay: Double? = null,
    @Json(name = "potentialPromotions") val potentialPromotions: List<PotentialPromotion>? = null,
    @Json(name = "prescription") val prescription: Boolean? = null,
    @Json(name = "price") val price: Price? = null,
    @Json(name = "purchasable") val purchasable: Boolean? = null,
    @Json(name = "shippingAndPaymentConfigData") val shippingAndPaymentConfigData: ShippingAndPaymentConfigData? = null,
    @Json(name = "showSpecialProductLabel") val showSpecialProductLabel: Boolean? = null,
    @Json(name = "stock") val stock: Stock? = null,
    @Json(name = "subscribeSave") val subscribeSave: Boolean? = null,
    @Json(name = "tryOutAR") val tryOutAR: Boolean? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "visibility") val visibility: String? = null,
    @Json(name = "youtubeId") val youtubeId: String? = null,
    @Json(name = "productLabels") val productLabels: List<ProductLabel>? = null,
    @Json(name = "countdownTimer") val countdownTimer: CountdownTimer? = null,
    @Json(name = "maxOrderQuantity") val maxOrderQuantity: Int? = null,
    @Json(name = "minOrderQuantity") val minOrderQuantity: Int? = null
){
    // Brand summary with the same four fields as Category, but it stays a separate type, so one
    // cannot be passed where the other is expected.
    @JsonClass(generateAdapter = true)
    data class Brand(
        @Json(name = "code") val code: String? = null,
        @Json(name = "invisibleOnMenu") val invisibleOnMenu: Boolean? = null,
        @Json(name = "invisibleOnOffers") val invisibleOnOffers: Boolean? = null,
        @Json(name = "numberOfProducts") val numberOfProducts: Int? = null
    )

    // Like Brand, plus its own countdownTimer of the shared Product.CountdownTimer type, so a
    // category and the product can each carry a timer.
    @JsonClass(generateAdapter = true)
    data class Category(
        @Json(name = "code") val code: String? = null,
        @Json(name = "invisibleOnMenu") val invisibleOnMenu: Boolean? = null,
        @Json(name = "invisibleOnOffers") val invisibleOnOffers: Boolean? = null,
        @Json(name = "numberOfProducts") val numberOfProducts: Int? = null,
        @Json(name = "countdownTimer") val countdownTimer: CountdownTimer? = null,
    )

    // startDate and endDate are kept as raw strings. Nothing here parses them or checks that start
    // comes before end, and active is stored as sent rather than derived from the dates.
    @JsonClass(generateAdapter = true)
    data class CountdownTimer(
        @Json(name = "active") val active: Boolean? = null,
        @Json(name = "endDate") val endDate: String? = null,
        @Json(name = "startDate") val startDate: String? = null,
        @Json(name = "title") val title: String? = null
    )

    // Product picture entry. It differs from ProductLabel.Image, which has code where this one has
    // imageType. Inside Product, the bare name Image means this class.
    @JsonClass(generateAdapter = true)
    data class Image(
        @Json(name = "altText") val altText: String? = null,
        @Json(name = "format") val format: String? = null,
        @Json(name = "imageType") val imageType: String? = null,
        @Json(name = "url") val url: String? = null
    )

    // One promotion that may apply to the product. It carries its own copies of the five hidePrice
    // flags, and this class does not combine them with the product's flags. percentagePromotion,
    // pricePromotion and savingPrice are independent nullable fields, so any mix of them may be
    // absent.
    @JsonClass(generateAdapter = true)
    data class PotentialPromotion(
        @Json(name = "code") val code: String? = null,
        @Json(name = "enabled") val enabled: Boolean? = null,
        @Json(name = "hidePrice") val hidePrice: Boolean? = null,
        @Json(name = "hidePriceLandingCategoryPage") val hidePriceLandingCategoryPage: Boolean? = null,
        @Json(name = "hidePricePDP") val hidePricePDP: Boolean? = null,
        @Json(name = "hidePricePLP") val hidePricePLP: Boolean? = null,
        @Json(name = "hidePriceSearch") val hidePriceSearch: Boolean? = null,
        @Json(name = "percentagePromotion") val percentagePromotion: Double? = null,
        @Json(name = "pricePromotion") val pricePromotion: PricePromotion? = null,
        @Json(name = "promotionType") val promotionType: String? = null,
        @Json(name = "savingPrice") val savingPrice: SavingPrice? = null,
        @Json(name = "title") val title: String? = null
    ) {
        // Amount paired with its currency code. It has the same shape as SavingPrice but is a
        // distinct type.
        @JsonClass(generateAdapter = true)
        data class PricePromotion(
            @Json(name = "currencyIso") val currencyIso: String? = null,
            @Json(name = "value") val value: Double? = null
        )

        // Saved amount with its currency code. As a distinct type from PricePromotion, the
        // compiler keeps the two apart even though their fields match.
        @JsonClass(generateAdapter = true)
        data class SavingPrice(
            @Json(name = "currencyIso") val currencyIso: String? = null,
            @Json(name = "value") val value: Double? = null
        )
    }

    // value holds the number and formattedValue holds the display text as sent. Nothing here keeps
    // the two in step, so code that formats value itself may not match formattedValue.
    @JsonClass(generateAdapter = true)
    data class Price(
        @Json(name = "currencyIso") val currencyIso: String? = null,
        @Json(name = "formattedValue") val formattedValue: String? = null,
        @Json(name = "priceType") val priceType: String? = null,
        @Json(name = "value") val value: Double? = null
    )

    // Badge attached to a product. Within this class, Image refers to the nested
    // ProductLabel.Image, not Product.Image, because the inner declaration shadows the outer one.
    // The colours are plain strings and size is a Double, and none of them is checked here.
    @JsonClass(generateAdapter = true)
    data class ProductLabel(
        @Json(name = "code") val code: String? = null,
        @Json(name = "position") val position: Position? = null,
        @Json(name = "shape") val shape: Shape? = null,
        @Json(name = "image") val image: Image? = null,
        @Json(name = "size") val size: Double? = null,
        @Json(name = "text") val text: String? = null,
        @Json(name = "textBackgroundColor") val textBackgroundColor: String? = null,
        @Json(name = "textColor") val textColor: String? = null,
        @Json(name = "type") val type: Type? = null
    ) {
        /**
         * Label artwork. It has code where Product.Image has imageType, so the two cannot be used
         * interchangeably.
         */
        @JsonClass(generateAdapter = true)
        data class Image(
            @Json(name = "altText") val altText: String? = null,
            @Json(name = "code") val code: String? = null,
            @Json(name = "format") val format: String? = null,
            @Json(name = "url") val url: String? = null
        )

        /**
         * Code/name pair, like Shape and Type. The two strings are independent and either may be
         * null.
         */
        @JsonClass(generateAdapter = true)
        data class Position(
            @Json(name = "code") val code: String? = null,
            @Json(name = "name") val name: String? = null
        )

        /**
         * Same code/name shape as Position, kept as its own type.
         */
        @JsonClass(generateAdapter = true)
        data class Shape(
            @Json(name = "code") val code: String? = null,
            @Json(name = "name") val name: String? = null
        )

        /**
         * Code/name pair for the label's kind. The class name Type is scoped inside ProductLabel,
         * so it does not clash with other Type names in the package.
         */
        @JsonClass(generateAdapter = true)
        data class Type(
            @Json(name = "code") val code: String? = null,
            @Json(name = "name") val name: String? = null
        )
    }

    // Delivery and pickup switches plus an Int priority. They sit beside the product's own
    // enableDelivery and enablePickUp flags, and nothing here decides which one takes precedence.
    @JsonClass(generateAdapter = true)
    data class ShippingAndPaymentConfigData(
        @Json(name = "delivery") val delivery: Boolean? = null,
        @Json(name = "pickup") val pickup: Boolean? = null,
        @Json(name = "priority") val priority: Int? = null
    )

    // stockLevel is an Int, so a fractional JSON value fails the parse. The explicit @Json name
    // ties the property to the key isValueRounded, whatever the property is called.
    @JsonClass(generateAdapter = true)
    data class Stock(
        @Json(name = "isValueRounded") val isValueRounded: Boolean? = null,
        @Json(name = "stockLevel") val stockLevel: Int? = null,
        @Json(name = "stockLevelStatus") val stockLevelStatus: String? = null
    )
}
