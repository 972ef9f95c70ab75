/*
 * Describes the JSON body of a paged product-list response for Moshi's generated adapters. The
 * response holds paging counters, a list of results and a list of sorts. Each result pairs one
 * product snapshot with the interest entries recorded against it. Every property carries a
 * default, so the generated adapter fills in any key that is missing from the JSON instead of
 * failing. No decoded object calls another or shares state, and nothing needs calls in a set
 * order.
 */
package com.kr.cart_datasource.network.dto.notify

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each nested type is annotated separately because Moshi codegen only builds adapters for classes
 * that carry the annotation. An explicit JSON null on any non-nullable property here makes the
 * generated adapter throw instead of using the default.
 */
@JsonClass(generateAdapter = true)
data class GetNotifiedProductsResponse(
    @Json(name = "pagination")
    val pagination: Pagination = Pagination(),
    @Json(name = "results")
    val results: List<Result> = listOf(),
    @Json(name = "sorts")
    val sorts: List<Any> = listOf()
) {
    /**
     * Paging counters are taken as sent and never checked against each other or against
     * results.size. When "pagination" is missing, all four become 0. A missing block therefore
     * decodes the same as a real page 0 with count 0 and totalPages 0.
     */
    @JsonClass(generateAdapter = true)
    data class Pagination(
        @Json(name = "count")
        val count: Int = 0,
        @Json(name = "page")
        val page: Int = 0,
        @Json(name = "totalCount")
        val totalCount: Int = 0,
        @Json(name = "totalPages")
        val totalPages: Int = 0
    )

    /**
     * One list entry. The product and its interest records arrive side by side in the same JSON
     * object, and nothing here links them by code.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "product")
        val product: Product = Product(),
        @Json(name = "productInterestEntry")
        val productInterestEntry: List<ProductInterestEntry> = listOf()
    ) {
        /**
         * A product snapshot mixing display, pricing, fulfilment, loyalty-point and AR range
         * fields. The List<Any> properties are read by Moshi's generic adapter, so their elements
         * come back as Map, List, String, Double or Boolean values rather than typed objects. The
         * Int AR bounds reject a non-integral JSON number such as 2.5, while the three point
         * counts are Double and accept it.
         */
        @JsonClass(generateAdapter = true)
        data class Product(
            @Json(name = "addToCartDisabled")
            val addToCartDisabled: Boolean = false,
            @Json(name = "arMaxDarkcircles")
            val arMaxDarkcircles: Int = 0,
            @Json(name = "arMaxSpots")
            val arMaxSpots: Int = 0,
            @Json(name = "arMaxTexture")
            val arMaxTexture: Int = 0,
            @Json(name = "arMaxWrinkles")
            val arMaxWrinkles: Int = 0,
            @Json(name = "arMinDarkcircles")
            val arMinDarkcircles: Int = 0,
            @Json(name = "arMinSpots")
            val arMinSpots: Int = 0,
            @Json(name = "arMinTexture")
            val arMinTexture: Int = 0,
            @Json(name = "arMinWrinkles")
            val arMinWrinkles: Int = 0,
            @Json(name = "baseOptions")
            val baseOptions: List<Any> = listOf(),
            @Json(name = "brand")
            val brand: Brand = Brand(),
            @Json(name = "categories")
            val categories: List<Category> = listOf(),
            @Json(name = "code")
            val code: String = "",
            @Json(name = "configurable")
            val configurable: Boolean = false,
            @Json(name = "disabledQitafPayment")
            val disabledQitafPayment: Boolean = false,
            @Json(name = "enableARSkinAnalysis")
            val enableARSkinAnalysis: Boolean = false,
            @Json(name = "enableDelivery")
            val enableDelivery: Boolean = false,
            @Json(name = "enablePickUp")
            val enablePickUp: Boolean = false,
            @Json(name = "enabledArbahiPointsToHaveLabel")
            val enabledArbahiPointsToHaveLabel: Boolean = false,
            @Json(name = "enabledArbahiPointsToPayLabel")
            val enabledArbahiPointsToPayLabel: Boolean = false,
            @Json(name = "enabledQitafPointsToPayLabel")
            val enabledQitafPointsToPayLabel: Boolean = false,
            @Json(name = "excludedFromPromotion")
            val excludedFromPromotion: Boolean = false,
            @Json(name = "futureStocks")
            val futureStocks: List<Any> = listOf(),
            @Json(name = "hidePrice")
            val hidePrice: Boolean = false,
            @Json(name = "hidePriceLandingCategoryPage")
            val hidePriceLandingCategoryPage: Boolean = false,
            @Json(name = "hidePricePDP")
            val hidePricePDP: Boolean = false,
            @Json(name = "hidePricePLP")
            val hidePricePLP: Boolean = false,
            @Json(name = "hidePriceSearch")
            val hidePriceSearch: Boolean = false,
            @Json(name = "inWishlist")
            val inWishlist: Boolean = false,
            @Json(name = "instagramFeed")
            val instagramFeed: Boolean = false,
            @Json(name = "lenses")
            val lenses: List<Any> = listOf(),
            @Json(name = "msiStock")
            val msiStock: Boolean = false,
            @Json(name = "name")
            val name: String = "",
            @Json(name = "numberOfArbahiPointsToHave")
            val numberOfArbahiPointsToHave: Double = 0.0,
            @Json(name = "numberOfArbahiPointsToPay")
            val numberOfArbahiPointsToPay: Double = 0.0,
            @Json(name = "numberOfQitafPointsToPay")
            val numberOfQitafPointsToPay: Double = 0.0,
            @Json(name = "potentialPromotions")
            val potentialPromotions: List<Any> = listOf(),
            @Json(name = "prescription")
            val prescription: Boolean = false,
            @Json(name = "price")
            val price: Price = Price(),
            @Json(name = "purchasable")
            val purchasable: Boolean = false,
            @Json(name = "shippingAndPaymentConfigData")
            val shippingAndPaymentConfigData: ShippingAndPaymentConfigData = ShippingAndPaymentConfigData(),
            @Json(name = "stock")
            val stock: Stock = Stock(),
            @Json(name = "subscribeSave")
            val subscribeSave: Boolean = false,
            @Json(name = "tryOutAR")
            val tryOutAR: Boolean = false,
            @Json(name = "urgent")
            val urgent: Boolean = false,
            @Json(name = "url")
            val url: String = "",
            @Json(name = "visibility")
            val visibility: String = ""
        ) {
            // Unlike the other nested objects, categoryDetails is nullable. An explicit null stays
            // null, and only an absent key gets a fresh empty CategoryDetails. Callers must
            // therefore handle both a null value and an empty one.
            @JsonClass(generateAdapter = true)
            data class Brand(
                @Json(name = "cardComponents")
                val cardComponents: String = "",
                @Json(name = "categoryDetails")
                val categoryDetails: CategoryDetails? = CategoryDetails(),
                @Json(name = "code")
                val code: String = "",
                @Json(name = "invisibleOnMenu")
                val invisibleOnMenu: Boolean = false,
                @Json(name = "invisibleOnOffers")
                val invisibleOnOffers: Boolean = false,
                @Json(name = "name")
                val name: String = "",
                @Json(name = "numberOfProducts")
                val numberOfProducts: Int = 0,
                @Json(name = "url")
                val url: String = ""
            ) {
                /**
                 * This class has no properties, so the generated adapter skips every key inside
                 * the JSON object. It keeps only whether the object was there. It is not a data
                 * class, so its equality is by identity. Two Brand values decoded separately
                 * therefore never compare equal unless categoryDetails is null in both.
                 */
                @JsonClass(generateAdapter = true)
                class CategoryDetails
            }

            // Category differs from Brand in three ways. Its categoryDetails is non-nullable, it
            // has a typed shape, and it adds backgroundColor, icon and secondaryImage.
            @JsonClass(generateAdapter = true)
            data class Category(
                @Json(name = "backgroundColor")
                val backgroundColor: String = "",
                @Json(name = "cardComponents")
                val cardComponents: String = "",
                @Json(name = "categoryDetails")
                val categoryDetails: CategoryDetails = CategoryDetails(),
                @Json(name = "code")
                val code: String = "",
                @Json(name = "icon")
                val icon: Icon = Icon(),
                @Json(name = "invisibleOnMenu")
                val invisibleOnMenu: Boolean = false,
                @Json(name = "invisibleOnOffers")
                val invisibleOnOffers: Boolean = false,
                @Json(name = "name")
                val name: String = "",
                @Json(name = "numberOfProducts")
                val numberOfProducts: Int = 0,
                @Json(name = "secondaryImage")
                val secondaryImage: SecondaryImage = SecondaryImage(),
                @Json(name = "url")
                val url: String = ""
            ) {
                /**
                 * The icon here has the same format/url shape as Icon below, but it is a separate
                 * type. Values of one cannot be assigned to the other without mapping.
                 */
                @JsonClass(generateAdapter = true)
                data class CategoryDetails(
                    @Json(name = "categoryBackgroundColor")
                    val categoryBackgroundColor: String = "",
                    @Json(name = "categoryIcon")
                    val categoryIcon: CategoryIcon = CategoryIcon()
                ) {
                    /**
                     * Both fields are free strings. No check ties format to the extension of url.
                     */
                    @JsonClass(generateAdapter = true)
                    data class CategoryIcon(
                        @Json(name = "format")
                        val format: String = "",
                        @Json(name = "url")
                        val url: String = ""
                    )
                }

                /**
                 * A missing "icon" key yields an Icon whose format and url are both empty strings.
                 * Callers that load images from url have to handle that case.
                 */
                @JsonClass(generateAdapter = true)
                data class Icon(
                    @Json(name = "format")
                    val format: String = "",
                    @Json(name = "url")
                    val url: String = ""
                )

                /**
                 * Like Icon, but it also carries altText, which defaults to an empty string when
                 * missing.
                 */
                @JsonClass(generateAdapter = true)
                data class SecondaryImage(
                    @Json(name = "altText")
                    val altText: String = "",
                    @Json(name = "format")
                    val format: String = "",
                    @Json(name = "url")
                    val url: String = ""
                )
            }

            // The price arrives both as a number and as a formatted string, and the two are never
            // checked against each other. For example, value 49.5 with formattedValue "49.50"
            // decodes as is. currencyIso and priceType are also kept as raw strings.
            @JsonClass(generateAdapter = true)
            data class Price(
                @Json(name = "currencyIso")
                val currencyIso: String = "",
                @Json(name = "formattedValue")
                val formattedValue: String = "",
                @Json(name = "priceType")
                val priceType: String = "",
                @Json(name = "value")
                val value: Double = 0.0
            )

            // These flags sit beside the product-level enableDelivery and enablePickUp. Nothing
            // here works out which set takes effect. A missing block gives false, false and
            // priority 0.
            @JsonClass(generateAdapter = true)
            data class ShippingAndPaymentConfigData(
                @Json(name = "delivery")
                val delivery: Boolean = false,
                @Json(name = "pickup")
                val pickup: Boolean = false,
                @Json(name = "priority")
                val priority: Int = 0
            )

            // stockLevelStatus is a raw string, not an enum, so any new status value decodes
            // without error. stockLevel must be an integral JSON number. Because the defaults are
            // 0 and an empty string, a missing stock block cannot be told apart from a stocked-out
            // level that has no status.
            @JsonClass(generateAdapter = true)
            data class Stock(
                @Json(name = "isValueRounded")
                val isValueRounded: Boolean = false,
                @Json(name = "stockLevel")
                val stockLevel: Int = 0,
                @Json(name = "stockLevelStatus")
                val stockLevelStatus: String = ""
            )
        }

        /**
         * The dates stay as unparsed strings, so no format is enforced while decoding.
         * interestType is likewise left as free text. An empty list means the product came back
         * with no interest records at all.
         */
        @JsonClass(generateAdapter = true)
        data class ProductInterestEntry(
            @Json(name = "dateAdded")
            val dateAdded: String = "",
            @Json(name = "expirationDate")
            val expirationDate: String = "",
            @Json(name = "interestType")
            val interestType: String = ""
        )
    }
}
