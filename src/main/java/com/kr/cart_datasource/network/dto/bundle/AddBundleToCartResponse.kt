/*
 * Decodes the reply to adding a bundle to the cart and turns it into domain Modifications. Moshi's
 * generated adapters fill AddBundleToCartResponse and its nested CartModification, Entry and
 * Product trees. Every property is nullable and defaults to null, so a key absent from the JSON
 * decodes to null instead of failing. toResponse then walks cartModifications and keeps only
 * quantity, quantityAdded and statusCode from each one; the nested entry is decoded but not
 * carried into the result. No state is shared, and the only order is decode first, then map.
 */
package com.kr.cart_datasource.network.dto.bundle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.kr.cart_domain.model.Modifications

/**
 * Returns null, not an empty list, when cartModifications is null, so callers must tell a missing
 * list from an empty one; an empty list maps to an empty list. Order and size are preserved: two
 * modifications in give two Modifications out, in the same order.
 */
fun AddBundleToCartResponse.toResponse(): List<Modifications>? {
    return cartModifications?.map {
        // Fields pass through unchanged, for example quantity 3 and quantityAdded 1 become
        // Modifications(quantity = 3, quantityAdded = 1) with the same statusCode string; a null
        // field stays null.
        Modifications(
            quantity = it?.quantity,
            quantityAdded = it?.quantityAdded,
            statusCode = it?.statusCode
        )
    }
}

/**
 * Root of the decoded reply. Its CartModification parameter type resolves to the nested class
 * below, not to the top-level CartModification in the same package, so the two are decoded by
 * different adapters and the nested one also carries entry.
 */
@JsonClass(generateAdapter = true)
data class AddBundleToCartResponse(
    @Json(name = "cartModifications")
    val cartModifications: List<CartModification>? = null
) {
    /**
     * One per-line result from the server. quantity and quantityAdded are Int, so Moshi's adapter
     * rejects a fractional number such as 1.5 with a JsonDataException instead of rounding it, and
     * statusCode stays a raw string with no mapping here.
     */
    @JsonClass(generateAdapter = true)
    data class CartModification(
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
         * The cart entry the modification touched, decoded in full. configurationInfos and
         * statusSummaryList are typed List<Any?>, so Moshi fills them with its untyped values:
         * maps, lists, strings, booleans, nulls, and Doubles for every number.
         */
        @JsonClass(generateAdapter = true)
        data class Entry(
            @Json(name = "basePriceNoTaxWithDiscount")
            val basePriceNoTaxWithDiscount: BasePriceNoTaxWithDiscount? = null,
            @Json(name = "basePriceWithTaxNoDiscount")
            val basePriceWithTaxNoDiscount: BasePriceWithTaxNoDiscount? = null,
            @Json(name = "basePriceWithTaxWithDiscount")
            val basePriceWithTaxWithDiscount: BasePriceWithTaxWithDiscount? = null,
            @Json(name = "cancellableQuantity")
            val cancellableQuantity: Int? = null,
            @Json(name = "configurationInfos")
            val configurationInfos: List<Any?>? = null,
            @Json(name = "entryNumber")
            val entryNumber: Int? = null,
            @Json(name = "product")
            val product: Product? = null,
            @Json(name = "quantity")
            val quantity: Int? = null,
            @Json(name = "returnableQuantity")
            val returnableQuantity: Int? = null,
            @Json(name = "statusSummaryList")
            val statusSummaryList: List<Any?>? = null,
            @Json(name = "totalPrice")
            val totalPrice: TotalPrice? = null,
            @Json(name = "totalPriceNoTaxNoDiscount")
            val totalPriceNoTaxNoDiscount: TotalPriceNoTaxNoDiscount? = null,
            @Json(name = "totalPriceWithTaxNoDiscount")
            val totalPriceWithTaxNoDiscount: TotalPriceWithTaxNoDiscount? = null,
            @Json(name = "totalPriceWithTaxWithDiscount")
            val totalPriceWithTaxWithDiscount: TotalPriceWithTaxWithDiscount? = null
        ) {
            // Each price amount in Entry has its own class with the same currencyIso plus value
            // shape. They are separate types, so one cannot be passed where another is expected
            // even though the JSON is identical. value is a Double, so an integer JSON number like
            // 25 decodes as 25.0.
            @JsonClass(generateAdapter = true)
            data class BasePriceNoTaxWithDiscount(
                @Json(name = "currencyIso")
                val currencyIso: String? = null,
                @Json(name = "value")
                val value: Double? = null
            )

            // Same two-field shape as the other price classes; currencyIso is kept as the raw
            // string and is not checked against any list of currencies here.
            @JsonClass(generateAdapter = true)
            data class BasePriceWithTaxNoDiscount(
                @Json(name = "currencyIso")
                val currencyIso: String? = null,
                @Json(name = "value")
                val value: Double? = null
            )

            // Also currencyIso plus value. A price object sent without value decodes with value
            // null, not 0.0, because the default is null.
            @JsonClass(generateAdapter = true)
            data class BasePriceWithTaxWithDiscount(
                @Json(name = "currencyIso")
                val currencyIso: String? = null,
                @Json(name = "value")
                val value: Double? = null
            )

            // Product summary embedded in the entry. Every flag is a nullable Boolean, so a
            // missing flag is null and callers must decide how to treat it instead of reading
            // false. The ar*-prefixed bounds are Int while the numberOf* point counts are Double.
            // So 10 for a point count decodes as 10.0, but 10.5 for an ar* bound throws and aborts
            // the whole decode.
            @JsonClass(generateAdapter = true)
            data class Product(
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
                val baseOptions: List<Any?>? = null,
                @Json(name = "brand")
                val brand: Brand? = null,
                @Json(name = "bundleProduct")
                val bundleProduct: Boolean? = null,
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
                val lenses: List<Any?>? = null,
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
                val visibility: String? = null
            ) {
                // Brand of the product. numberOfProducts is an Int count, and cardComponents is
                // kept as a plain string that is not parsed further.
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

                // One category of the product. The promotion start and end dates are plain strings
                // left unparsed, so no date format is enforced at decode time; icon and
                // secondaryImage each nest their own format-and-url object.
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
                    /**
                     * Icon image reference; format and url both stay raw strings.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Icon(
                        @Json(name = "format")
                        val format: String? = null,
                        @Json(name = "url")
                        val url: String? = null
                    )

                    /**
                     * Same shape as Icon but a distinct type, so the two are not interchangeable
                     * in code.
                     */
                    @JsonClass(generateAdapter = true)
                    data class SecondaryImage(
                        @Json(name = "format")
                        val format: String? = null,
                        @Json(name = "url")
                        val url: String? = null
                    )
                }

                // Per-product shipping and payment flags. priority is an Int and nothing here
                // compares or sorts by it.
                @JsonClass(generateAdapter = true)
                data class ShippingAndPaymentConfigData(
                    @Json(name = "delivery")
                    val delivery: Boolean? = null,
                    @Json(name = "pickup")
                    val pickup: Boolean? = null,
                    @Json(name = "priority")
                    val priority: Int? = null
                )

                // Stock details. The @Json name pins the key to isValueRounded to match the
                // is-prefixed Kotlin property. stockLevel is an Int count and stockLevelStatus a
                // raw status string.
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

            // Entry total; like the base prices, value is a nullable Double and currencyIso a raw
            // string.
            @JsonClass(generateAdapter = true)
            data class TotalPrice(
                @Json(name = "currencyIso")
                val currencyIso: String? = null,
                @Json(name = "value")
                val value: Double? = null
            )

            // Total without tax or discount, a separate type with the shared price shape.
            @JsonClass(generateAdapter = true)
            data class TotalPriceNoTaxNoDiscount(
                @Json(name = "currencyIso")
                val currencyIso: String? = null,
                @Json(name = "value")
                val value: Double? = null
            )

            // Total with tax but without discount, decoded the same way as the other totals.
            @JsonClass(generateAdapter = true)
            data class TotalPriceWithTaxNoDiscount(
                @Json(name = "currencyIso")
                val currencyIso: String? = null,
                @Json(name = "value")
                val value: Double? = null
            )

            // Total with both tax and discount applied, using the same currencyIso and value pair.
            @JsonClass(generateAdapter = true)
            data class TotalPriceWithTaxWithDiscount(
                @Json(name = "currencyIso")
                val currencyIso: String? = null,
                @Json(name = "value")
                val value: Double? = null
            )
        }
    }
}
