package com.kr.component_domain.model.product

import com.kr.component_domain.model.product.bundle.BundleItem

/**
 * Data model for one product. countDownTimer is the only constructor property with no default, so
 * every call site must supply it. Boolean flags default inconsistently: some to false, others to
 * null.
 */
data class ProductModel(
    val productListId: String? = null,
    val offerNumber: String? = null,
    val productNumber: String? = null,
    val productName: String? = null,
    val productDescription: String? = null,
    val productPrice: String? = null,
    val productPriceIso: String? = null,
    val offerString: String? = null,
    val productImage: List<Image>? = null,
    val productImageSlider: List<Image>? = null,
    val productColor: List<String>? = null,
    val productSize: List<String>? = null,
    val productReview: List<Review>? = null,
    val prescription: Boolean? = false,
    val arbahiLoyaltyPoint: Double? = null,
    val qitafLoyaltyPoint: Double? = null,
    val numberOfReviews: Int? = null,
    val url: String? = null,
    val reviewerName: String? = null,
    val reviewTitle: String? = null,
    val reviewerComment: String? = null,
    val reviewtime: String? = null,
    val reviewerRate: Int? = null,
    val bundleProduct: Boolean? = false,
    val productLabels: List<ProductLabel>? = null,
    val numberOfArbahiPointsToPay: Double? = null,
    val numberOfArbahiPointsToHave: Double? = null,
    val numberOfQitafPointsToPay: Double? = null,
    val countDownTimer: CountdownTimer,
    val potentialPromotions: List<PotentialPromotion>? = null,
    val addToCartDisabled: Boolean? = false,
    val availableForPickup: Boolean? = false,
    val configuratorType: String? = null,
    val dimensions: List<Dimension>? = null,
    val baseOptions: List<BaseOption>? = null,
    val disabledQitafPayment: Boolean? = false,
    val volumePricesFlag: Boolean? = false,
    val multidimensional: Boolean? = null,
    val hidePriceLandingCategoryPage: Boolean? = null,
    val hidePricePDP: Boolean? = false,
    val hidePricePLP: Boolean? = false,
    val hidePriceSearch: Boolean? = null,
    val enabledQitafPointsToPayLabel: Boolean? = false,
    var inWishlist: Boolean? = false,
    val linkedWishList: LinkedWishList? = null,
    val enabledArbahiPointsToPayLabel: Boolean? = false,
    val enabledArbahiPointsToHaveLabel: Boolean? = false,
    val enablePickUp: Boolean? = false,
    val enableDelivery: Boolean? = false,
    val stock: Stock? = null,
    val shippingAndPaymentConfigData: ShippingAndPaymentConfigData? = null,
    val brand: Brand? = null,
    val youTubeId: String? = null,
    val videoType: String? = null,
    val videoId: String? = null,
    val productBundleItems: List<BundleItem>? = null,
    val bundleCode: String? = null,
    val required: String? = null,
    val currencyIso: String? = null,
    val showSpecialProductLabel: Boolean? = null,
    val productPriceValue: Double? = null,
    val basePriceWithTaxWithDiscount: Double? = null,
    val aldawaaDescriptions: List<AldawaaDescriptions>? = null,
    val tamara: Boolean? = false,
    var qty: Int = 1,
    val simulatedDiscountPrice: SimulatedDiscountPrice? = null,
    val priceRange: PriceRange? = null,
    val ratingMap: List<RatingMap>? = null,
    val averageRating: Double? = null,
    val purchaseCount: String? = null,
    val hidePrice: Boolean? = false,
    val excludedFromPromotion: Boolean? = false,
    val visibility: String? = null,
    val subscribeSave: Boolean? = null,
    val purchasable: Boolean? = null,
    val msiStock: Boolean? = null,
    val categories: List<Category>? = null,
    val totalPriceNoTaxNoDiscount: TotalPriceNoTaxNoDiscount? = null,
    val totalPriceWithTaxWithDiscount: TotalPriceWithTaxWithDiscount? = null,
    val maxOrderQuantity: Int? = null,
    val minOrderQuantity: Int? = null,
    val bonded: Boolean? = null,
    val special: Boolean? = null,
    val imageUrl: List<ImageUrl>? = null,
    val simulatedDiscountPriceEndDate: String? = null,
    val isGiftCardProduct: Boolean? = null
) {

    // Overrides the equals the data class would generate, but hashCode is still generated from
    // every constructor property. A new constructor property must also be compared here, or two
    // models that differ only in it compare equal while their hash codes differ.
    override fun equals(other: Any?): Boolean {
        // A model always equals itself here, even when a Double field holds NaN, which the
        // field-by-field checks below would treat as unequal.
        if (this === other) return true
        if (other !is ProductModel) return false

        // Nullable fields compare with ==, so null equals only null. A null field and one holding
        // a value, such as an empty string, never match.
        if (productListId != other.productListId) return false
        if (offerNumber != other.offerNumber) return false
        if (productNumber != other.productNumber) return false
        if (productName != other.productName) return false
        if (productDescription != other.productDescription) return false
        if (productPrice != other.productPrice) return false
        if (productPriceIso != other.productPriceIso) return false
        if (offerString != other.offerString) return false
        // Lists compare element by element and in order. A null list differs from an empty one,
        // and the same images in another order make the models unequal.
        if (productImage != other.productImage) return false
        if (productImageSlider != other.productImageSlider) return false
        if (productColor != other.productColor) return false
        if (productSize != other.productSize) return false
        if (productReview != other.productReview) return false
        // null and false are distinct here. A model built with the default prescription = false
        // does not equal one parsed with prescription = null.
        if (prescription != other.prescription) return false
        // Double? operands compare with IEEE 754 semantics, so NaN never matches NaN, and 0.0
        // matches -0.0.
        if (arbahiLoyaltyPoint != other.arbahiLoyaltyPoint) return false
        if (qitafLoyaltyPoint != other.qitafLoyaltyPoint) return false
        if (numberOfReviews != other.numberOfReviews) return false
        if (url != other.url) return false
        if (reviewerName != other.reviewerName) return false
        if (reviewTitle != other.reviewTitle) return false
        if (reviewerComment != other.reviewerComment) return false
        if (reviewtime != other.reviewtime) return false
        if (reviewerRate != other.reviewerRate) return false
        if (bundleProduct != other.bundleProduct) return false
        if (productLabels != other.productLabels) return false
        if (numberOfArbahiPointsToPay != other.numberOfArbahiPointsToPay) return false
        if (numberOfArbahiPointsToHave != other.numberOfArbahiPointsToHave) return false
        if (numberOfQitafPointsToPay != other.numberOfQitafPointsToPay) return false
        if (countDownTimer != other.countDownTimer) return false
        if (potentialPromotions != other.potentialPromotions) return false
        if (addToCartDisabled != other.addToCartDisabled) return false
        if (availableForPickup != other.availableForPickup) return false
        if (configuratorType != other.configuratorType) return false
        if (dimensions != other.dimensions) return false
        if (baseOptions != other.baseOptions) return false
        if (disabledQitafPayment != other.disabledQitafPayment) return false
        if (volumePricesFlag != other.volumePricesFlag) return false
        if (multidimensional != other.multidimensional) return false
        if (hidePriceLandingCategoryPage != other.hidePriceLandingCategoryPage) return false
        if (hidePricePDP != other.hidePricePDP) return false
        if (hidePricePLP != other.hidePricePLP) return false
        if (hidePriceSearch != other.hidePriceSearch) return false
        if (enabledQitafPointsToPayLabel != other.enabledQitafPointsToPayLabel) return false
        // inWishlist is a var. Toggling it changes both equality and the generated hashCode, so a
        // model used as a key in a HashSet or HashMap cannot be found after the change.
        if (inWishlist != other.inWishlist) return false
        if (linkedWishList != other.linkedWishList) return false
        if (enabledArbahiPointsToPayLabel != other.enabledArbahiPointsToPayLabel) return false
        if (enabledArbahiPointsToHaveLabel != other.enabledArbahiPointsToHaveLabel) return false
        if (enablePickUp != other.enablePickUp) return false
        if (enableDelivery != other.enableDelivery) return false
        if (stock != other.stock) return false
        if (shippingAndPaymentConfigData != other.shippingAndPaymentConfigData) return false
        if (brand != other.brand) return false
        if (youTubeId != other.youTubeId) return false
        if (videoType != other.videoType) return false
        if (videoId != other.videoId) return false
        if (productBundleItems != other.productBundleItems) return false
        if (bundleCode != other.bundleCode) return false
        if (required != other.required) return false
        if (currencyIso != other.currencyIso) return false
        if (showSpecialProductLabel != other.showSpecialProductLabel) return false
        if (productPriceValue != other.productPriceValue) return false
        if (basePriceWithTaxWithDiscount != other.basePriceWithTaxWithDiscount) return false
        if (aldawaaDescriptions != other.aldawaaDescriptions) return false
        if (tamara != other.tamara) return false
        // qty is also a var, default 1. Two otherwise identical models with qty 1 and qty 2 are
        // unequal, and changing qty on an instance held in a hash-based collection hides it from
        // lookups.
        if (qty != other.qty) return false
        if (simulatedDiscountPrice != other.simulatedDiscountPrice) return false
        if (priceRange != other.priceRange) return false
        if (ratingMap != other.ratingMap) return false
        if (averageRating != other.averageRating) return false
        if (purchaseCount != other.purchaseCount) return false
        if (hidePrice != other.hidePrice) return false
        if (excludedFromPromotion != other.excludedFromPromotion) return false
        if (visibility != other.visibility) return false
        if (subscribeSave != other.subscribeSave) return false
        if (purchasable != other.purchasable) return false
        if (msiStock != other.msiStock) return false
        if (categories != other.categories) return false
        if (totalPriceNoTaxNoDiscount != other.totalPriceNoTaxNoDiscount) return false
        if (totalPriceWithTaxWithDiscount != other.totalPriceWithTaxWithDiscount) return false
        if (maxOrderQuantity != other.maxOrderQuantity) return false
        if (minOrderQuantity != other.minOrderQuantity) return false
        if (bonded != other.bonded) return false
        if (special != other.special) return false
        if (imageUrl != other.imageUrl) return false
        if (simulatedDiscountPriceEndDate != other.simulatedDiscountPriceEndDate) return false
        // This is the last constructor property. The checks run in declaration order and stop at
        // the first difference, so the order affects only speed, not the result.
        if (isGiftCardProduct != other.isGiftCardProduct) return false

        // Reached only when all properties, including both vars, match.
        return true
    }

}
