/*
 * Models a cart JSON payload for Moshi to decode through generated adapters. The top-level model
 * holds cart totals, delivery settings and a list of entries. Each entry can hold a delivery order
 * group, which has its own entry type carrying prices and a product. Top-level fields have no
 * defaults, so every key must be present and non-null, while the nested types give each field a
 * default so absent keys fall back to empty lists, zeros, false or empty strings.
 */
package com.kr.cart_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No constructor parameter has a default, so the generated adapter throws a JsonDataException if
 * any of these keys is missing or null. Quantity and count fields are Int, so a fractional number
 * such as 2.5 fails decoding. Lists typed List<Any> receive whatever Moshi's generic decoding
 * yields, such as maps, lists, strings, doubles and booleans.
 */
@JsonClass(generateAdapter = true)
data class MergeCartResponseModel(
    @Json(name = "calculated") private val calculated: Boolean,
    @Json(name = "code") private val code: String,
    @Json(name = "deliveryAddress") private val deliveryAddress: DeliveryAddress,
    @Json(name = "deliveryItemsQuantity") private val deliveryItemsQuantity: Int,
    @Json(name = "deliveryMode") private val deliveryMode: DeliveryMode,
    @Json(name = "entries") private val entries: List<Entry>,
    @Json(name = "giftCards")  private val giftCards: List<Any>,
    @Json(name = "multiDCartPickupAddresses") private val multiDCartPickupAddresses: List<Any>,
    @Json(name = "net") private val net: Boolean,
    @Json(name = "orderType") private val orderType: String,
    @Json(name = "pickupItemsQuantity") private val pickupItemsQuantity: Int,
    @Json(name = "potentialOrderPromotions") private val potentialOrderPromotions: List<Any>,
    @Json(name = "potentialProductPromotions") private val potentialProductPromotions: List<PotentialProductPromotion>,
    @Json(name = "savedCartDate") private val savedCartDate: String,
    @Json(name = "subTotal") private val subTotal: SubTotal,
    @Json(name = "totalDiscounts") private val totalDiscounts: TotalDiscounts,
    @Json(name = "totalItems") private val totalItems: Int,
    @Json(name = "totalPrice") private val totalPrice: TotalPrice
) {
    /**
     * Its entries list is typed by this same Entry class, so the nesting can repeat as deep as the
     * JSON goes. Every parameter has a default, so an empty object {} decodes to an entry with
     * quantity 0 and an empty entries list.
     */
    @JsonClass(generateAdapter = true)
    data class Entry(
        @Json(name = "deliveryOrderGroup") private val deliveryOrderGroup: DeliveryOrderGroup = DeliveryOrderGroup(),
        @Json(name = "entries") private val entries: List<Entry> = emptyList(),
        @Json(name = "product") private val product: Product = Product(),
        @Json(name = "quantity") private val quantity: Int = 0,
        @Json(name = "totalPrice") private val totalPrice: TotalPrice = TotalPrice()
    )

    /**
     * Inside this class the name Entry resolves to the nested DeliveryOrderGroup.Entry, not the
     * outer MergeCartResponseModel.Entry. Its entries list therefore decodes the richer line shape
     * with base price and entry number. pickupOrderGroup reads as false when the key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class DeliveryOrderGroup(
        @Json(name = "entries") private val entries: List<Entry> = emptyList(),
        @Json(name = "flashDeliveryEligibility") private val flashDeliveryEligibility: FlashDeliveryEligibility = FlashDeliveryEligibility(),
        @Json(name = "pickupOrderGroup") private val pickupOrderGroup: Boolean = false
    ) {
        /**
         * This class and BasePrice below are the only types here with public fields, so these are
         * the values other code can read directly. Product and BasePrice resolve to the classes
         * nested just below. For example, {"quantity":2} decodes to quantity 2, entryNumber 0,
         * updateable false and a BasePrice whose value is 0.0.
         */
        @JsonClass(generateAdapter = true)
        data class Entry(
            @Json(name = "basePrice") val basePrice: BasePrice = BasePrice(),
            @Json(name = "cancellableQuantity") val cancellableQuantity: Int = 0,
            @Json(name = "configurationInfos") val configurationInfos: List<Any> = emptyList(),
            @Json(name = "entryNumber") val entryNumber: Int = 0,
            @Json(name = "product") val product: Product = Product(),
            @Json(name = "quantity") val quantity: Int = 0,
            @Json(name = "returnableQuantity") val returnableQuantity: Int = 0,
            @Json(name = "statusSummaryList") val statusSummaryList: List<Any> = emptyList(),
            @Json(name = "totalPrice") val totalPrice: TotalPrice = TotalPrice(),
            @Json(name = "updateable") val updateable: Boolean = false
        ) {
            /**
             * The ar-prefixed min and max values are Int, so a fractional JSON number fails
             * decoding, whereas the points counts are Double and accept fractions. Defaults cover
             * only absent keys, so a JSON null for any of these non-null fields still fails.
             */
            @JsonClass(generateAdapter = true)
            data class Product(
                @Json(name = "addToCartDisabled") private val addToCartDisabled: Boolean = false,
                @Json(name = "arMaxDarkcircles") private val arMaxDarkcircles: Int = 0,
                @Json(name = "arMaxSpots") private val arMaxSpots: Int = 0,
                @Json(name = "arMaxTexture") private val arMaxTexture: Int = 0,
                @Json(name = "arMaxWrinkles") private val arMaxWrinkles: Int = 0,
                @Json(name = "arMinDarkcircles") private val arMinDarkcircles: Int = 0,
                @Json(name = "arMinSpots") private val arMinSpots: Int = 0,
                @Json(name = "arMinTexture") private val arMinTexture: Int = 0,
                @Json(name = "arMinWrinkles") private val arMinWrinkles: Int = 0,
                @Json(name = "availableForPickup") private val availableForPickup: Boolean = false,
                @Json(name = "baseOptions") private val baseOptions: List<Any> = emptyList(),
                @Json(name = "brand") private val brand: Brand = Brand(),
                @Json(name = "categories") private val categories: List<Category> = emptyList(),
                @Json(name = "code") private val code: String = "",
                @Json(name = "configurable") private val configurable: Boolean = false,
                @Json(name = "disabledQitafPayment") private val disabledQitafPayment: Boolean = false,
                @Json(name = "enableARSkinAnalysis") private val enableARSkinAnalysis: Boolean = false,
                @Json(name = "enabledArbahiPointsToHaveLabel") private val enabledArbahiPointsToHaveLabel: Boolean = false,
                @Json(name = "enabledArbahiPointsToPayLabel") private val enabledArbahiPointsToPayLabel: Boolean = false,
                @Json(name = "enabledQitafPointsToPayLabel") private val enabledQitafPointsToPayLabel: Boolean = false,
                @Json(name = "excludedFromPromotion") private val excludedFromPromotion: Boolean = false,
                @Json(name = "hidePrice") private val hidePrice: Boolean = false,
                @Json(name = "hidePriceLandingCategoryPage") private val hidePriceLandingCategoryPage: Boolean = false,
                @Json(name = "hidePricePDP") private val hidePricePDP: Boolean = false,
                @Json(name = "hidePricePLP") private val hidePricePLP: Boolean = false,
                @Json(name = "hidePriceSearch") private val hidePriceSearch: Boolean = false,
                @Json(name = "images") private val images: List<Image> = emptyList(),
                @Json(name = "inWishlist") private val inWishlist: Boolean = false,
                @Json(name = "instagramFeed") private val instagramFeed: Boolean = false,
                @Json(name = "lenses") private val lenses: List<Any> = emptyList(),
                @Json(name = "msiStock") private val msiStock: Boolean = false,
                @Json(name = "name") private val name: String = "",
                @Json(name = "numberOfArbahiPointsToHave") private val numberOfArbahiPointsToHave: Double = 0.0,
                @Json(name = "numberOfArbahiPointsToPay") private val numberOfArbahiPointsToPay: Double = 0.0,
                @Json(name = "numberOfQitafPointsToPay") private val numberOfQitafPointsToPay: Double = 0.0,
                @Json(name = "potentialPromotions") private val potentialPromotions: List<Any> = emptyList(),
                @Json(name = "prescription") private val prescription: Boolean = false,
                @Json(name = "purchasable") private val purchasable: Boolean = false,
                @Json(name = "shippingAndPaymentConfigData") private val shippingAndPaymentConfigData: ShippingAndPaymentConfigData = ShippingAndPaymentConfigData(),
                @Json(name = "stock") private val stock: Stock = Stock(),
                @Json(name = "subscribeSave") private val subscribeSave: Boolean = false,
                @Json(name = "tryOutAR") private val tryOutAR: Boolean = false,
                @Json(name = "urgent") private val urgent: Boolean = false,
                @Json(name = "url") private val url: String = "",
                @Json(name = "visibility") private val visibility: String = ""
            )

            /**
             * value carries the number and formattedValue a separate display string. Nothing here
             * ties the two together, so they differ whenever the payload's values differ. An
             * absent value reads as 0.0.
             */
            @JsonClass(generateAdapter = true)
            data class BasePrice(
                @Json(name = "currencyIso") val currencyIso: String = "",
                @Json(name = "formattedValue") val formattedValue: String = "",
                @Json(name = "priceType") val priceType: String = "",
                @Json(name = "value") val value: Double = 0.0
            )
        }

        /**
         * nextAvailableSlotDateTime stays a raw string and is not parsed into a date type. An
         * empty value means the key was absent or sent empty.
         */
        @JsonClass(generateAdapter = true)
        data class FlashDeliveryEligibility(
            @Json(name = "allowChooseTime") private val allowChooseTime: Boolean = false,
            @Json(name = "eligible") private val eligible: Boolean = false,
            @Json(name = "extraPriceLabel") private val extraPriceLabel: String = "",
            @Json(name = "nextAvailableSlotDateTime") private val nextAvailableSlotDateTime: String = "",
        )
    }
}
