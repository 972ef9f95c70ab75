/*
 * Decodes the JSON body of a reorder response into nested Moshi data classes. The top-level
 * response carries token, fee and status values plus a list of cart modifications, each
 * modification wraps one cart entry, and each entry wraps one product record. Moshi's generated
 * adapter for the outer class hands each nested object to the adapter of its nested class as it
 * meets it. Every property is nullable, so a key that is absent or set to null decodes to null. A
 * value of the wrong JSON type, such as a string where a Boolean is declared, still throws and
 * fails the whole response.
 */
package com.kr.profile_datasource.network.dto.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReorderResoponse(
        @Json(name = "accessToken")
        val accessToken: String?,
        @Json(name = "addressBook")
        val addressBook: Boolean?,
        @Json(name = "arbahiPointsPerReview")
        val arbahiPointsPerReview: Double?,
        @Json(name = "cardType")
        val cardType: String?,
        @Json(name = "cartModifications")
        val cartModifications: List<CartModification?>?,
        @Json(name = "cashOnDeliveryFee")
        val cashOnDeliveryFee: Double?,
        @Json(name = "cashOnDeliveryFlag")
        val cashOnDeliveryFlag: Boolean?,
        @Json(name = "checkDatetime")
        val checkDatetime: Any?,
        @Json(name = "code")
        val code: String?,
        @Json(name = "completeStatus")
        val completeStatus: Boolean?,
) {
    /**
     * One entry of cartModifications. The outer list type allows null elements, but qualifierList
     * declares non-null Qualifier elements. cartModificationStatusCode is a String, so callers
     * compare it against string values. Moshi's string reading also accepts a JSON number and
     * returns its text, so a code sent as 200 arrives as "200". A missing entry object leaves
     * entry null rather than failing the decode.
     */
    @JsonClass(generateAdapter = true)
    data class CartModification(
            @Json(name = "cartModificationMessage")
            val cartModificationMessage: String?,
            @Json(name = "cartModificationStatusCode")
            val cartModificationStatusCode: String?,
            @Json(name = "entry")
            val entry: Entry?,
            @Json(name = "qualifierList")
            val qualifierList: List<Qualifier>?
    ) {
        /**
         * quantity, quantityAllocated and entryNumber are Int?, and Moshi's int reading rejects
         * fractions. For example, "quantity": 2.0 decodes to 2, while 2.5 throws JsonDataException
         * and aborts the entire response, not just this entry. entryGroupNumbers may contain null
         * elements, so reading it as plain ints needs a null check. sapConfigurableChildrenIds is
         * a single String, so a JSON array sent under that key fails decoding.
         */
        @JsonClass(generateAdapter = true)
        data class Entry(
                @Json(name = "basePrice")
                val basePrice: Double?,
                @Json(name = "description")
                val description: String?,
                @Json(name = "entryGroupNumbers")
                val entryGroupNumbers: List<Int?>?,
                @Json(name = "entryNumber")
                val entryNumber: Int?,
                @Json(name = "giftBoxAdded")
                val giftBoxAdded: Boolean?,
                @Json(name = "product")
                val product: Product?,
                @Json(name = "quantity")
                val quantity: Int?,
                @Json(name = "quantityAllocated")
                val quantityAllocated: Int?,
                @Json(name = "sapConfigurableChildrenIds")
                val sapConfigurableChildrenIds: String?,
                @Json(name = "sapConfigurableParentID")
                val sapConfigurableParentID: String?
        ) {
            /**
             * Holds the product as listed inside the cart entry. It contains flags, paired arMin
             * and arMax integer bounds, point and price values, and nested objects decoded by
             * their own adapters. baseOptions, productLabels and ratingMap are List<Any?>, so
             * their elements come out as Maps, Lists, Strings, Doubles, Booleans or null, and any
             * use needs casts. The point counts and fractionIncrement are Double?, while
             * maxOrderQuantity and minOrderQuantity are Int? and fail on fractional input.
             * purchaseCount is a String even though it is named as a count. The generated equals
             * compares every property, including nested lists, so two products with the same code
             * but different stock are unequal.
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
                    val baseOptions: List<Any?>?,
                    @Json(name = "bonded")
                    val bonded: Boolean?,
                    @Json(name = "brand")
                    val brand: Brand?,
                    @Json(name = "bundleProduct")
                    val bundleProduct: Boolean?,
                    @Json(name = "categories")
                    val categories: List<Category?>?,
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
                    val images: List<Image?>?,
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
                    val productLabels: List<Any?>?,
                    @Json(name = "productPaymentOptions")
                    val productPaymentOptions: List<ProductPaymentOption?>?,
                    @Json(name = "purchasable")
                    val purchasable: Boolean?,
                    @Json(name = "purchaseCount")
                    val purchaseCount: String?,
                    @Json(name = "ratingMap")
                    val ratingMap: List<Any?>?,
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
