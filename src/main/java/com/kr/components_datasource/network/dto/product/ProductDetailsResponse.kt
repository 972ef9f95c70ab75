/*
 * Decodes a product-details JSON payload with Moshi into a tree of nullable data classes, then
 * converts that tree into the domain ProductModel. Data flows one way. Moshi's generated adapters
 * fill ProductDetailsResponse and its nested types, and toProductDetails walks the tree, copying
 * or reshaping each field. Brand, stock and shipping settings go to three private helpers at the
 * end. The nested types are plain holders with no behavior, so all null handling, defaulting and
 * filtering happen in the mapper.
 */
package com.kr.components_datasource.network.dto.product

import com.kr.component_domain.model.product.Media
import com.kr.component_domain.model.product.Principal
import com.kr.component_domain.model.product.ProductModel
import com.kr.component_domain.model.product.Review
import com.kr.component_domain.model.product.bundle.BundleItem
import com.kr.core.LabelType
import com.kr.components_datasource.network.dto.product.bundle.ProductBundleItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDetailsResponse(
    @Json(name = "addToCartDisabled") val addToCartDisabled: Boolean? = null,
    @Json(name = "aldawaaDescriptions") val aldawaaDescriptions: List<AldawaaDescription?>? = null,
    @Json(name = "availableForPickup") val availableForPickup: Boolean? = null,
    @Json(name = "averageRating") val averageRating: Double? = null,
    @Json(name = "baseOptions") val baseOptions: List<BaseOption?>? = null,
    @Json(name = "bonded") val bonded: Boolean? = null,
    @Json(name = "brand") val brand: Brand? = null,
    @Json(name = "bundleProduct") val bundleProduct: Boolean? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "configuratorType") val configuratorType: String? = null,
    @Json(name = "countdownTimer") val countdownTimer: CountdownTimer? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "disabledQitafPayment") val disabledQitafPayment: Boolean? = null,
    @Json(name = "enableDelivery") val enableDelivery: Boolean? = null,
    @Json(name = "enablePickUp") val enablePickUp: Boolean? = null,
    @Json(name = "enabledArbahiPointsToHaveLabel") val enabledArbahiPointsToHaveLabel: Boolean? = null,
    @Json(name = "enabledArbahiPointsToPayLabel") val enabledArbahiPointsToPayLabel: Boolean? = null,
    @Json(name = "enabledQitafPointsToPayLabel") val enabledQitafPointsToPayLabel: Boolean? = null,
    @Json(name = "hidePrice") val hidePrice: Boolean? = null,
    @Json(name = "hidePriceLandingCategoryPage") val hidePriceLandingCategoryPage: Boolean? = null,
    @Json(name = "hidePricePDP") val hidePricePDP: Boolean? = null,
    @Json(name = "hidePricePLP") val hidePricePLP: Boolean? = null,
    @Json(name = "hidePriceSearch") val hidePriceSearch: Boolean? = null,
    @Json(name = "images") val images: List<Image?>? = null,
    @Json(name = "inWishlist") val inWishlist: Boolean? = null,
    @Json(name = "linkedWishList") val linkedWishList: LinkedWishList? = null,
    @Json(name = "maxOrderQuantity") val maxOrderQuantity: Int? = null,
    @Json(name = "minOrderQuantity") val minOrderQuantity: Int? = null,
    @Json(name = "multidimensional") val multidimensional: Boolean? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "numberOfArbahiPointsToHave") val numberOfArbahiPointsToHave: Double? = null,
    @Json(name = "numberOfArbahiPointsToPay") val numberOfArbahiPointsToPay: Double? = null,
    @Json(name = "numberOfQitafPointsToPay") val numberOfQitafPointsToPay: Double? = null,
    @Json(name = "numberOfReviews") val numberOfReviews: Int? = null,
    @Json(name = "potentialPromotions") val potentialPromotions: List<PotentialPromotion?>? = null,
    @Json(name = "prescription") val prescription: Boolean? = null,
    @Json(name = "price") val price: Price? = null,
    @Json(name = "priceRange") val priceRange: PriceRange? = null,
    @Json(name = "productBundleItems") val productBundleItems: List<ProductBundleItem?>? = null,
    @Json(name = "productLabels") val productLabels: List<ProductLabel?>? = null,
    @Json(name = "purchaseCount") val purchaseCount: String? = null,
    @Json(name = "ratingMap") val ratingMap: List<RatingMap?>? = null,
    @Json(name = "reviews") val reviews: List<Review?>? = null,
    @Json(name = "shippingAndPaymentConfigData") val shippingAndPaymentConfigData: ShippingAndPaymentConfigData? = null,
    @Json(name = "showSpecialProductLabel") val showSpecialProductLabel: Boolean? = null,
    @Json(name = "simulatedDiscountPrice") val simulatedDiscountPrice: SimulatedDiscountPrice? = null,
    @Json(name = "special") val special: Boolean? = null,
    @Json(name = "stock") val stock: Stock? = null,
    @Json(name = "tamara") val tamara: Boolean? = null,
    @Json(name = "videoId") val videoId: String? = null,
    @Json(name = "videoType") val videoType: String? = null,
    @Json(name = "volumePricesFlag") val volumePricesFlag: Boolean? = null,
    @Json(name = "youtubeId") val youtubeId: String? = null
) {
    // One description entry. position and videoPriority pass through to
    // ProductModel.AldawaaDescriptions unchanged, so nothing here sorts entries by position.
    @JsonClass(generateAdapter = true)
    data class AldawaaDescription(
        @Json(name = "description") val description: String? = null,
        @Json(name = "position") val position: Int? = null,
        @Json(name = "videoURL") val videoURL: String? = null,
        @Json(name = "videoPriority") val videoPriority: Boolean? = null
    )

    // A variant dimension: the list of choices in options, the chosen one in selected, and the
    // dimension kind in variantType. All three are mapped into ProductModel.BaseOption.
    @JsonClass(generateAdapter = true)
    data class BaseOption(
        @Json(name = "options") val options: List<Option?>? = null,
        @Json(name = "selected") val selected: Selected? = null,
        @Json(name = "variantType") val variantType: String? = null
    ) {
        /**
         * One selectable variant choice. Its nested PriceData, Stock and VariantOptionQualifier
         * are separate types from their top-level namesakes, so toStockModel does not apply here
         * and the mapper copies their fields by hand.
         */
        @JsonClass(generateAdapter = true)
        data class Option(
            @Json(name = "code") val code: String? = null,
            @Json(name = "priceData") val priceData: PriceData? = null,
            @Json(name = "stock") val stock: Stock? = null,
            @Json(name = "url") val url: String? = null,
            @Json(name = "variantOptionQualifiers") val variantOptionQualifiers: List<VariantOptionQualifier?>? = null
        ) {
            /**
             * Price of one variant choice. The mapper copies only currencyIso and formattedValue;
             * priceType and value are decoded but never reach ProductModel.
             */
            @JsonClass(generateAdapter = true)
            data class PriceData(
                @Json(name = "currencyIso") val currencyIso: String? = null,
                @Json(name = "formattedValue") val formattedValue: String? = null,
                @Json(name = "priceType") val priceType: String? = null,
                @Json(name = "value") val value: Double? = null
            )

            /**
             * Same shape as the top-level Stock but a distinct type, so its three fields are
             * copied one by one in the baseOptions mapping.
             */
            @JsonClass(generateAdapter = true)
            data class Stock(
                @Json(name = "isValueRounded") val isValueRounded: Boolean? = null,
                @Json(name = "stockLevel") val stockLevel: Int? = null,
                @Json(name = "stockLevelStatus") val stockLevelStatus: String? = null
            )

            /**
             * One attribute of a variant choice. All six fields are copied into the domain
             * qualifier, with image reduced to its url.
             */
            @JsonClass(generateAdapter = true)
            data class VariantOptionQualifier(
                @Json(name = "colorValue") val colorValue: String? = null,
                @Json(name = "image") val image: Image? = null,
                @Json(name = "name") val name: String? = null,
                @Json(name = "qualifier") val qualifier: String? = null,
                @Json(name = "type") val type: String? = null,
                @Json(name = "value") val value: String? = null
            ) {
                /**
                 * Only url is decoded. The mapper wraps it in a domain image object even when the
                 * url or this whole object is null.
                 */
                @JsonClass(generateAdapter = true)
                data class Image(
                    @Json(name = "url") val url: String? = null
                )
            }
        }

        /**
         * Mirrors Option for the chosen variant, except that its qualifier type has no colorValue.
         * The domain Selected qualifier is therefore built without one.
         */
        @JsonClass(generateAdapter = true)
        data class Selected(
            @Json(name = "code") val code: String? = null,
            @Json(name = "priceData") val priceData: PriceData? = null,
            @Json(name = "stock") val stock: Stock? = null,
            @Json(name = "url") val url: String? = null,
            @Json(name = "variantOptionQualifiers") val variantOptionQualifiers: List<VariantOptionQualifier?>? = null
        ) {
            /**
             * As with Option.PriceData, only currencyIso and formattedValue are carried into the
             * domain model.
             */
            @JsonClass(generateAdapter = true)
            data class PriceData(
                @Json(name = "currencyIso") val currencyIso: String? = null,
                @Json(name = "formattedValue") val formattedValue: String? = null,
                @Json(name = "priceType") val priceType: String? = null,
                @Json(name = "value") val value: Double? = null
            )

            /**
             * Copied field by field into ProductModel.BaseOption.Selected.Stock, with nulls left
             * as nulls.
             */
            @JsonClass(generateAdapter = true)
            data class Stock(
                @Json(name = "isValueRounded") val isValueRounded: Boolean? = null,
                @Json(name = "stockLevel") val stockLevel: Int? = null,
                @Json(name = "stockLevelStatus") val stockLevelStatus: String? = null
            )

            /**
             * Same as Option's qualifier minus colorValue. name, qualifier, type, value and image
             * url are all copied.
             */
            @JsonClass(generateAdapter = true)
            data class VariantOptionQualifier(
                @Json(name = "image") val image: Image? = null,
                @Json(name = "name") val name: String? = null,
                @Json(name = "qualifier") val qualifier: String? = null,
                @Json(name = "type") val type: String? = null,
                @Json(name = "value") val value: String? = null
            ) {
                /**
                 * Only url is decoded; it is always wrapped in a domain Image by the mapper.
                 */
                @JsonClass(generateAdapter = true)
                data class Image(
                    @Json(name = "url") val url: String? = null
                )
            }
        }
    }

    // Converted by toBrandModel through ?., so brand stays null in the domain model when the key
    // is missing. priceRange, by contrast, is always wrapped.
    @JsonClass(generateAdapter = true)
    data class Brand(
        @Json(name = "code") val code: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "url") val url: String? = null
    )

    // endDate and startDate stay raw strings; no date parsing happens in this file. When the timer
    // is missing, the mapper substitutes active = false and empty strings.
    @JsonClass(generateAdapter = true)
    data class CountdownTimer(
        @Json(name = "active") val active: Boolean? = null,
        @Json(name = "endDate") val endDate: String? = null,
        @Json(name = "startDate") val startDate: String? = null,
        @Json(name = "title") val title: String? = null
    )

    // Shared by productImage, productImageSlider and url. format and imageType drive the slider
    // filter and the url lookup, both through exact, case-sensitive matches.
    @JsonClass(generateAdapter = true)
    data class Image(
        @Json(name = "format") val format: String? = null,
        @Json(name = "imageType") val imageType: String? = null,
        @Json(name = "url") val url: String? = null
    )

    // Only pk is read. The mapper always builds a domain LinkedWishList, even when this object is
    // absent, and then leaves pk null.
    @JsonClass(generateAdapter = true)
    data class LinkedWishList(
        @Json(name = "pk") val pk: String? = null
    )

    // A promotion attached to the product. It carries its own hidePrice flags, separate from the
    // product-level ones, and the mapper copies both sets as they are. Dates stay strings.
    @JsonClass(generateAdapter = true)
    data class PotentialPromotion(
        @Json(name = "description") val description: String? = null,
        @Json(name = "displayCountDown") val displayCountDown: Boolean? = null,
        @Json(name = "endDate") val endDate: String? = null,
        @Json(name = "hidePrice") val hidePrice: Boolean? = null,
        @Json(name = "hidePriceLandingCategoryPage") val hidePriceLandingCategoryPage: Boolean? = null,
        @Json(name = "hidePricePDP") val hidePricePDP: Boolean? = null,
        @Json(name = "hidePricePLP") val hidePricePLP: Boolean? = null,
        @Json(name = "hidePriceSearch") val hidePriceSearch: Boolean? = null,
        @Json(name = "linkedProductMap") val linkedProductMap: List<LinkedProductMap?>? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "percentagePromotion") val percentagePromotion: Double? = null,
        @Json(name = "pricePromotion") val pricePromotion: PricePromotion? = null,
        @Json(name = "promotionType") val promotionType: String? = null,
        @Json(name = "startDate") val startDate: String? = null,
        @Json(name = "title") val title: String? = null
    ) {
        // One key paired with a comma-joined value string. The mapper splits value into a list and
        // places it under linkedProductValue.
        @JsonClass(generateAdapter = true)
        data class LinkedProductMap(
            @Json(name = "key") val key: String? = null,
            @Json(name = "value") val value: String? = null
        )

        // Only the formatted text is decoded. The domain wrapper is always created and holds null
        // when the object is absent.
        @JsonClass(generateAdapter = true)
        data class PricePromotion(
            @Json(name = "formattedValue") val formattedValue: String? = null
        )
    }

    // Top-level price. formattedValue feeds productPrice and value feeds productPriceValue;
    // currencyIso and priceType are not copied for the main product.
    @JsonClass(generateAdapter = true)
    data class Price(
        @Json(name = "currencyIso") val currencyIso: String? = null,
        @Json(name = "formattedValue") val formattedValue: String? = null,
        @Json(name = "priceType") val priceType: String? = null,
        @Json(name = "value") val value: Double? = null
    )

    // Lower and upper price bounds, each with its own currency. The mapper always builds the
    // domain PriceRange and both bounds, so a missing range yields bounds with null fields rather
    // than a null range.
    @JsonClass(generateAdapter = true)
    data class PriceRange(
        @Json(name = "maxPrice") val maxPrice: MaxPrice? = null,
        @Json(name = "minPrice") val minPrice: MinPrice? = null
    ) {
        /**
         * Upper bound; currencyIso and value are copied into ProductModel.PriceRange.MaxPrice.
         */
        @JsonClass(generateAdapter = true)
        data class MaxPrice(
            @Json(name = "currencyIso") val currencyIso: String? = null,
            @Json(name = "value") val value: Double? = null
        )

        /**
         * Lower bound; currencyIso and value are copied into ProductModel.PriceRange.MinPrice.
         */
        @JsonClass(generateAdapter = true)
        data class MinPrice(
            @Json(name = "currencyIso") val currencyIso: String? = null,
            @Json(name = "value") val value: Double? = null
        )
    }

    // Label attached to the product. Every nested object is rebuilt as a domain object even when
    // missing. Each mapped label also gets labelType LabelType.PRODUCTLABEL.type, whatever its
    // type.code says.
    @JsonClass(generateAdapter = true)
    data class ProductLabel(
        @Json(name = "code") val code: String? = null,
        @Json(name = "mobileImage") val mobileImage: MobileImage? = null,
        @Json(name = "position") val position: Position? = null,
        @Json(name = "shape") val shape: Shape? = null,
        @Json(name = "size") val size: Double? = null,
        @Json(name = "text") val text: String? = null,
        @Json(name = "textBackgroundColor") val textBackgroundColor: String? = null,
        @Json(name = "textColor") val textColor: String? = null,
        @Json(name = "type") val type: Type? = null
    ) {
        /**
         * Only url is decoded; it is wrapped in ProductModel.ProductLabel.MobileImage even when
         * null.
         */
        @JsonClass(generateAdapter = true)
        data class MobileImage(
            @Json(name = "url") val url: String? = null
        )

        /**
         * A code/name pair copied positionally into the domain Position.
         */
        @JsonClass(generateAdapter = true)
        data class Position(
            @Json(name = "code") val code: String? = null,
            @Json(name = "name") val name: String? = null
        )

        /**
         * A code/name pair copied positionally into the domain Shape.
         */
        @JsonClass(generateAdapter = true)
        data class Shape(
            @Json(name = "code") val code: String? = null,
            @Json(name = "name") val name: String? = null
        )

        /**
         * The server's code/name pair. It is kept separately from the fixed labelType that the
         * mapper assigns.
         */
        @JsonClass(generateAdapter = true)
        data class Type(
            @Json(name = "code") val code: String? = null,
            @Json(name = "name") val name: String? = null
        )
    }

    // One rating bucket. key and value both decode as Double. The mapper keeps key as a Double but
    // truncates value to an Int.
    @JsonClass(generateAdapter = true)
    data class RatingMap(
        @Json(name = "key") val key: Double? = null,
        @Json(name = "value") val value: Double? = null
    )

    // A review. Its nested Media and Principal shadow the imported domain types of the same names
    // only inside this class; the top-level mapper uses the imported ones.
    @JsonClass(generateAdapter = true)
    data class Review(
        @Json(name = "alias") val alias: String? = null,
        @Json(name = "comment") val comment: String? = null,
        @Json(name = "date") val date: String? = null,
        @Json(name = "email") val email: String? = null,
        @Json(name = "headline") val headline: String? = null,
        @Json(name = "id") val id: String? = null,
        @Json(name = "medias") val medias: List<Media?>? = null,
        @Json(name = "phoneNumber") val phoneNumber: String? = null,
        @Json(name = "principal") val principal: Principal? = null,
        @Json(name = "rating") val rating: Double? = null
    ) {
        /**
         * format and url are passed positionally to the domain Media constructor in url, format
         * order.
         */
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "format") val format: String? = null,
            @Json(name = "url") val url: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class Principal(
            @Json(name = "name") val name: String? = null,
            @Json(name = "susbscribedToNewsletter") val susbscribedToNewsletter: Boolean? = null,
            @Json(name = "uid") val uid: String? = null
        )
    }

    // Copied by toShippingAndPaymentConfigDataModel. A missing object stays null, and no defaults
    // are filled in.
    @JsonClass(generateAdapter = true)
    data class ShippingAndPaymentConfigData(
        @Json(name = "delivery") val delivery: Boolean? = null,
        @Json(name = "pickup") val pickup: Boolean? = null,
        @Json(name = "priority") val priority: Int? = null
    )

    // Always wrapped in a domain SimulatedDiscountPrice, so consumers get a non-null object whose
    // fields may all be null.
    @JsonClass(generateAdapter = true)
    data class SimulatedDiscountPrice(
        @Json(name = "currencyIso") val currencyIso: String? = null,
        @Json(name = "formattedValue") val formattedValue: String? = null,
        @Json(name = "value") val value: Double? = null
    )

    // Top-level stock. It is the only stock type converted through toStockModel.
    @JsonClass(generateAdapter = true)
    data class Stock(
        @Json(name = "isValueRounded") val isValueRounded: Boolean? = null,
        @Json(name = "stockLevel") val stockLevel: Int? = null,
        @Json(name = "stockLevelStatus") val stockLevelStatus: String? = null
    )
}

/**
 * Builds the whole ProductModel in one constructor call. Absent lists mostly stay null, but
 * productImageSlider and each linkedProductMap become empty lists. linkedWishList, countDownTimer,
 * priceRange, simulatedDiscountPrice, each review principal and each label part are always
 * constructed, so their absence shows only in their inner fields. Null list entries become objects
 * with null or empty fields rather than being dropped, except in linkedProductMap. Each bundle
 * option becomes a reduced ProductModel: url comes from its first image, quantity is seeded from
 * defaultQuantity, and bundleCode and required come from the parent item. Unqualified Review,
 * Media and Principal are the imported domain types.
 */
fun ProductDetailsResponse.toProductDetails(): ProductModel =
    ProductModel(
        bundleProduct = this.bundleProduct,
        productName = this.name,
        productNumber = this.code,
        productDescription = this.description,
        productPrice = this.price?.formattedValue,
        productImage = this.images?.map { image ->
            ProductModel.Image(
                format = image?.format ?: "",
                url = image?.url ?: "",
                imageType = image?.imageType ?: ""
            )
        },
        productImageSlider = (this.images?.filter {
            // Keeps only images with format "product" and imageType "GALLERY", compared
            // case-sensitively. The nullable String.equals returns false for a null image or
            // field. Example: ("product","GALLERY"), ("thumbnail","GALLERY") and
            // ("product","gallery") leave only the first. A missing images list gives an empty
            // slider. url below differs: it takes the first image whose format is "product",
            // whatever its imageType.
            it?.format.equals("product") && it?.imageType.equals("GALLERY")
        } ?: emptyList()).map { image ->
            ProductModel.Image(
                format = image?.format ?: "",
                url = image?.url ?: "",
                imageType = image?.imageType ?: ""
            )
        },
        productReview = this.reviews?.map { review ->
            Review(
                alias = review?.alias,
                comment = review?.comment,
                id = review?.id,
                email = review?.email,
                headline = review?.headline,
                medias = review?.medias?.map { media ->
                    Media(media?.url, media?.format)
                } as ArrayList<Media>?,
                phoneNumber = review?.phoneNumber,
                principal = Principal(
                    review?.principal?.name,
                    review?.principal?.susbscribedToNewsletter,
                    review?.principal?.uid
                ),
                rating = review?.rating,
                date = review?.date
            )
        },
        url = this.images?.find { it?.format == "product" }?.url,
        inWishlist = this.inWishlist,
        linkedWishList = ProductModel.LinkedWishList(this.linkedWishList?.pk),
        productPriceValue = this.price?.value,
        numberOfArbahiPointsToPay = this.numberOfArbahiPointsToPay,
        numberOfReviews = this.numberOfReviews,
        productLabels = this.productLabels?.map { label ->
            ProductModel.ProductLabel(
                code = label?.code,
                mobileImage = ProductModel.ProductLabel.MobileImage(
                    label?.mobileImage?.url
                ),
                position = ProductModel.ProductLabel.Position(
                    label?.position?.code,
                    label?.position?.name
                ),
                shape = ProductModel.ProductLabel.Shape(
                    label?.shape?.code,
                    label?.shape?.name
                ),
                size = label?.size,
                text = label?.text,
                textBackgroundColor = label?.textBackgroundColor,
                textColor = label?.textColor,
                type = ProductModel.ProductLabel.Type(
                    label?.type?.code,
                    label?.type?.name
                ),
                labelType = LabelType.PRODUCTLABEL.type
            )
        },
        numberOfArbahiPointsToHave = this.numberOfArbahiPointsToHave,
        numberOfQitafPointsToPay = this.numberOfQitafPointsToPay,
        countDownTimer = ProductModel.CountdownTimer(
            active = this.countdownTimer?.active ?: false,
            endDate = this.countdownTimer?.endDate ?: "",
            startDate = this.countdownTimer?.startDate ?: "",
            title = this.countdownTimer?.title ?: ""
        ),
        potentialPromotions = this.potentialPromotions?.map { promotion ->
            ProductModel.PotentialPromotion(
                endDate = promotion?.endDate,
                promotionType = promotion?.promotionType,
                startDate = promotion?.startDate,
                title = promotion?.title,
                description = promotion?.description,
                displayCountDown = promotion?.displayCountDown,
                hidePrice = promotion?.hidePrice,
                hidePriceLandingCategoryPage = promotion?.hidePriceLandingCategoryPage,
                hidePricePDP = promotion?.hidePricePDP,
                hidePricePLP = promotion?.hidePricePLP,
                hidePriceSearch = promotion?.hidePriceSearch,
                percentagePromotion = promotion?.percentagePromotion,
                pricePromotion = ProductModel.PotentialPromotion.PricePromotion(
                    promotion?.pricePromotion?.formattedValue
                ),
                name = promotion?.name,
                // null entries are skipped
                linkedProductMap = promotion?.linkedProductMap?.mapNotNull {
                    // Each non-null entry's value is split on commas without trimming. "P1,P2"
                    // becomes ["P1","P2"], while "P1, P2" becomes ["P1"," P2"]. A null value stays
                    // null, and the key is copied unchanged.
                    it?.let { map ->
                        ProductModel.PotentialPromotion.LinkedProductMap(
                            linkedProductValue = ProductModel.PotentialPromotion.LinkedProductValue(
                                key = map.key,
                                values = map.value?.split(",")
                            )
                        )
                    }
                } ?: emptyList(),
            )
        },
        addToCartDisabled = this.addToCartDisabled,
        availableForPickup = this.availableForPickup,
        configuratorType = this.configuratorType,
        prescription = this.prescription,
        baseOptions = this.baseOptions?.map { baseOption ->
            ProductModel.BaseOption(
                options = baseOption?.options?.map { option ->
                    ProductModel.BaseOption.Option(
                        code = option?.code,
                        priceData = ProductModel.BaseOption.Option.PriceData(
                            currencyIso = option?.priceData?.currencyIso,
                            formattedValue = option?.priceData?.formattedValue
                        ),
                        stock = ProductModel.BaseOption.Option.Stock(
                            isValueRounded = option?.stock?.isValueRounded,
                            stockLevel = option?.stock?.stockLevel,
                            stockLevelStatus = option?.stock?.stockLevelStatus
                        ),
                        url = option?.url,
                        variantOptionQualifiers = option?.variantOptionQualifiers?.map { 
                            // A null qualifier entry still produces a domain qualifier with all
                            // fields null, because it?. yields null rather than skipping the
                            // element. The image wrapper is created even when there is no image
                            // url.
                            ProductModel.BaseOption.Option.VariantOptionQualifier(
                                colorValue = it?.colorValue,
                                name = it?.name,
                                qualifier = it?.qualifier,
                                type = it?.type,
                                value = it?.value,
                                image = ProductModel.Dimension.Option.Image(
                                    url = it?.image?.url,
                                )
                            )
                        }
                    )
                },
                selected = ProductModel.BaseOption.Selected(
                    code = baseOption?.selected?.code,
                    priceData = ProductModel.BaseOption.Selected.PriceData(
                        currencyIso = baseOption?.selected?.priceData?.currencyIso,
                        formattedValue = baseOption?.selected?.priceData?.formattedValue
                    ),
                    stock = ProductModel.BaseOption.Selected.Stock(
                        isValueRounded = baseOption?.selected?.stock?.isValueRounded,
                        stockLevel = baseOption?.selected?.stock?.stockLevel,
                        stockLevelStatus = baseOption?.selected?.stock?.stockLevelStatus
                    ),
                    url = baseOption?.selected?.url,
                    variantOptionQualifiers = baseOption?.selected?.variantOptionQualifiers?.map {
                        // selected is always constructed, even when baseOption.selected is null,
                        // with nested PriceData and Stock whose fields are null. Each null
                        // qualifier entry likewise becomes a qualifier full of nulls.
                        ProductModel.BaseOption.Selected.VariantOptionQualifier(
                            name = it?.name,
                            qualifier = it?.qualifier,
                            type = it?.type,
                            value = it?.value,
                            image = ProductModel.BaseOption.Selected.VariantOptionQualifier.Image(
                                url = it?.image?.url
                            )
                        )
                    }
                ),
                variantType = baseOption?.variantType
            )
        },
        disabledQitafPayment = this.disabledQitafPayment,
        volumePricesFlag = this.volumePricesFlag,
        multidimensional = this.multidimensional,
        hidePrice = this.hidePrice,
        hidePriceLandingCategoryPage = this.hidePriceLandingCategoryPage,
        hidePricePDP = this.hidePricePDP,
        hidePricePLP = this.hidePricePLP,
        hidePriceSearch = this.hidePriceSearch,
        enabledQitafPointsToPayLabel = this.enabledQitafPointsToPayLabel,
        enabledArbahiPointsToHaveLabel = this.enabledArbahiPointsToHaveLabel,
        enabledArbahiPointsToPayLabel = this.enabledArbahiPointsToPayLabel,
        enablePickUp = this.enablePickUp,
        enableDelivery = this.enableDelivery,
        stock = this.stock?.toStockModel(),
        shippingAndPaymentConfigData = this.shippingAndPaymentConfigData?.toShippingAndPaymentConfigDataModel(),
        brand = this.brand?.toBrandModel(),
        youTubeId = this.youtubeId,
        videoType = this.videoType,
        videoId = this.videoId,
        productBundleItems = this.productBundleItems?.map { bundleItem ->
            BundleItem(
                code = bundleItem?.code,
                productBundleItemOptions = bundleItem?.productBundleItemOptions?.map { productBundle ->
                    BundleItem.ProductBundleItemOption(
                        defaultQuantity = productBundle?.defaultQuantity,
                        isDefault = productBundle?.isDefault,
                        userDefined = productBundle?.userDefined,
                        product = ProductModel(
                            productName = productBundle?.product?.name,
                            productNumber = productBundle?.product?.code,
                            url = productBundle?.product?.images?.firstOrNull()?.url,
                            productPrice = productBundle?.product?.price?.formattedValue,
                            productPriceValue = productBundle?.product?.price?.value,
                            bundleCode = bundleItem.code,
                            required = bundleItem.required,
                            currencyIso = productBundle?.product?.price?.currencyIso,
                            maxOrderQuantity = productBundle?.product?.maxOrderQuantity,
                            minOrderQuantity = productBundle?.product?.minOrderQuantity,
                            stock = ProductModel.Stock(
                                stockLevelStatus = productBundle?.product?.stock?.stockLevelStatus
                            )
                        ),
                        maxQuantity = productBundle?.maxQuantity,
                        quantity = productBundle?.defaultQuantity
                    )
                },
                required = bundleItem?.required,
                title = bundleItem?.title
            )
        },
        showSpecialProductLabel = this.showSpecialProductLabel,
        priceRange = ProductModel.PriceRange(
            maxPrice = ProductModel.PriceRange.MaxPrice(
                currencyIso = this.priceRange?.maxPrice?.currencyIso,
                value = this.priceRange?.maxPrice?.value
            ),
            minPrice = ProductModel.PriceRange.MinPrice(
                currencyIso = this.priceRange?.minPrice?.currencyIso,
                value = this.priceRange?.minPrice?.value
            )
        ),
        tamara = this.tamara,
        aldawaaDescriptions = this.aldawaaDescriptions?.map { aldawaaDescription ->
            ProductModel.AldawaaDescriptions(
                description = aldawaaDescription?.description,
                position = aldawaaDescription?.position,
                videoURL = aldawaaDescription?.videoURL,
                videoPriority = aldawaaDescription?.videoPriority
            )
        },
        simulatedDiscountPrice = ProductModel.SimulatedDiscountPrice(
            currencyIso = this.simulatedDiscountPrice?.currencyIso,
            value = this.simulatedDiscountPrice?.value,
            formattedValue = this.simulatedDiscountPrice?.formattedValue
        ),
        ratingMap = this.ratingMap?.map {
            // value is a Double in the DTO and is converted with toInt, which truncates toward
            // zero, so 4.9 becomes 4. key is passed unchanged. A null entry still yields a
            // RatingMap with both fields null.
            ProductModel.RatingMap(
                key = it?.key,
                value = it?.value?.toInt()
            )
        },
        averageRating = this.averageRating,
        purchaseCount = this.purchaseCount,
        maxOrderQuantity = this.maxOrderQuantity,
        minOrderQuantity = this.minOrderQuantity,
        bonded = this.bonded,
        special = this.special
    )

/**
 * Field-for-field copy of code, name and url. It is only called through ?., so a missing brand
 * never reaches it.
 */
private fun ProductDetailsResponse.Brand.toBrandModel(): ProductModel.Brand =
    ProductModel.Brand(
        code = this.code,
        name = this.name,
        url = this.url
    )

/**
 * Copies the three stock fields unchanged. It is used only for the top-level stock, not for
 * variant or bundle stock.
 */
private fun ProductDetailsResponse.Stock.toStockModel(): ProductModel.Stock =
    ProductModel.Stock(
        isValueRounded = this.isValueRounded,
        stockLevel = this.stockLevel,
        stockLevelStatus = this.stockLevelStatus
    )

/**
 * Copies delivery, pickup and priority unchanged, with no defaults applied.
 */
private fun ProductDetailsResponse.ShippingAndPaymentConfigData.toShippingAndPaymentConfigDataModel(): ProductModel.ShippingAndPaymentConfigData =
    ProductModel.ShippingAndPaymentConfigData(
        delivery = this.delivery,
        pickup = this.pickup,
        priority = this.priority
    )
