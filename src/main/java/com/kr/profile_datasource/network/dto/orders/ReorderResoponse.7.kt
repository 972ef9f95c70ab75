/*
 * Describes the shape of a reorder reply for Moshi to decode from JSON into nested Kotlin classes,
 * with the class name spelled as it stands. ReorderResoponse, CartModification and Entry declare
 * no properties, so they only serve as enclosing scopes for Product, and Product in turn holds
 * Brand. Data flows one way: Moshi's generated adapters read the JSON into Product and Brand
 * values, which hold no shared state and need no call order. Every field is nullable with a null
 * default, so a missing key never fails decoding.
 */
package com.kr.profile_datasource.network.dto.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds an adapter for this class at compile time; because it has no properties, keys in a
 * matching JSON object have nowhere to land. The class matters mainly as the outer name in
 * ReorderResoponse.CartModification.Entry.Product.
 */
@JsonClass(generateAdapter = true)
class ReorderResoponse {
    /**
     * Like its enclosing class, this declares no properties, so decoding it keeps no data.
     * Renaming or moving it changes the qualified name that every reference to Product must use.
     */
    @JsonClass(generateAdapter = true)
    class CartModification {
        @JsonClass(generateAdapter = true)
        class Entry {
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
                val baseOptions: List<Any>? = null,
                @Json(name = "bonded")
                val bonded: Boolean? = null,
                @Json(name = "brand")
                val brand: Brand? = null,
                @Json(name = "bundleProduct")
                val bundleProduct: Boolean? = null,
                @Json(name = "categories")
                val categories: List<Category>? = null,
                @Json(name = "clickAndCollect")
                val clickAndCollect: String? = null,
                @Json(name = "code")
                val code: String? = null,
                @Json(name = "configurable")
                val configurable: Boolean? = null,
                @Json(name = "cura")
                val cura: Boolean? = null,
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
                @Json(name = "fraction")
                val fraction: Boolean? = null,
                @Json(name = "fractionIncrement")
                val fractionIncrement: Double? = null,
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
                @Json(name = "images")
                val images: List<Image>? = null,
                @Json(name = "inWishlist")
                val inWishlist: Boolean? = null,
                @Json(name = "instagramFeed")
                val instagramFeed: Boolean? = null,
                @Json(name = "isGiftCardProduct")
                val isGiftCardProduct: Boolean? = null,
                @Json(name = "maxOrderQuantity")
                val maxOrderQuantity: Int? = null,
                @Json(name = "minOrderQuantity")
                val minOrderQuantity: Int? = null,
                @Json(name = "msiStock")
                val msiStock: Boolean? = null,
                @Json(name = "name")
                val name: String? = null,
                @Json(name = "notified")
                val notified: Boolean? = null,
                @Json(name = "numberOfArbahiPointsToHave")
                val numberOfArbahiPointsToHave: Double? = null,
                @Json(name = "numberOfArbahiPointsToPay")
                val numberOfArbahiPointsToPay: Double? = null,
                @Json(name = "numberOfQitafPointsToPay")
                val numberOfQitafPointsToPay: Double? = null,
                @Json(name = "prescription")
                val prescription: Boolean? = null,
                @Json(name = "price")
                val price: Price? = null,
                @Json(name = "productLabels")
                val productLabels: List<Any>? = null,
                @Json(name = "productPaymentOptions")
                val productPaymentOptions: List<ProductPaymentOption>? = null,
                @Json(name = "purchasable")
                val purchasable: Boolean? = null,
                @Json(name = "purchaseCount")
                val purchaseCount: String? = null,
                @Json(name = "ratingMap")
                val ratingMap: List<Any>? = null,
                @Json(name = "refundAddToCartMsg")
                val refundAddToCartMsg: String? = null,
                @Json(name = "searchKeywords")
                val searchKeywords: String? = null,
                @Json(name = "seoMetaDescription")
                val seoMetaDescription: String? = null,
                @Json(name = "seoMetaName")
                val seoMetaName: String? = null,
                @Json(name = "shippingAndPaymentConfigData")
                val shippingAndPaymentConfigData: ShippingAndPaymentConfigData? = null,
                @Json(name = "showSpecialProductLabel")
                val showSpecialProductLabel: Boolean? = null,
                @Json(name = "special")
                val special: Boolean? = null,
                @Json(name = "stock")
                val stock: Stock? = null,
                @Json(name = "subscribeSave")
                val subscribeSave: Boolean? = null,
                @Json(name = "tamara")
                val tamara: Boolean? = null,
                @Json(name = "tamaraPDPLabel")
                val tamaraPDPLabel: String? = null,
                @Json(name = "tryOutAR")
                val tryOutAR: Boolean? = null,
                @Json(name = "url")
                val url: String? = null,
                @Json(name = "urlProductName")
                val urlProductName: String? = null,
                @Json(name = "visibility")
                val visibility: String? = null,
                @Json(name = "wasleen")
                val wasleen: Boolean? = null,
            ) {
                // Decoded from the object under the product's "brand" key. Its code, name, url and
                // seoMeta fields repeat names used on Product, but they are read from this inner
                // object, so they can differ from the product's own values. numberOfProducts is an
                // Int, so a fractional JSON number there fails decoding just as on Product. Every
                // field defaults to null, so an empty brand object decodes to a Brand with all
                // nulls. Being a data class, two Brand values with the same fields are equal.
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
                    @Json(name = "seoMetaDescription")
                    val seoMetaDescription: String? = null,
                    @Json(name = "seoMetaName")
                    val seoMetaName: String? = null,
                    @Json(name = "url")
                    val url: String? = null
                )
            }
        }
    }
}
