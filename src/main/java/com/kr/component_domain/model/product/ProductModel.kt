/*
 * Holds one product as a tree of value types, from name and prices down to variant options,
 * promotions, labels and stock. ProductModel is the root, and its properties point down into the
 * nested types. Only AldawaaDescriptions and BaseOption.variantType carry Gson @SerializedName
 * keys. Several leaf shapes, such as Stock, PriceData and Image, are declared more than once in
 * different scopes. These are distinct classes, so a value of one cannot be assigned to another,
 * and two of them never compare equal.
 */
package com.kr.component_domain.model.product

import com.google.gson.annotations.SerializedName
import com.kr.component_domain.model.product.bundle.BundleItem

/**
 * Data class: equals, hashCode and copy cover every constructor property, including the mutable
 * inWishlist and qty, so change neither while the model is a key in a set or map. Almost every field is nullable and
 * defaults to null, so callers must handle absence. The exceptions are countDownTimer, which
 * defaults to a new CountdownTimer(), and qty, which defaults to 1; neither can be null.
 * productReview, numberOfReviews, ratingMap and averageRating are nullable but default to an empty
 * list, 0, a one-element list holding RatingMap(), and 0.0. Only inWishlist and qty are var, so
 * they can change after construction, and every holder of the same instance sees the change.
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

    val isGiftCardProduct: Boolean? = null,

    val activeOrFutureDeliveryCountries: List<Any>? = null,

    val allowedForCurrentPersonalizationCart: Boolean? = null,

    val city: List<Any>? = null,

    val personalizationServiceID: String? = null,

    val productImageStatus: String? = null
) {

    // Every @SerializedName key here equals its property name, so the annotations keep the Gson
    // key fixed even if a property is renamed. position is a nullable Int, so any sort by it needs
    // a rule for null.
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

    // options lists the choices for one variant axis, and selected holds the chosen one as a
    // separate Selected value, not as an index into options. Elements of options may themselves be
    // null, so each one needs a null check when iterated.
    data class BaseOption(
        val options: List<Option?>? = null,
        val selected: Selected? = null,
        @SerializedName("variantType")
        val variantType: String? = null,
    ) {
        /**
         * Declares its own Stock, PriceData and VariantOptionQualifier, which match other shapes
         * field for field but are different classes.
         */
        data class Option(
            val code: String? = null,
            val priceData: PriceData? = null,
            val stock: Stock? = null,
            val url: String? = null,
            val variantOptionQualifiers: List<VariantOptionQualifier>? = null
        ) {
            /**
             * Has the same three fields as ProductModel.Stock, yet a value here never equals one
             * of those, because data class equals also checks the class.
             */
            data class Stock(
                val isValueRounded: Boolean? = null,
                val stockLevel: Int? = null,
                val stockLevelStatus: String? = null
            )
            /**
             * value is the numeric price and formattedValue the display text; either may be null
             * without the other being null.
             */
            data class PriceData(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )
            /**
             * Unlike Selected.VariantOptionQualifier, image here is typed as
             * Dimension.Option.Image, so copying between the two qualifier classes needs a
             * field-by-field mapping of image.
             */
            data class VariantOptionQualifier(
                val colorValue: String? = null,
                val name: String? = null,
                val qualifier: String? = null,
                val type: String? = null,
                val value: String? = null,
                val image: Dimension.Option.Image? = null
            )
        }

        /**
         * Mirrors Option field for field but uses its own nested classes, so an Option cannot be
         * stored into selected directly; converting it means rebuilding each nested value.
         */
        data class Selected(
            val code: String? = null,
            val priceData: PriceData? = null,
            val stock: Stock? = null,
            val url: String? = null,
            val variantOptionQualifiers: List<VariantOptionQualifier>? = null
        ) {

            /**
             * Separate from Option.PriceData, although the fields are identical.
             */
            data class PriceData(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )

            /**
             * Separate from Option.Stock and ProductModel.Stock. stockLevelStatus is a free
             * string, and this code fixes no set of values for it.
             */
            data class Stock(
                val isValueRounded: Boolean? = null,
                val stockLevel: Int? = null,
                val stockLevelStatus: String? = null
            )

            /**
             * image uses the Image declared just below, not Dimension.Option.Image.
             */
            data class VariantOptionQualifier(
                val colorValue: String? = null,
                val name: String? = null,
                val qualifier: String? = null,
                val type: String? = null,
                val value: String? = null,
                val image: Image? = null
            ) {

                /**
                 * Holds only a url, like Dimension.Option.Image, yet values of the two classes
                 * never compare equal.
                 */
                data class Image(
                    val url: String? = null
                )
            }
        }
    }

    // categoryDetails is a plain class, not a data class, so it compares by identity.
    // Brand(CategoryDetails(), "x") built twice gives two unequal Brands. Two Brands that both
    // hold a null categoryDetails and the same other fields are equal.
    data class Brand(
        val categoryDetails: CategoryDetails? = null,
        val code: String? = null,
        val name: String? = null,
        val url: String? = null
    ) {

        // Has no properties of its own.
        class CategoryDetails
    }

    // The two invisible flags and numberOfProducts are nullable, and null differs from false or 0,
    // so each reader must decide how to treat absence.
    data class Category(
        val cardComponents: String? = null,
        val code: String? = null,
        val invisibleOnMenu: Boolean? = null,
        val invisibleOnOffers: Boolean? = null,
        val name: String? = null,
        val numberOfProducts: Int? = null
    )

    // Every field is non-null with a default, so an absent timer reads as inactive with three
    // empty strings. endDate and startDate stay raw strings and are not parsed here.
    data class CountdownTimer(
        val active: Boolean = false,
        val endDate: String = "",
        val startDate: String = "",
        val title: String = ""
    )

    // label, type and qualifier are each nullable. Its options carry mutable state, unlike most of
    // the model.
    data class Dimension(
        val label: String? = null,
        val options: List<Option>? = null,
        val type: String? = null,
        val qualifier: String? = null
    ) {
        /**
         * code, selected and value are var and take part in equals and hashCode, so setting
         * selected on an Option used as a set member or map key breaks lookups. code is also a
         * mutable ArrayList whose contents can change without reassignment. Every holder of the
         * enclosing ProductModel sees such changes.
         */
        data class Option(
            var code: ArrayList<String>? = null,
            val image: Image? = null,
            val label: String? = null,
            val price: Price? = null,
            var selected: Boolean? = null,
            val stock: Stock? = null,
            var value: String? = null,
            val colorValue: String? = null
        ) {
            /**
             * Also serves as the image type of BaseOption.Option.VariantOptionQualifier.
             */
            data class Image(
                val url: String? = null
            )

            /**
             * Holds display text only, with no numeric value or currency, so no price arithmetic
             * can be done from this type.
             */
            data class Price(
                val formattedValue: String? = null
            )

            /**
             * A third copy of the stock shape, distinct from the other two.
             */
            data class Stock(
                val isValueRounded: Boolean? = null,
                val stockLevel: Int? = null,
                val stockLevelStatus: String? = null
            )
        }
    }

    // The element type of both productImage and productImageSlider. format and imageType are free
    // strings with no values fixed in this code.
    data class Image(
        val format: String? = null,
        val url: String? = null,
        val imageType: String? = null
    )

    // Referenced from ProductModel.linkedWishList and from both PriceRange bounds.
    data class LinkedWishList(
        val pk: String? = null
    )

    // Pairs are kept as a list, not a map, so duplicate keys and order both survive, and finding a
    // value by key takes a linear search.
    data class ImageUrl(
        val key: String? = null,
        val value: String? = null
    )

    // Carries its own hidePrice flags alongside ProductModel's, and nothing here combines the two
    // sets. Elements of labels may be null. percentagePromotion and pricePromotion are both
    // nullable, so a promotion may carry either, both or neither.
    data class PotentialPromotion(
        val endDate: String? = null,
        val promotionType: String? = null,
        val startDate: String? = null,
        val title: String? = null,
        val code: String? = null,
        val description: String? = null,
        val displayCountDown: Boolean? = null,
        val enabled: Boolean? = null,
        val hidePrice: Boolean? = null,
        val hidePriceLandingCategoryPage: Boolean? = null,
        val hidePricePDP: Boolean? = null,
        val hidePricePLP: Boolean? = null,
        val hidePriceSearch: Boolean? = null,
        val labels: List<ProductLabel?>? = null,
        val percentagePromotion: Double? = null,
        val pricePromotion: PricePromotion? = null,
        val name: String? = null,
        val linkedProductMap: List<LinkedProductMap>? = null,
    ) {
        /**
         * Each entry wraps one LinkedProductValue, which may itself be null.
         */
        data class LinkedProductMap(
            val linkedProductValue: LinkedProductValue? = null,
        )

        /**
         * One key with a list of values, for example key "A" with values ["1", "2"]. Entries that
         * repeat a key are not merged.
         */
        data class LinkedProductValue(
            val key: String? = null,
            val values: List<String>? = null,
        )

        /**
         * minQuantity and maxQuantity are independent nullable bounds, and no check here keeps min
         * at or below max.
         */
        data class PricePromotion(
            val formattedValue: String? = null,
            val maxQuantity: Int? = null,
            val minQuantity: Int? = null,
            val priceType: String? = null,
        )
    }

    // Either bound may be null on its own, so a range can be open on one side.
    data class PriceRange(
        val maxPrice: MaxPrice? = null,
        val minPrice: MinPrice? = null
    ) {
        /**
         * Has the same fields as MinPrice but is a separate type, so a min and a max never compare
         * equal, even with identical values.
         */
        data class MaxPrice(
            val currencyIso: String? = null,
            val value: Double? = null,
            val linkedWishList: LinkedWishList? = null,
        )

        data class MinPrice(
            val currencyIso: String? = null,
            val value: Double? = null,
            val linkedWishList: LinkedWishList? = null,
        )
    }

    // labelType, a String, and type, a Type with code and name, are independent fields, and either
    // may be null. size is a Double, and the two color fields are raw strings that are not parsed
    // here.
    data class ProductLabel(
        val code: String? = null,
        val position: Position? = null,
        val shape: Shape? = null,
        val mobileImage: MobileImage? = null,
        val size: Double? = null,
        val text: String? = null,
        val textBackgroundColor: String? = null,
        val textColor: String? = null,
        val type: Type? = null,
        val labelType: String? = null
    ) {
        /**
         * A code-and-name pair; Shape and Type below share this shape but are separate classes.
         */
        data class Position(
            val code: String? = null,
            val name: String? = null
        )

        data class Shape(
            val code: String? = null,
            val name: String? = null
        )

        /**
         * Only a url, in its own class apart from the other Image types.
         */
        data class MobileImage(
            val url: String? = null
        )

        data class Type(
            val code: String? = null,
            val name: String? = null
        )
    }

    // A pair of nullable strings, title and details.
    data class ProductSpecification(
        val title: String? = null,
        val details: String? = null
    )

    // The defaults give key 0.0 and value 0. That is the single entry in ProductModel's default
    // ratingMap, so a caller summing value over that list gets 0 and finds one element, not an
    // empty list.
    data class RatingMap(
        val key: Double? = 0.0,
        val value: Int? = 0
    )

    // delivery and pickup sit beside ProductModel's own enableDelivery and enablePickUp, and
    // nothing here reconciles the two. priority is a nullable Int.
    data class ShippingAndPaymentConfigData(
        val delivery: Boolean? = null,
        val pickup: Boolean? = null,
        val priority: Int? = null,
    )

    // value and formattedValue are set independently, and nothing here derives one from the other.
    data class SimulatedDiscountPrice(
        val currencyIso: String? = null,
        val value: Double? = null,
        val formattedValue: String? = null
    )

    // The top-level stock shape that ProductModel.stock uses.
    data class Stock(
        val isValueRounded: Boolean? = null,
        val stockLevel: Int? = null,
        val stockLevelStatus: String? = null
    )

    // Each total class has currencyIso, formattedValue and value but is its own type, so totals of
    // different kinds never compare equal and one cannot be passed where another is expected.
    data class TotalPriceNoTaxNoDiscount(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val value: Double? = null,
    )

    // Has the same three fields as the other two totals, in its own class.
    data class TotalPriceWithTaxNoDiscount(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val value: Double? = null,
    )

    // Backs ProductModel.totalPriceWithTaxWithDiscount. value is a nullable Double, so a missing
    // total reads as null rather than 0.
    data class TotalPriceWithTaxWithDiscount(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val value: Double? = null,
    )
}
