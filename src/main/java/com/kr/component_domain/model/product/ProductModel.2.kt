package com.kr.component_domain.model.product

import com.kr.component_domain.model.product.bundle.BundleItem

/**
 * Every constructor property, including the mutable inWishlist and qty, takes part in the
 * generated equals, hashCode and copy. Changing either one after an instance is stored in a
 * hash-based set or map means it can no longer be found there. List fields default to emptyList,
 * except dimensions, baseOptions and the later lists, which default to null.
 */
data class ProductModel(
    private val productListId: String? = null,
    private val offerNumber: String? = null,
    private val productNumber: String? = null,
    private val productName: String? = null,
    private val productDescription: String? = null,
    private val productPrice: String? = null,
    private val productPriceIso: String? = null,
    private val offerString: String? = null,
    private val productImage: List<Image>? = emptyList(),
    private val productImageSlider: List<Image>? = emptyList(),
    private val productColor: List<String>? = emptyList(),
    private val productSize: List<String>? = emptyList(),
    private val productReview: List<Review>? = emptyList(),
    private val prescription: Boolean? = false,
    private val arbahiLoyaltyPoint: Double? = 0.0,
    private val qitafLoyaltyPoint: Double?  = 0.0,
    private val numberOfReviews: Int?=0,
    private val url: String?="",
    private val reviewerName: String?="",
    private val reviewTitle: String?="",
    private val reviewerComment: String?="",
    private val reviewtime: String?="",
    private val reviewerRate: Int?=0,
    private val bundleProduct: Boolean? = false,
    private val productLabels: List<ProductLabel>? = emptyList(),
    private val numberOfArbahiPointsToPay :Double ?= 0.0,
    private val numberOfArbahiPointsToHave :Double ?= 0.0,
    private val numberOfQitafPointsToPay :Double ?= 0.0,
    private val countDownTimer: CountdownTimer?=null,
    private val potentialPromotions: List<PotentialPromotion>? = emptyList(),
    private val addToCartDisabled: Boolean? = false,
    private val availableForPickup: Boolean? = false,
    private val configuratorType: String? = "SIMPLE",
    private val dimensions: List<Dimension>? = null,
    private val baseOptions: List<BaseOption>? = null,
    private val disabledQitafPayment: Boolean? = false,
    private val volumePricesFlag: Boolean? = false,
    private val multidimensional: Boolean? = false,
    private val hidePriceLandingCategoryPage: Boolean? = false,
    private val hidePricePDP: Boolean? = false,
    private val hidePricePLP: Boolean? = false,
    private val hidePriceSearch: Boolean? = false,
    private val enabledQitafPointsToPayLabel: Boolean? = false,
    private var inWishlist: Boolean? = false,
    private val linkedWishList: LinkedWishList? = null,
    private val enabledArbahiPointsToPayLabel: Boolean? = false,
    val enabledArbahiPointsToHaveLabel: Boolean? = false,
    val enablePickUp: Boolean? = false,
    val enableDelivery: Boolean? = false,
    val stock: Stock? = null,
    val shippingAndPaymentConfigData: ShippingAndPaymentConfigData? = null,
    val brand: Brand? = null,
    val youTubeId: String? = null,
    val videoType: String? = null,
    val videoId: String? = null,
    val productBundleItems:List<BundleItem>? = null,
    val bundleCode:String? = null,
    val required : String? = null,
    val currencyIso :String? = null,
    val showSpecialProductLabel : Boolean? = false,
    val productPriceValue: Double? = null,
    val basePriceWithTaxWithDiscount : Double? = null,
    val aldawaaDescriptions: List<AldawaaDescriptions>? = null,
    val tamara: Boolean? = false,
    var qty : Int = 0,
    val simulatedDiscountPrice: SimulatedDiscountPrice? = null,
    val priceRange : PriceRange?=null,
    val ratingMap:List<RatingMap>? = null,
    val averageRating:Double? =null,
    val purchaseCount : String? = null,
    val hidePrice :Boolean? = false,
    val excludedFromPromotion : Boolean? = false,
    val visibility :String ? = null,
    val subscribeSave:Boolean? = false,
    val purchasable:Boolean? = true,
    val msiStock : Boolean? = null,
    val categories : List<Category>? = null,
    val totalPriceNoTaxNoDiscount: TotalPriceNoTaxNoDiscount? = null,
    val totalPriceWithTaxWithDiscount: TotalPriceWithTaxWithDiscount? = null,
    val maxOrderQuantity : Int? = -1,
    val minOrderQuantity : Int? = -1,
    val bonded : Boolean? = null,
    val special : Boolean? = null,
    val imageUrl: List<ImageUrl>? = null,
    val simulatedDiscountPriceEndDate: String? = null,
    val isGiftCardProduct: Boolean? = null
){

    // Returns imageUrl, which defaults to null rather than an empty list. Callers must handle null
    // as well as empty.
    fun getImageUrls():List<ImageUrl>?{
        return this.imageUrl
    }

    fun getInWishlist():Boolean?{
        return this.inWishlist
    }

    // Returns simulatedDiscountPriceEndDate, so this is the same value as that property under a
    // different getter name.
    fun getSimulatedDiscountPriceSpecialDate():String?{
        return this.simulatedDiscountPriceEndDate
    }

    fun getLinkedWishlist():LinkedWishList?{
        return this.linkedWishList
    }


    fun getProductListId(): String?{
        return this.productListId
    }

    fun  getOfferNumber():String?{
        return offerNumber
    }
    fun  getProductNumber():String?{
        return productNumber
    }
    fun  getProductName():String?{
        return productName
    }
    fun getProductDescription():String?{
        return productDescription
    }
    fun  getProductPrice():String?{
        return productPrice
    }
    fun  getProductPriceIso():String?{
        return productPriceIso
    }
    fun  getOfferString():String?{
        return offerString
    }
    fun  getProductImage(): List<Image>?{
        return productImage
    }
    fun  getProductImageSlider(): List<Image>?{
        return productImageSlider
    }
    fun  getProductColor(): List<String>?{
        return productColor
    }
    fun  getProductSize(): List<String>?{
        return productSize
    }
    fun  getProductReview(): List<Review>?{
        return  productReview
    }
    fun getPrescription():Boolean?{
        return this.prescription
    }
    // Returns arbahiLoyaltyPoint unchanged, so the result can be null if null was passed in. The
    // 0.0 fallback applies only to the points-to-pay and points-to-have getters.
    fun getArabiLoyaltyPoint():Double?{
        return  this.arbahiLoyaltyPoint
    }
    fun getQitafLoyaltyPoint():Double?{
        return  this.qitafLoyaltyPoint
    }

    // Unlike the other getters, the three points getters replace a null field with 0.0. Despite
    // the nullable return type, they never return null.
    fun getNumberOfArbahiPointsToHave():Double?{
        return  this.numberOfArbahiPointsToHave?: 0.0
    }

    fun getNumberOfQitafPointsToPay():Double?{
        return  this.numberOfQitafPointsToPay?: 0.0
    }
    fun getNumberOfArbahiPointsToPay():Double?{
        return  this.numberOfArbahiPointsToPay?: 0.0
    }

    fun getProductLabels():List<ProductLabel>?{
        return this.productLabels
    }

    fun getNumberOfReviews ():Int?{
        return this.numberOfReviews
    }

    fun getUrl():String?{
        return this.url
    }

    fun getReviewerName():String?{
        return this.reviewerName
    }

    fun getReviewTitle() :String?{
        return this.reviewTitle
    }

    fun getReviewerComment():String?{
        return this.reviewerComment
    }

    fun getReviewtime():String?{
        return this.reviewtime
    }

    fun getReviewerRate():Int?{
        return this.reviewerRate
    }

    // Returns the bundleProduct flag. It is null only when null was passed in explicitly, since
    // the default is false.
    fun getBundleAvailability():Boolean?{
        return this.bundleProduct
    }

    fun getCountDownTimer():CountdownTimer?{
        return this.countDownTimer
    }

    fun getPotentialPromotions(): List<PotentialPromotion>? {
        return this.potentialPromotions
    }

    // Passes the flag through without a default, so null and false must be told apart by the
    // caller.
    fun isDisabledQitafPayment(): Boolean? {
        return this.disabledQitafPayment
    }

    // Returns volumePricesFlag as stored. A null result is possible and is not turned into false.
    fun isVolumePricesAvailable(): Boolean? {
        return this.volumePricesFlag
    }

    fun getBaseOptions(): List<BaseOption>? {
        return this.baseOptions
    }

    fun getDimensions(): List<Dimension>? {
        return this.dimensions
    }
}
