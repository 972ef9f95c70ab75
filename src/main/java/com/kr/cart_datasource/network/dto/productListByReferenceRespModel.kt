/*
 * Binds a JSON product-list response to Kotlin values through Moshi adapters generated at build
 * time for each annotated class. The outer class carries page and count figures plus a list of
 * products. Each product nests its own image, brand, category, promotion, price, stock, shipping
 * and timer objects, so one adapter call walks the whole tree from the top down. The classes hold
 * no logic or shared state. Every property is nullable with a null default, so a key missing from
 * the payload yields null instead of a decoding error, and readers must null-check at each level;
 * keys not declared here are skipped.
 */
package com.kr.cart_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Top-level response. The four fields are read independently, so nothing here checks that
 * currentPage is below totalPageCount or that the size of products matches totalProductCount. A
 * body like {"currentPage":1} decodes with products, totalPageCount and totalProductCount all
 * null. Because these are Int, a JSON number with a fraction or one beyond the Int range makes
 * Moshi throw rather than coerce.
 */
@JsonClass(generateAdapter = true)
   data class productListByReferenceRespModel(
    @Json(name = "currentPage")
    val currentPage: Int? = null,
    @Json(name = "products")
    val products: List<Product>? = null,
    @Json(name = "totalPageCount")
    val totalPageCount: Int? = null,
    @Json(name = "totalProductCount")
    val totalProductCount: Int? = null
) {
    @JsonClass(generateAdapter = true)
    data class Product(
        @Json(name = "images")
        val images: List<Image>? = null,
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
        @Json(name = "description")
        val description: String? = null,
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
        @Json(name = "multidimensional")
        val multidimensional: Boolean? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "numberOfArbahiPointsToHave")
        val numberOfArbahiPointsToHave: Double? = null,
        @Json(name = "numberOfArbahiPointsToPay")
        val numberOfArbahiPointsToPay: Double? = null,
        @Json(name = "numberOfQitafPointsToPay")
        val numberOfQitafPointsToPay: Double? = null,
        @Json(name = "numberOfReviews")
        val numberOfReviews: Int? = null,
        @Json(name = "potentialPromotions")
        val potentialPromotions: List<PotentialPromotion>? = null,
        @Json(name = "prescription")
        val prescription: Boolean? = null,
        @Json(name = "price")
        val price: Price? = null,
        @Json(name = "priceRange")
        val priceRange: PriceRange? = null,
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
        @Json(name = "summary")
        val summary: String? = null,
        @Json(name = "tryOutAR")
        val tryOutAR: Boolean? = null,
        @Json(name = "url")
        val url: String? = null,
        @Json(name = "visibility")
        val visibility: String? = null,
        @Json(name = "simulatedDiscountPrice")
        val simulatedDiscountPrice: SimulatedDiscountPrice? = null,
        @Json(name = "countdownTimer")
        val countdownTimer: CountdownTimer? = null

    ) {
        // One gallery entry. galleryIndex is taken as sent and is not reconciled with list order,
        // so any sorting by index is left to the caller.
        @JsonClass(generateAdapter = true)
        data class Image(
            @Json(name = "altText")
            val altText: String? = null,
            @Json(name = "format")
            val format: String? = null,
            @Json(name = "galleryIndex")
            val galleryIndex: Int? = null,
            @Json(name = "imageType")
            val imageType: String? = null,
            @Json(name = "url")
            val url: String? = null
        )

        // Brand summary nested in a product; cardComponents stays a raw string and is not split or
        // parsed.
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
            val numberOfProducts: Int? = null
        )

        // Category attached to a product. The promotion start and end dates are kept as strings
        // with no parsing or validation, so a malformed date still decodes here, and comparing
        // dates with the clock needs the caller's own parsing. icon and secondaryImage are
        // separate types with identical shape.
        @JsonClass(generateAdapter = true)
        data class Category(
            @Json(name = "backgroundColor")
            val backgroundColor: String? = null,
            @Json(name = "cardComponents")
            val cardComponents: String? = null,
            @Json(name = "code")
            val code: String? = null,
            @Json(name = "icon")
            val icon: Icon? = null,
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
            @Json(name = "secondaryImage")
            val secondaryImage: SecondaryImage? = null,
            @Json(name = "slug")
            val slug: String? = null
        ) {
            // Category icon whose format and url are copied verbatim from the payload.
            @JsonClass(generateAdapter = true)
            data class Icon(
                @Json(name = "format")
                val format: String? = null,
                @Json(name = "url")
                val url: String? = null
            )

            // Same two fields as Icon but a distinct class, so one cannot be passed where the
            // other is expected without mapping.
            @JsonClass(generateAdapter = true)
            data class SecondaryImage(
                @Json(name = "format")
                val format: String? = null,
                @Json(name = "url")
                val url: String? = null
            )
        }

        // Promotion that may apply to the product. Its hidePrice flags share names with the
        // product's own flags but decode independently, and nothing here merges or ranks the two
        // sets. percentagePromotion is a Double, so 15 arrives as 15.0.
        @JsonClass(generateAdapter = true)
        data class PotentialPromotion(
            @Json(name = "code")
            val code: String? = null,
            @Json(name = "enabled")
            val enabled: Boolean? = null,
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
            @Json(name = "percentagePromotion")
            val percentagePromotion: Double? = null,
            @Json(name = "pricePromotion")
            val pricePromotion: PricePromotion? = null,
            @Json(name = "promotionType")
            val promotionType: String? = null,
            @Json(name = "savingPrice")
            val savingPrice: SavingPrice? = null,
            @Json(name = "title")
            val title: String? = null
        ) {
            /**
             * Money amount carried by a promotion. value and formattedValue decode separately, so
             * nothing ensures that the formatted text matches the number.
             */
            @JsonClass(generateAdapter = true)
            data class PricePromotion(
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
             * Same shape as PricePromotion but a separate type, so code handling both must treat
             * them separately or map them to a shared form.
             */
            @JsonClass(generateAdapter = true)
            data class SavingPrice(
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

        // The product's single price. value is a Double, so a JSON 49 and a JSON 49.0 both decode
        // to 49.0, while formattedValue stays as the text that was sent.
        @JsonClass(generateAdapter = true)
        data class Price(
            @Json(name = "currencyIso")
            val currencyIso: String? = null,
            @Json(name = "formattedValue")
            val formattedValue: String? = null,
            @Json(name = "priceType")
            val priceType: String? = null,
            @Json(name = "value")
            val value: Double? = null
        )

        // Pair of bounds for a price that varies. Either side may be null on its own, and no check
        // ensures that minPrice.value is at most maxPrice.value.
        @JsonClass(generateAdapter = true)
        data class PriceRange(
            @Json(name = "maxPrice")
            val maxPrice: MaxPrice? = null,
            @Json(name = "minPrice")
            val minPrice: MinPrice? = null
        ) {
            /**
             * Upper bound of the range, with the quantity span it applies to; minQuantity and
             * maxQuantity are not checked against each other.
             */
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

            /**
             * Lower bound of the range, with the same fields as MaxPrice, yet it is a separate
             * class, so the two cannot be assigned to each other.
             */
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

        // Per-product delivery and pickup switches plus a priority; because priority is an Int, a
        // fractional JSON number there makes decoding throw.
        @JsonClass(generateAdapter = true)
        data class ShippingAndPaymentConfigData(
            @Json(name = "delivery")
            val delivery: Boolean? = null,
            @Json(name = "pickup")
            val pickup: Boolean? = null,
            @Json(name = "priority")
            val priority: Int? = null
        )

        // Discounted amount whose fields are declared in a different order from Price. Moshi
        // matches by key name, so neither declaration order nor JSON key order affects the result.
        @JsonClass(generateAdapter = true)
        data class SimulatedDiscountPrice(
            @Json(name = "currencyIso")
            val currencyIso: String? = null,
            @Json(name = "value")
            val value: Double? = null,
            @Json(name = "formattedValue")
            val formattedValue: String? = null
        )

        // stockLevel is an Int read as sent. A null stockLevel means the key was absent or null,
        // which is distinct from 0, so it needs handling of its own alongside stockLevelStatus.
        @JsonClass(generateAdapter = true)
        data class Stock(
            @Json(name = "isValueRounded")
            val isValueRounded: Boolean? = null,
            @Json(name = "stockLevel")
            val stockLevel: Int? = null,
            @Json(name = "stockLevelStatus")
            val stockLevelStatus: String? = null
        )

        // Timer dates are strings decoded without parsing, and active is read as sent, so nothing
        // here compares startDate or endDate with the current time to decide whether the timer
        // runs.
        @JsonClass(generateAdapter = true)
        data class CountdownTimer(
            @Json(name = "active")
            val active: Boolean? = null,
            @Json(name = "endDate")
            val endDate: String? = null,
            @Json(name = "startDate")
            val startDate: String? = null,
            @Json(name = "title")
            val title: String? = null
        )
    }
}
