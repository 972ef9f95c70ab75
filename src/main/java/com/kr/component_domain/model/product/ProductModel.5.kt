package com.kr.component_domain.model.product

import com.google.gson.annotations.SerializedName
import com.kr.component_domain.model.product.bundle.BundleItem

data class ProductModel(
    @SerializedName("productListId")
    val productListId: String?,
    @SerializedName("offerNumber")
    val offerNumber: String?,
    @SerializedName("productNumber")
    val productNumber: String?,
    @SerializedName("productName")
    val productName: String?,
    @SerializedName("productDescription")
    val productDescription: String?,
    @SerializedName("productPrice")
    val productPrice: String?,
    @SerializedName("productPriceIso")
    val productPriceIso: String?,
    @SerializedName("offerString")
    val offerString: String?,
    @SerializedName("productImage")
    val productImage: List<Image>?,
    @SerializedName("productImageSlider")
    val productImageSlider: List<Image>?,
    @SerializedName("productColor")
    val productColor: List<String>?,
    @SerializedName("productSize")
    val productSize: List<String>?,
    @SerializedName("productReview")
    val productReview: List<Review>?,
    @SerializedName("prescription")
    val prescription: Boolean?,
    @SerializedName("arbahiLoyaltyPoint")
    val arbahiLoyaltyPoint: Double?,
    @SerializedName("qitafLoyaltyPoint")
    val qitafLoyaltyPoint: Double?,
    @SerializedName("numberOfReviews")
    val numberOfReviews: Int?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("reviewerName")
    val reviewerName: String?,
    @SerializedName("reviewTitle")
    val reviewTitle: String?,
    @SerializedName("reviewerComment")
    val reviewerComment: String?,
    @SerializedName("reviewtime")
    val reviewtime: String?,
    @SerializedName("reviewerRate")
    val reviewerRate: Int?,
    @SerializedName("bundleProduct")
    val bundleProduct: Boolean?,
    @SerializedName("productLabels")
    val productLabels: List<ProductLabel>?,
    @SerializedName("numberOfArbahiPointsToPay")
    val numberOfArbahiPointsToPay: Double?,
    @SerializedName("numberOfArbahiPointsToHave")
    val numberOfArbahiPointsToHave: Double?,
    @SerializedName("numberOfQitafPointsToPay")
    val numberOfQitafPointsToPay: Double?,
    @SerializedName("countDownTimer")
    val countDownTimer: CountdownTimer?,
    @SerializedName("potentialPromotions")
    val potentialPromotions: List<PotentialPromotion>?,
    @SerializedName("addToCartDisabled")
    val addToCartDisabled: Boolean?,
    @SerializedName("availableForPickup")
    val availableForPickup: Boolean?,
    @SerializedName("configuratorType")
    val configuratorType: String?,
    @SerializedName("dimensions")
    val dimensions: List<Dimension>?,
    @SerializedName("baseOptions")
    val baseOptions: List<BaseOption>?,
    @SerializedName("disabledQitafPayment")
    val disabledQitafPayment: Boolean?,
    @SerializedName("volumePricesFlag")
    val volumePricesFlag: Boolean?,
    @SerializedName("multidimensional")
    val multidimensional: Boolean?,
    @SerializedName("hidePriceLandingCategoryPage")
    val hidePriceLandingCategoryPage: Boolean?,
    @SerializedName("hidePricePDP")
    val hidePricePDP: Boolean?,
    @SerializedName("hidePricePLP")
    val hidePricePLP: Boolean?,
    @SerializedName("hidePriceSearch")
    val hidePriceSearch: Boolean?,
    @SerializedName("enabledQitafPointsToPayLabel")
    val enabledQitafPointsToPayLabel: Boolean?,
    @SerializedName("inWishlist")
    var inWishlist: Boolean?,
    @SerializedName("linkedWishList")
    val linkedWishList: LinkedWishList?,
    @SerializedName("enabledArbahiPointsToPayLabel")
    val enabledArbahiPointsToPayLabel: Boolean?,
    @SerializedName("enabledArbahiPointsToHaveLabel")
    val enabledArbahiPointsToHaveLabel: Boolean?,
    @SerializedName("enablePickUp")
    val enablePickUp: Boolean?,
    @SerializedName("enableDelivery")
    val enableDelivery: Boolean?,
    @SerializedName("stock")
    val stock: Stock?,
    @SerializedName("shippingAndPaymentConfigData")
    val shippingAndPaymentConfigData: ShippingAndPaymentConfigData?,
    @SerializedName("brand")
    val brand: Brand?,
    @SerializedName("youTubeId")
    val youTubeId: String?,
    @SerializedName("videoType")
    val videoType: String?,
    @SerializedName("videoId")
    val videoId: String?,
    @SerializedName("productBundleItems")
    val productBundleItems: List<BundleItem>?,
    @SerializedName("bundleCode")
    val bundleCode: String?,
    @SerializedName("required")
    val required: String?,
    @SerializedName("currencyIso")
    val currencyIso: String?,
    @SerializedName("showSpecialProductLabel")
    val showSpecialProductLabel: Boolean?,
    @SerializedName("productPriceValue")
    val productPriceValue: Double?,
    @SerializedName("basePriceWithTaxWithDiscount")
    val basePriceWithTaxWithDiscount: Double?,
    @SerializedName("aldawaaDescriptions")
    val aldawaaDescriptions: List<AldawaaDescriptions>?,
    @SerializedName("tamara")
    val tamara: Boolean?,
    @SerializedName("qty")
    var qty: Int,
    @SerializedName("simulatedDiscountPrice")
    val simulatedDiscountPrice: SimulatedDiscountPrice?,
    @SerializedName("priceRange")
    val priceRange: PriceRange?,
    @SerializedName("ratingMap")
    val ratingMap: List<RatingMap>?,
    @SerializedName("averageRating")
    val averageRating: Double?,
    @SerializedName("purchaseCount")
    val purchaseCount: String?,
    @SerializedName("hidePrice")
    val hidePrice: Boolean?,
    @SerializedName("excludedFromPromotion")
    val excludedFromPromotion: Boolean?,
    @SerializedName("visibility")
    val visibility: String?,
    @SerializedName("subscribeSave")
    val subscribeSave: Boolean?,
    @SerializedName("purchasable")
    val purchasable: Boolean?,
    @SerializedName("msiStock")
    val msiStock: Boolean?,
    @SerializedName("categories")
    val categories: List<Category>?,
    @SerializedName("totalPriceNoTaxNoDiscount")
    val totalPriceNoTaxNoDiscount: TotalPriceNoTaxNoDiscount?,
    @SerializedName("totalPriceWithTaxWithDiscount")
    val totalPriceWithTaxWithDiscount: TotalPriceWithTaxWithDiscount?,
    @SerializedName("maxOrderQuantity")
    val maxOrderQuantity: Int?,
    @SerializedName("minOrderQuantity")
    val minOrderQuantity: Int?,
    @SerializedName("bonded")
    val bonded: Boolean?,
    @SerializedName("special")
    val special: Boolean?,
    @SerializedName("imageUrl")
    val imageUrl: List<ImageUrl>?,
    @SerializedName("simulatedDiscountPriceEndDate")
    val simulatedDiscountPriceEndDate: String?,

    val isGiftCardProduct: Boolean?,
) {

    // Every property has a default, so Kotlin emits a no-arg constructor that Gson calls first,
    // and keys absent from the JSON stay null. Any of the four may be null, including position and
    // videoPriority. videoURL is read only from the key with that exact casing.
    data class AldawaaDescriptions(
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("position")
        val position: Int? = null,
        @SerializedName("videoURL")
        val videoURL: String? = null,
        @SerializedName("videoPriority")
        val videoPriority: Boolean? = null,
    )

    // Like AldawaaDescriptions, every property has a default, so a no-arg constructor exists and
    // missing keys stay null. options and selected carry no @SerializedName, so under default
    // naming they read the keys "options" and "selected". options can be null itself and can also
    // hold null entries, so callers must check both.
    data class BaseOption(
        val options: List<Option?>? = null,
        val selected: Selected? = null,
        @SerializedName("variantType")
        val variantType: String? = null,
    )

}
