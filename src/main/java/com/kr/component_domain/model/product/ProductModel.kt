package com.kr.component_domain.model.product

import com.kr.component_domain.model.product.bundle.BundleItem

/**
 * Plain class, not a data class, so there is no generated equals, hashCode, copy or destructuring,
 * and two instances with identical fields are not equal. Almost every field is nullable and
 * defaults to null, so callers must handle absence. The exceptions are countDownTimer, which
 * defaults to a new CountdownTimer(), and qty, which defaults to 1; neither can be null.
 * productReview, numberOfReviews, ratingMap and averageRating are nullable but default to an empty
 * list, 0, a one-element list holding RatingMap(), and 0.0. Only inWishlist and qty are var, so
 * they can change after construction, and every holder of the same instance sees the change.
 */
class ProductModel(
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

    val productReview: List<Review>? = listOf(),

    val prescription: Boolean? = null,

    val arbahiLoyaltyPoint: Double? = null,

    val qitafLoyaltyPoint: Double? = null,

    val numberOfReviews: Int? = 0,

    val url: String? = null,

    val reviewerName: String? = null,

    val reviewTitle: String? = null,

    val reviewerComment: String? = null,

    val reviewtime: String? = null,

    val reviewerRate: Int? = null,

    val bundleProduct: Boolean? = null,

    val productLabels: List<ProductLabel>? = null,

    val numberOfArbahiPointsToPay: Double? = null,

    val numberOfArbahiPointsToHave: Double? = null,

    val numberOfQitafPointsToPay: Double? = null,

    val countDownTimer: CountdownTimer = CountdownTimer(),

    val potentialPromotions: List<PotentialPromotion>? = null,

    val addToCartDisabled: Boolean? = null,

    val availableForPickup: Boolean? = null,

    val configuratorType: String? = null,

    val dimensions: List<Dimension>? = null,

    val baseOptions: List<BaseOption>? = null,

    val disabledQitafPayment: Boolean? = null,

    val volumePricesFlag: Boolean? = null,

    val multidimensional: Boolean? = null,

    val hidePriceLandingCategoryPage: Boolean? = null,

    val hidePricePDP: Boolean? = null,

    val hidePricePLP: Boolean? = null,

    val hidePriceSearch: Boolean? = null,

    val enabledQitafPointsToPayLabel: Boolean? = null,

    var inWishlist: Boolean? = null,

    val linkedWishList: LinkedWishList? = null,

    val enabledArbahiPointsToPayLabel: Boolean? = null,

    val enabledArbahiPointsToHaveLabel: Boolean? = null,

    val enablePickUp: Boolean? = null,

    val enableDelivery: Boolean? = null,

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

    val tamara: Boolean? = null,

    var qty: Int = 1,

    val simulatedDiscountPrice: SimulatedDiscountPrice? = null,

    val priceRange: PriceRange? = null,

    val ratingMap: List<RatingMap>? = listOf(RatingMap()),

    val averageRating: Double? = 0.0,

    val purchaseCount: String? = null,

    val hidePrice: Boolean? = null,

    val excludedFromPromotion: Boolean? = null,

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
)
