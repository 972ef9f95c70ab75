package com.kr.component_domain.model.product

import com.kr.component_domain.model.product.bundle.BundleItem

/**
 * Holds one product as a single immutable value, apart from inWishlist and qty, which are var.
 * Equality, toString and copy come from the data class and cover every constructor value below, in
 * this order.
 */
data class ProductModel(
    private val productListId: String?,
    private val offerNumber: String?,
    private val productNumber: String?,
    private val productName: String?,
    private val productDescription: String?,
    private val productPrice: String?,
    private val productPriceIso: String?,
    private val offerString: String?,
    private val productImage: List<Image?>?,
    private val productImageSlider: List<Image?>?,
    private val productColor: List<String?>?,
    private val productSize: List<String?>?,
    private val productReview: List<Review?>?,
    private val prescription: Boolean?,
    private val arbahiLoyaltyPoint: Double?,
    private val qitafLoyaltyPoint: Double?,
    private val numberOfReviews:Int?,
    private val url: String?,
    private val reviewerName:String?,
    private val reviewTitle:String?,
    private val reviewerComment:String?,
    private val reviewtime:String?,
    private val reviewerRate:Int?,
    private val bundleProduct: Boolean?,
    private val productLabels: List<ProductLabel?>?,
    private val numberOfArbahiPointsToPay: Double?,
    private val numberOfArbahiPointsToHave: Double?,
    private val numberOfQitafPointsToPay: Double?,
    private val countDownTimer: CountdownTimer,
    private val potentialPromotions: List<PotentialPromotion>?,
    private val addToCartDisabled:Boolean?,
    private val availableForPickup:Boolean?,
    private val configuratorType:String?,
    private val dimensions:List<Dimension?>?,
    private val baseOptions:List<BaseOption?>?,
    private val disabledQitafPayment:Boolean?,
    private val volumePricesFlag:Boolean?,
    private val multidimensional:Boolean?,
    private val hidePriceLandingCategoryPage:Boolean?,
    private val hidePricePDP:Boolean?,
    private val hidePricePLP:Boolean?,
    private val hidePriceSearch:Boolean?,
    private val enabledQitafPointsToPayLabel:Boolean?,
    private var inWishlist:Boolean?,
    private val linkedWishList:LinkedWishList?,
    private val enabledArbahiPointsToPayLabel:Boolean?,
    private val enabledArbahiPointsToHaveLabel:Boolean?,
    private val enablePickUp:Boolean?,
    private val enableDelivery:Boolean?,
    private val stock:Stock?,
    private val shippingAndPaymentConfigData:ShippingAndPaymentConfigData?,
    private val brand:Brand?,
    private val youTubeId:String?,
    private val videoType:String?,
    private val videoId:String?,
    private val productBundleItems:List<BundleItem?>?,
    private val bundleCode:String?,
    private val required:String?,
    private val currencyIso:String?,
    private val showSpecialProductLabel:Boolean?,

    private val productPriceValue: Double?,
    private val basePriceWithTaxWithDiscount: Double?,
    private val aldawaaDescriptions:List<AldawaaDescriptions?>?,
    private val tamara: Boolean?,
    private var qty:Int,
    private val simulatedDiscountPrice: SimulatedDiscountPrice?,
    private val priceRange:PriceRange?,
    private val ratingMap:List<RatingMap?>?,
    private val averageRating:Double?,
    private val purchaseCount:String?,
    private val hidePrice:Boolean?,
    private val excludedFromPromotion:Boolean?,
    private val visibility:String?,
    private val subscribeSave:Boolean?,
    private val purchasable:Boolean?,
    private val msiStock:Boolean?,
    private val categories:List<Category?>?,
    private val totalPriceNoTaxNoDiscount:TotalPriceNoTaxNoDiscount?,
    private val totalPriceWithTaxWithDiscount:TotalPriceWithTaxWithDiscount?,
    private val maxOrderQuantity:Int?,
    private val minOrderQuantity:Int?,
    private val bonded:Boolean?,
    private val special:Boolean?,
    private val imageUrl:List<ImageUrl?>?,
    private val simulatedDiscountPriceEndDate:String?,
    private val isGiftCardProduct:Boolean?
) {

    // Must list exactly the constructor values, in declaration order. equals compares all of them,
    // so equal models always hash the same. Hashing a value declared outside the constructor would
    // break that rule. A constructor value left out here still hashes legally but collides more
    // often, so keep this list in step when adding or removing a parameter.
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash, with null counting as 0. Overflow
        // wraps silently in Int arithmetic, which is fine for a hash. For example, if
        // productListId hashes to 5 and offerNumber is null, the result after the next line is 31
        // * 5 + 0 = 155.
        var result = productListId?.hashCode() ?: 0
        result = 31 * result + (offerNumber?.hashCode() ?: 0)
        result = 31 * result + (productNumber?.hashCode() ?: 0)
        result = 31 * result + (productName?.hashCode() ?: 0)
        result = 31 * result + (productDescription?.hashCode() ?: 0)
        result = 31 * result + (productPrice?.hashCode() ?: 0)
        result = 31 * result + (productPriceIso?.hashCode() ?: 0)
        result = 31 * result + (offerString?.hashCode() ?: 0)
        // List hashes are computed from their elements in order. Two lists with equal elements
        // hash alike, and a null element inside a list is handled by the list itself.
        result = 31 * result + (productImage?.hashCode() ?: 0)
        result = 31 * result + (productImageSlider?.hashCode() ?: 0)
        result = 31 * result + (productColor?.hashCode() ?: 0)
        result = 31 * result + (productSize?.hashCode() ?: 0)
        result = 31 * result + (productReview?.hashCode() ?: 0)
        result = 31 * result + (prescription?.hashCode() ?: 0)
        result = 31 * result + (arbahiLoyaltyPoint?.hashCode() ?: 0)
        result = 31 * result + (qitafLoyaltyPoint?.hashCode() ?: 0)
        // An Int's hash is its own value, so nullable Ints add the number directly and fall back
        // to 0 when null. Because of that, 0 and null contribute the same.
        result = 31 * result + (numberOfReviews ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (reviewerName?.hashCode() ?: 0)
        result = 31 * result + (reviewTitle?.hashCode() ?: 0)
        result = 31 * result + (reviewerComment?.hashCode() ?: 0)
        result = 31 * result + (reviewtime?.hashCode() ?: 0)
        result = 31 * result + (reviewerRate ?: 0)
        result = 31 * result + (bundleProduct?.hashCode() ?: 0)
        result = 31 * result + (productLabels?.hashCode() ?: 0)
        result = 31 * result + (numberOfArbahiPointsToPay?.hashCode() ?: 0)
        result = 31 * result + (numberOfArbahiPointsToHave?.hashCode() ?: 0)
        result = 31 * result + (numberOfQitafPointsToPay?.hashCode() ?: 0)
        // countDownTimer is non-null, so it needs no null fallback. Making it nullable means
        // adding the ?: 0 form here.
        result = 31 * result + countDownTimer.hashCode()
        result = 31 * result + (potentialPromotions?.hashCode() ?: 0)
        result = 31 * result + (addToCartDisabled?.hashCode() ?: 0)
        result = 31 * result + (availableForPickup?.hashCode() ?: 0)
        result = 31 * result + (configuratorType?.hashCode() ?: 0)
        result = 31 * result + (dimensions?.hashCode() ?: 0)
        result = 31 * result + (baseOptions?.hashCode() ?: 0)
        result = 31 * result + (disabledQitafPayment?.hashCode() ?: 0)
        result = 31 * result + (volumePricesFlag?.hashCode() ?: 0)
        result = 31 * result + (multidimensional?.hashCode() ?: 0)
        result = 31 * result + (hidePriceLandingCategoryPage?.hashCode() ?: 0)
        result = 31 * result + (hidePricePDP?.hashCode() ?: 0)
        result = 31 * result + (hidePricePLP?.hashCode() ?: 0)
        result = 31 * result + (hidePriceSearch?.hashCode() ?: 0)
        result = 31 * result + (enabledQitafPointsToPayLabel?.hashCode() ?: 0)
        // inWishlist is a var and is part of the hash. If it changes while this model is a key in
        // a HashMap or HashSet, that entry can no longer be found under its new hash.
        result = 31 * result + (inWishlist?.hashCode() ?: 0)
        result = 31 * result + (linkedWishList?.hashCode() ?: 0)
        result = 31 * result + (enabledArbahiPointsToPayLabel?.hashCode() ?: 0)
        result = 31 * result + (enabledArbahiPointsToHaveLabel?.hashCode() ?: 0)
        result = 31 * result + (enablePickUp?.hashCode() ?: 0)
        result = 31 * result + (enableDelivery?.hashCode() ?: 0)
        result = 31 * result + (stock?.hashCode() ?: 0)
        result = 31 * result + (shippingAndPaymentConfigData?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (youTubeId?.hashCode() ?: 0)
        result = 31 * result + (videoType?.hashCode() ?: 0)
        result = 31 * result + (videoId?.hashCode() ?: 0)
        result = 31 * result + (productBundleItems?.hashCode() ?: 0)
        result = 31 * result + (bundleCode?.hashCode() ?: 0)
        result = 31 * result + (required?.hashCode() ?: 0)
        result = 31 * result + (currencyIso?.hashCode() ?: 0)
        result = 31 * result + (showSpecialProductLabel?.hashCode() ?: 0)
        // Double hashes are built from the bit pattern. So 0.0 and -0.0 hash differently, which
        // matches how equals treats them.
        result = 31 * result + (productPriceValue?.hashCode() ?: 0)
        result = 31 * result + (basePriceWithTaxWithDiscount?.hashCode() ?: 0)
        result = 31 * result + (aldawaaDescriptions?.hashCode() ?: 0)
        result = 31 * result + (tamara?.hashCode() ?: 0)
        // qty is a non-null var, so it has the same hash-key hazard as inWishlist. Changing it
        // changes both the hash and equality.
        result = 31 * result + qty.hashCode()
        result = 31 * result + (simulatedDiscountPrice?.hashCode() ?: 0)
        result = 31 * result + (priceRange?.hashCode() ?: 0)
        result = 31 * result + (ratingMap?.hashCode() ?: 0)
        result = 31 * result + (averageRating?.hashCode() ?: 0)
        result = 31 * result + (purchaseCount?.hashCode() ?: 0)
        result = 31 * result + (hidePrice?.hashCode() ?: 0)
        result = 31 * result + (excludedFromPromotion?.hashCode() ?: 0)
        result = 31 * result + (visibility?.hashCode() ?: 0)
        result = 31 * result + (subscribeSave?.hashCode() ?: 0)
        result = 31 * result + (purchasable?.hashCode() ?: 0)
        result = 31 * result + (msiStock?.hashCode() ?: 0)
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + (totalPriceNoTaxNoDiscount?.hashCode() ?: 0)
        result = 31 * result + (totalPriceWithTaxWithDiscount?.hashCode() ?: 0)
        result = 31 * result + (maxOrderQuantity ?: 0)
        result = 31 * result + (minOrderQuantity ?: 0)
        result = 31 * result + (bonded?.hashCode() ?: 0)
        result = 31 * result + (special?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (simulatedDiscountPriceEndDate?.hashCode() ?: 0)
        result = 31 * result + (isGiftCardProduct?.hashCode() ?: 0)
        return result
    }

}
