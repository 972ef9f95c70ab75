/*
 * Describes the JSON body of a product-recommendation response and turns it into the domain's
 * YouMayAlsoLikeProductModel. Moshi reads the payload into these nested data classes through
 * generated adapters. toYouMightAlsoLike then walks the product list and builds one ProductModel
 * per entry, using the smaller toStockModel, toBrandModel and toShippingAndPaymentConfigDataModel
 * extensions. Every property is nullable with a null default, so a missing key or an explicit null
 * leaves the field null rather than failing the parse. Only part of what is parsed reaches the
 * domain model, and the rest stays on the response objects.
 */
package com.kr.components_datasource.network.dto.product.youmight_alsolike

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.kr.component_domain.model.product.ProductModel
import com.kr.component_domain.model.product.youmayalsolikeproductlist.YouMayAlsoLikeProductModel

@JsonClass(generateAdapter = true)
data class YouMayAlsoLikeAndUpSellingResp(
    @Json(name = "products")
    val products: List<Products?>? = null,
    @Json(name = "referenceTitle")
    val referenceTitle: String? = null
) {
    /**
     * One recommended product. toYouMightAlsoLike copies name, code, price, images, stock, brand
     * name and code, shipping config, the points counts and labels, and the page-specific
     * hide-price flags. It also copies order quantities, simulatedDiscountPrice and a few other
     * flags. The ar range values, categories, potentialPromotions, baseOptions, lenses,
     * description, summary, visibility, priceRange, numberOfReviews, hidePrice and several
     * enable/configurable flags are parsed but not passed on. baseOptions and lenses are
     * List<Any?>, so Moshi fills them with generic maps, lists, strings, doubles and booleans.
     */
    @JsonClass(generateAdapter = true)
    data class Products(
        @Json(name = "images")
        val images: List<Image?>? = null,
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
        val baseOptions: List<Any?>? = null,
        @Json(name = "brand")
        val brand: Brand? = null,
        @Json(name = "categories")
        val categories: List<Category?>? = null,
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "configurable")
        val configurable: Boolean? = null,
        @Json(name = "description")
        val description: String? = null,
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
        @Json(name = "inWishlist")
        val inWishlist: Boolean? = null,
        @Json(name = "instagramFeed")
        val instagramFeed: Boolean? = null,
        @Json(name = "lenses")
        val lenses: List<Any?>? = null,
        @Json(name = "msiStock")
        val msiStock: Boolean? = null,
        @Json(name = "multidimensional")
        val multidimensional: Boolean? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "numberOfArbahiPointsToHave")
        val numberOfArbahiPointsToHave: Double? = null,
        @Json(name = "numberOfArbahiPointsToPay")
        val numberOfArbahiPointsToPay: Double? = null,
        @Json(name = "numberOfQitafPointsToPay")
        val numberOfQitafPointsToPay: Double? = null,
        @Json(name = "numberOfReviews")
        val numberOfReviews: Int? = null,
        @Json(name = "potentialPromotions")
        val potentialPromotions: List<PotentialPromotion?>? = null,
        @Json(name = "prescription")
        val prescription: Boolean? = null,
        @Json(name = "price")
        val price: Price? = null,
        @Json(name = "priceRange")
        val priceRange: PriceRange? = null,
        @Json(name = "purchasable")
        val purchasable: Boolean? = null,
        @Json(name = "shippingAndPaymentConfigData")
        val shippingAndPaymentConfigData: ShippingAndPaymentConfigData? = null,
        @Json(name = "showSpecialProductLabel")
        val showSpecialProductLabel: Boolean? = null,
        @Json(name = "stock")
        val stock: Stock? = null,
        @Json(name = "subscribeSave")
        val subscribeSave: Boolean? = null,
        @Json(name = "summary")
        val summary: String? = null,
        @Json(name = "tryOutAR")
        val tryOutAR: Boolean? = null,
        @Json(name = "url")
        val url: String? = null,
        @Json(name = "visibility")
        val visibility: String? = null,
        @Json(name = "bundleProduct")
        val bundleProduct: Boolean? = null,
        @Json(name = "simulatedDiscountPrice")
        val simulatedDiscountPrice: SimulatedDiscountPrice? = null,
        @Json(name = "maxOrderQuantity")
        val maxOrderQuantity: Int? = null,
        @Json(name = "minOrderQuantity")
        val minOrderQuantity: Int? = null,
        @Json(name = "isGiftCardProduct")
        val isGiftCardProduct: Boolean? = null
    ) {
        // Only name and code reach the domain, through toBrandModel on the enclosing product.
        // cardComponents, the two invisibility flags and numberOfProducts stay here.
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
            val numberOfProducts: Int? = null
        )

        // Category with display and promotion data. The promotion start and end dates are kept as
        // raw strings and are never parsed into date types. toYouMightAlsoLike maps nothing from
        // this class.
        @JsonClass(generateAdapter = true)
        data class Category(
            @Json(name = "backgroundColor")
            val backgroundColor: String? = null,
            @Json(name = "cardComponents")
            val cardComponents: String? = null,
            @Json(name = "code")
            val code: String? = null,
            @Json(name = "icon")
            val icon: Icon? = null,
            @Json(name = "invisibleOnMenu")
            val invisibleOnMenu: Boolean? = null,
            @Json(name = "invisibleOnOffers")
            val invisibleOnOffers: Boolean? = null,
            @Json(name = "name")
            val name: String? = null,
            @Json(name = "numberOfProducts")
            val numberOfProducts: Int? = null,
            @Json(name = "promotionEndDate")
            val promotionEndDate: String? = null,
            @Json(name = "promotionMessage")
            val promotionMessage: String? = null,
            @Json(name = "promotionStartDate")
            val promotionStartDate: String? = null,
            @Json(name = "promotionTitle")
            val promotionTitle: String? = null,
            @Json(name = "secondaryImage")
            val secondaryImage: SecondaryImage? = null,
            @Json(name = "slug")
            val slug: String? = null
        ) {
            // Icon and SecondaryImage hold the same two fields but are separate types, so each
            // gets its own generated adapter and can change without affecting the other.
            @JsonClass(generateAdapter = true)
            data class Icon(
                @Json(name = "format")
                val format: String? = null,
                @Json(name = "url")
                val url: String? = null
            )

            // Same shape as Icon, read from the category's secondaryImage key.
            @JsonClass(generateAdapter = true)
            data class SecondaryImage(
                @Json(name = "format")
                val format: String? = null,
                @Json(name = "url")
                val url: String? = null
            )
        }

        // Gallery image. The mapping keeps format, url and imageType and replaces each missing one
        // with an empty string; it drops altText and galleryIndex. A null entry in images still
        // yields an Image whose three strings are all empty.
        @JsonClass(generateAdapter = true)
        data class Image(
            @Json(name = "altText")
            val altText: String? = null,
            @Json(name = "format")
            val format: String? = null,
            @Json(name = "galleryIndex")
            val galleryIndex: Int? = null,
            @Json(name = "imageType")
            val imageType: String? = null,
            @Json(name = "url")
            val url: String? = null
        )

        // Promotion attached to a product, with its own per-page hide-price flags. It carries a
        // percentagePromotion number plus pricePromotion and savingPrice money objects, all
        // nullable and none checked against the others. toYouMightAlsoLike does not map it.
        @JsonClass(generateAdapter = true)
        data class PotentialPromotion(
            @Json(name = "code")
            val code: String? = null,
            @Json(name = "enabled")
            val enabled: Boolean? = null,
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
            @Json(name = "percentagePromotion")
            val percentagePromotion: Double? = null,
            @Json(name = "pricePromotion")
            val pricePromotion: PricePromotion? = null,
            @Json(name = "promotionType")
            val promotionType: String? = null,
            @Json(name = "savingPrice")
            val savingPrice: SavingPrice? = null,
            @Json(name = "title")
            val title: String? = null
        ) {
            // Same currency, formatted text, type and numeric value shape as Price. The text and
            // the number arrive separately and are never checked against each other.
            @JsonClass(generateAdapter = true)
            data class PricePromotion(
                @Json(name = "currencyIso")
                val currencyIso: String? = null,
                @Json(name = "formattedValue")
                val formattedValue: String? = null,
                @Json(name = "priceType")
                val priceType: String? = null,
                @Json(name = "value")
                val value: Double? = null
            )

            // Same four fields as PricePromotion, kept as its own type under the savingPrice key.
            @JsonClass(generateAdapter = true)
            data class SavingPrice(
                @Json(name = "currencyIso")
                val currencyIso: String? = null,
                @Json(name = "formattedValue")
                val formattedValue: String? = null,
                @Json(name = "priceType")
                val priceType: String? = null,
                @Json(name = "value")
                val value: Double? = null
            )
        }

        // The mapping splits this object: formattedValue becomes productPrice and value becomes
        // productPriceValue, while currencyIso and priceType are not passed on. Example:
        // {"formattedValue":"49.00","value":49.0} gives productPrice "49.00" and productPriceValue
        // 49.0.
        @JsonClass(generateAdapter = true)
        data class Price(
            @Json(name = "currencyIso")
            val currencyIso: String? = null,
            @Json(name = "formattedValue")
            val formattedValue: String? = null,
            @Json(name = "priceType")
            val priceType: String? = null,
            @Json(name = "value")
            val value: Double? = null
        )

        // Declares no properties, so a priceRange object in the JSON produces an empty instance
        // and its contents are skipped. It is a plain class rather than a data class, so two
        // instances compare equal only by identity.
        @JsonClass(generateAdapter = true)
        class PriceRange

        // Copied field for field by toShippingAndPaymentConfigDataModel. priority is an Int with
        // no range check.
        @JsonClass(generateAdapter = true)
        data class ShippingAndPaymentConfigData(
            @Json(name = "delivery")
            val delivery: Boolean? = null,
            @Json(name = "pickup")
            val pickup: Boolean? = null,
            @Json(name = "priority")
            val priority: Int? = null
        )

        // Unlike Price, it has no priceType. toYouMightAlsoLike never leaves its model counterpart
        // null: when this object is absent, the product still gets a SimulatedDiscountPrice whose
        // three values are null.
        @JsonClass(generateAdapter = true)
        data class SimulatedDiscountPrice(
            @Json(name = "currencyIso")
            val currencyIso: String? = null,
            @Json(name = "value")
            val value: Double? = null,
            @Json(name = "formattedValue")
            val formattedValue: String? = null,
        )


        // stockLevel is nullable and unchecked, so an absent or negative level passes through to
        // ProductModel.Stock unchanged.
        @JsonClass(generateAdapter = true)
        data class Stock(
            @Json(name = "isValueRounded")
            val isValueRounded: Boolean? = null,
            @Json(name = "stockLevel")
            val stockLevel: Int? = null,
            @Json(name = "stockLevelStatus")
            val stockLevelStatus: String? = null
        )
    }
}

/**
 * One-to-one copy. The receiver is non-null, so callers reach it with ?. on product.stock and get
 * a null stock when the key is missing.
 */
fun YouMayAlsoLikeAndUpSellingResp.Products.Stock.toStockModel() : ProductModel.Stock{
    return ProductModel.Stock(
        isValueRounded = this.isValueRounded,
        stockLevel = this.stockLevel,
        stockLevelStatus = this.stockLevelStatus
    )
}
/**
 * Defined on the product rather than on Brand, so it always returns a Brand even when the brand
 * key is missing; name and code are then both null. Only a null product, reached through
 * product?., gives a null brand.
 */
fun YouMayAlsoLikeAndUpSellingResp.Products.toBrandModel() : ProductModel.Brand{
    return ProductModel.Brand(
        name = this.brand?.name,
        code = this.brand?.code,
    )
}
/**
 * Copies all three fields. It is called through ?., so a missing shippingAndPaymentConfigData
 * gives null rather than a model with null fields.
 */
fun YouMayAlsoLikeAndUpSellingResp.Products.ShippingAndPaymentConfigData.toShippingAndPaymentConfigDataModel() : ProductModel.ShippingAndPaymentConfigData{
    return ProductModel.ShippingAndPaymentConfigData(
        delivery = this.delivery,
        pickup = this.pickup,
        priority = this.priority
    )
}

/**
 * Builds the domain list in the same order as the response. products?.map keeps a null list null
 * and an empty list empty, and entry i becomes model i. Example: products [A, null] gives two
 * ProductModels. The second has null for nearly every field, yet its simulatedDiscountPrice is an
 * object holding three nulls. referenceTitle is copied as is.
 */
fun YouMayAlsoLikeAndUpSellingResp.toYouMightAlsoLike(): YouMayAlsoLikeProductModel {
    // Every product access uses ?. because list elements are nullable. Images go through orEmpty,
    // so the domain Image never holds null strings, while top-level fields such as productName
    // stay nullable. The simulatedDiscountPrice arguments are passed by position, so they must
    // stay in the parameter order of the ProductModel.SimulatedDiscountPrice constructor.
    return YouMayAlsoLikeProductModel(
        products = products?.map { product ->
            ProductModel(
                productName = product?.name,
                productNumber = product?.code,
                productPrice = product?.price?.formattedValue,
                prescription = product?.prescription,
                productImage = product?.images?.map { image ->
                    ProductModel.Image(
                        format = image?.format.orEmpty(),
                        url = image?.url.orEmpty(),
                        imageType = image?.imageType.orEmpty()
                    )
                },
                url = product?.url,
                bundleProduct = product?.bundleProduct,
                numberOfArbahiPointsToPay = product?.numberOfArbahiPointsToPay,
                numberOfArbahiPointsToHave = product?.numberOfArbahiPointsToHave,
                numberOfQitafPointsToPay = product?.numberOfQitafPointsToPay,
                addToCartDisabled = product?.addToCartDisabled,
                availableForPickup = product?.availableForPickup,
                disabledQitafPayment = product?.disabledQitafPayment,
                multidimensional = product?.multidimensional,
                hidePriceLandingCategoryPage = product?.hidePriceLandingCategoryPage,
                hidePricePDP = product?.hidePricePDP,
                hidePricePLP = product?.hidePricePLP,
                hidePriceSearch = product?.hidePriceSearch,
                enabledQitafPointsToPayLabel = product?.enabledQitafPointsToPayLabel,
                inWishlist = product?.inWishlist,
                enabledArbahiPointsToPayLabel = product?.enabledArbahiPointsToPayLabel,
                enabledArbahiPointsToHaveLabel = product?.enabledArbahiPointsToHaveLabel,
                stock = product?.stock?.toStockModel(),
                shippingAndPaymentConfigData = product?.shippingAndPaymentConfigData?.toShippingAndPaymentConfigDataModel(),
                brand = product?.toBrandModel(),
                showSpecialProductLabel = product?.showSpecialProductLabel,
                productPriceValue = product?.price?.value,
                simulatedDiscountPrice = ProductModel.SimulatedDiscountPrice(
                    product?.simulatedDiscountPrice?.currencyIso,
                    product?.simulatedDiscountPrice?.value,
                    product?.simulatedDiscountPrice?.formattedValue
                ),
                maxOrderQuantity = product?.maxOrderQuantity,
                minOrderQuantity = product?.minOrderQuantity,
                isGiftCardProduct = product?.isGiftCardProduct
            )
        },
        referenceTitle = referenceTitle
    )
}
