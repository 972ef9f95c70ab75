/*
 * Turns a product-listing JSON payload into the domain's CustomProductResponseModel.
 * Moshi-generated adapters fill the nested data classes. Absent keys take each field's declared
 * default, which is null for most fields. The extension functions at the bottom then copy the
 * parsed tree into ProductModel and CustomProductResponseModel types. That copy replaces many
 * missing values with fixed fallbacks such as "", false, 0 or 0.0. The only required order is
 * parse first, then call toCustomProduct. It builds every part of the model from the receiver
 * alone and keeps no state between calls.
 */
package com.kr.components_datasource.network.dto.product

import com.kr.component_domain.model.product.CustomProductResponseModel
import com.kr.component_domain.model.product.ProductModel
import com.kr.core.LabelType
import com.kr.core.splitStringBySpace
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Root of the parsed payload. Most collections are nullable, and toCustomProduct passes a null
 * list on as null. The exception is breadcrumbs, which defaults to an empty list, so it is mapped
 * without a null check. currentPage appears both here and inside Pagination, and the two values
 * are carried into the model separately.
 */
@JsonClass(generateAdapter = true)
data class ComponentProductsResponse(
    @Json(name = "breadcrumbs") val breadcrumbs: List<Breadcrumb> = emptyList(),
    @Json(name = "cardComponents") val cardComponents: String? = null,
    @Json(name = "category") val category: Category? = null,
    @Json(name = "currentPage") val currentPage: Int? = null,
    @Json(name = "facets") val facets: List<Facet?>? = null,
    @Json(name = "pagination") val pagination: Pagination? = null,
    @Json(name = "products") val products: List<Product?>? = null,
    @Json(name = "sorts") val sorts: List<Sort?>? = null,
    @Json(name = "stats") val stats: Stats? = null,
    @Json(name = "totalPageCount") val totalPageCount: Int? = null,
    @Json(name = "totalProductCount") val totalProductCount: Int? = null
) {
    /**
     * Category-level promotion data. The string fields are copied as they are, with no date
     * parsing. toCustomProduct always builds a model Category from it, even when this whole object
     * is null.
     */
    @JsonClass(generateAdapter = true)
    data class Category(
        @Json(name = "code") val code: String? = null,
        @Json(name = "countdownTimer") val countdownTimer: CountdownTimer? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "promotionEndDate") val promotionEndDate: String? = null,
        @Json(name = "promotionMessage") val promotionMessage: String? = null,
        @Json(name = "promotionStartDate") val promotionStartDate: String? = null,
        @Json(name = "promotionTitle") val promotionTitle: String? = null
    ) {
        /**
         * Countdown for the category. toCustomProduct turns a missing active into false and
         * missing dates or title into "", so the domain timer never holds nulls from here.
         */
        @JsonClass(generateAdapter = true)
        data class CountdownTimer(
            @Json(name = "active") val active: Boolean? = null,
            @Json(name = "endDate") val endDate: String? = null,
            @Json(name = "startDate") val startDate: String? = null,
            @Json(name = "title") val title: String? = null
        )
    }

    /**
     * One filter group. Its code is what toCustomProduct matches against "category" and "brand" to
     * pick out the two dedicated facet models. Every facet, including those two, is also copied
     * into the general facets list.
     */
    @JsonClass(generateAdapter = true)
    data class Facet(
        @Json(name = "category") val category: Boolean? = null,
        @Json(name = "code") val code: String? = null,
        @Json(name = "multiSelect") val multiSelect: Boolean? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "priority") val priority: Int? = null,
        @Json(name = "values") val values: List<Value>? = null,
        @Json(name = "visible") val visible: Boolean? = null
    ) {
        /**
         * Unlike the other nested types, these fields are non-null with defaults. An absent key
         * becomes "", 0 or false, so the mapping copies them directly without fallbacks.
         */
        @JsonClass(generateAdapter = true)
        data class Value(
            @Json(name = "code") val code: String = "",
            @Json(name = "count") val count: Int = 0,
            @Json(name = "name") val name: String = "",
            @Json(name = "selected") val selected: Boolean = false
        )
    }

    /**
     * The Int fields are non-null and default to 0 when absent. Only sort is nullable. pageSize is
     * parsed but not carried into the domain Pagination.
     */
    @JsonClass(generateAdapter = true)
    data class Pagination(
        @Json(name = "currentPage") val currentPage: Int = 0,
        @Json(name = "pageSize") val pageSize: Int = 0,
        @Json(name = "sort") val sort: String? = null,
        @Json(name = "totalPages") val totalPages: Int = 0,
        @Json(name = "totalResults") val totalResults: Int = 0
    )

    /**
     * One listing entry, with nearly every field nullable. Entries in images, potentialPromotions
     * and productLabels may themselves be null. Entries in imageUrl are declared non-null, and the
     * mapping reads their key and value without safe calls. The five hide-price flags are copied
     * one by one, with no combining.
     */
    @JsonClass(generateAdapter = true)
    data class Product(
        @Json(name = "addToCartDisabled") val addToCartDisabled: Boolean? = null,
        @Json(name = "availableForPickup") val availableForPickup: Boolean? = null,
        @Json(name = "brand") val brand: Brand? = null,
        @Json(name = "bundleProduct") val bundleProduct: Boolean? = null,
        @Json(name = "code") val code: String? = null,
        @Json(name = "configuratorType") val configuratorType: String? = null,
        @Json(name = "countdownTimer") val countdownTimer: CountdownTimer? = null,
        @Json(name = "disabledQitafPayment") val disabledQitafPayment: Boolean? = null,
        @Json(name = "enabledArbahiPointsToHaveLabel") val enabledArbahiPointsToHaveLabel: Boolean? = null,
        @Json(name = "enabledArbahiPointsToPayLabel") val enabledArbahiPointsToPayLabel: Boolean? = null,
        @Json(name = "enabledQitafPointsToPayLabel") val enabledQitafPointsToPayLabel: Boolean? = null,
        @Json(name = "hidePrice") val hidePrice: Boolean? = null,
        @Json(name = "hidePriceLandingCategoryPage") val hidePriceLandingCategoryPage: Boolean? = null,
        @Json(name = "hidePricePDP") val hidePricePDP: Boolean? = null,
        @Json(name = "hidePricePLP") val hidePricePLP: Boolean? = null,
        @Json(name = "hidePriceSearch") val hidePriceSearch: Boolean? = null,
        @Json(name = "images") val images: List<Image?>? = null,
        @Json(name = "imageUrl") val imageUrl: List<ImageUrl>? = null,
        @Json(name = "inWishlist") val inWishlist: Boolean? = null,
        @Json(name = "isGiftCardProduct") val isGiftCardProduct: Boolean? = null,
        @Json(name = "linkedWishList") val linkedWishList: LinkedWishList? = null,
        @Json(name = "maxOrderQuantity") val maxOrderQuantity: Int? = null,
        @Json(name = "minOrderQuantity") val minOrderQuantity: Int? = null,
        @Json(name = "multidimensional") val multidimensional: Boolean? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "numberOfArbahiPointsToHave") val numberOfArbahiPointsToHave: Double? = null,
        @Json(name = "numberOfArbahiPointsToPay") val numberOfArbahiPointsToPay: Double? = null,
        @Json(name = "numberOfQitafPointsToPay") val numberOfQitafPointsToPay: Double? = null,
        @Json(name = "potentialPromotions") val potentialPromotions: List<PotentialPromotion?>? = null,
        @Json(name = "prescription") val prescription: Boolean? = null,
        @Json(name = "price") val price: Price? = null,
        @Json(name = "priceRange") val priceRange: PriceRange? = null,
        @Json(name = "productLabels") val productLabels: List<ProductLabel?>? = null,
        @Json(name = "shippingAndPaymentConfigData") val shippingAndPaymentConfigData: ShippingAndPaymentConfigData? = null,
        @Json(name = "showSpecialProductLabel") val showSpecialProductLabel: Boolean? = null,
        @Json(name = "simulatedDiscountPrice") val simulatedDiscountPrice: SimulatedDiscountPrice? = null,
        @Json(name = "simulatedDiscountPriceEndDate") val simulatedDiscountPriceEndDate: String? = null,
        @Json(name = "stock") val stock: Stock? = null,
        @Json(name = "volumePricesFlag") val volumePricesFlag: Boolean? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Brand(
            @Json(name = "code") val code: String? = null,
            @Json(name = "name") val name: String? = null,
            @Json(name = "url") val url: String? = null
        )

        // Per-product countdown, shaped like the category one. The mapping defaults it the same
        // way: false for active and "" for the strings.
        @JsonClass(generateAdapter = true)
        data class CountdownTimer(
            @Json(name = "active") val active: Boolean? = null,
            @Json(name = "endDate") val endDate: String? = null,
            @Json(name = "startDate") val startDate: String? = null,
            @Json(name = "title") val title: String? = null
        )

        // format is what the mapping compares with "product" to choose the product's main url.
        // Every image, whatever its format, is also copied into productImage.
        @JsonClass(generateAdapter = true)
        data class Image(
            @Json(name = "format") val format: String? = null,
            @Json(name = "imageType") val imageType: String? = null,
            @Json(name = "url") val url: String? = null
        )

        // Key/value pair kept as a separate list from images. Both strings are copied through with
        // nulls preserved.
        @JsonClass(generateAdapter = true)
        data class ImageUrl(
            @Json(name = "key") val key: String? = null,
            @Json(name = "value") val value: String? = null
        )

        // Only pk is parsed. The mapping always wraps it in a ProductModel.LinkedWishList, so a
        // missing object becomes a wrapper with a null pk.
        @JsonClass(generateAdapter = true)
        data class LinkedWishList(
            @Json(name = "pk") val pk: String? = null
        )

        // Promotion offered on a product. It carries its own hide-price flags, which are copied
        // independently of the product's flags with no merging.
        @JsonClass(generateAdapter = true)
        data class PotentialPromotion(
            @Json(name = "code") val code: String? = null,
            @Json(name = "description") val description: String? = null,
            @Json(name = "displayCountDown") val displayCountDown: Boolean? = null,
            @Json(name = "endDate") val endDate: String? = null,
            @Json(name = "hidePrice") val hidePrice: Boolean? = null,
            @Json(name = "hidePriceLandingCategoryPage") val hidePriceLandingCategoryPage: Boolean? = null,
            @Json(name = "hidePricePDP") val hidePricePDP: Boolean? = null,
            @Json(name = "hidePricePLP") val hidePricePLP: Boolean? = null,
            @Json(name = "hidePriceSearch") val hidePriceSearch: Boolean? = null,
            @Json(name = "name") val name: String? = null,
            @Json(name = "percentagePromotion") val percentagePromotion: Double? = null,
            @Json(name = "pricePromotion") val pricePromotion: PricePromotion? = null,
            @Json(name = "promotionType") val promotionType: String? = null,
            @Json(name = "startDate") val startDate: String? = null,
            @Json(name = "title") val title: String? = null
        ) {
            // Holds just the display string. The mapping always builds this wrapper, even when the
            // promotion has no pricePromotion.
            @JsonClass(generateAdapter = true)
            data class PricePromotion(
                @Json(name = "formattedValue") val formattedValue: String? = null
            )
        }

        // Only formattedValue, value and currencyIso are carried into ProductModel, as
        // productPrice, productPriceValue and currencyIso. priceType is parsed but not mapped.
        @JsonClass(generateAdapter = true)
        data class Price(
            @Json(name = "currencyIso") val currencyIso: String? = null,
            @Json(name = "formattedValue") val formattedValue: String? = null,
            @Json(name = "priceType") val priceType: String? = null,
            @Json(name = "value") val value: Double? = null
        )

        // Bounds of a price span. The mapping always builds both MaxPrice and MinPrice, leaving
        // their currency and value null when the range is absent.
        @JsonClass(generateAdapter = true)
        data class PriceRange(
            @Json(name = "maxPrice") val maxPrice: MaxPrice? = null,
            @Json(name = "minPrice") val minPrice: MinPrice? = null
        ) {
            @JsonClass(generateAdapter = true)
            data class MaxPrice(
                @Json(name = "currencyIso") val currencyIso: String? = null,
                @Json(name = "value") val value: Double? = null
            )

            @JsonClass(generateAdapter = true)
            data class MinPrice(
                @Json(name = "currencyIso") val currencyIso: String? = null,
                @Json(name = "value") val value: Double? = null
            )
        }

        // Badge shown on a product. Position, Shape and Type are code/name pairs. Each is always
        // rebuilt in the model, so a label with no position still gets a Position with null
        // fields. Every mapped label is tagged with LabelType.PRODUCTLABEL.type.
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
            @JsonClass(generateAdapter = true)
            data class MobileImage(
                @Json(name = "url") val url: String? = null
            )

            @JsonClass(generateAdapter = true)
            data class Position(
                @Json(name = "code") val code: String? = null,
                @Json(name = "name") val name: String? = null
            )

            @JsonClass(generateAdapter = true)
            data class Shape(
                @Json(name = "code") val code: String? = null,
                @Json(name = "name") val name: String? = null
            )

            @JsonClass(generateAdapter = true)
            data class Type(
                @Json(name = "code") val code: String? = null,
                @Json(name = "name") val name: String? = null
            )
        }

        // Delivery options for a product. The object is mapped only when present, through
        // toShippingAndPaymentConfigDataModel, and stays null in ProductModel otherwise.
        @JsonClass(generateAdapter = true)
        data class ShippingAndPaymentConfigData(
            @Json(name = "delivery") val delivery: Boolean? = null,
            @Json(name = "pickup") val pickup: Boolean? = null,
            @Json(name = "priority") val priority: Int? = null
        )

        // The mapping always builds a ProductModel.SimulatedDiscountPrice from this. A missing
        // object becomes one whose three fields are null, not a null reference.
        @JsonClass(generateAdapter = true)
        data class SimulatedDiscountPrice(
            @Json(name = "currencyIso") val currencyIso: String? = null,
            @Json(name = "formattedValue") val formattedValue: String? = null,
            @Json(name = "value") val value: Double? = null
        )

        // Stock information. It is mapped only when present, through toStockModel, and stays null
        // otherwise.
        @JsonClass(generateAdapter = true)
        data class Stock(
            @Json(name = "isValueRounded") val isValueRounded: Boolean? = null,
            @Json(name = "stockLevel") val stockLevel: Int? = null,
            @Json(name = "stockLevelStatus") val stockLevelStatus: String? = null
        )
    }

    /**
     * Sort option. A null entry in sorts still produces a SortModel, with "" for code and name and
     * false for selected.
     */
    @JsonClass(generateAdapter = true)
    data class Sort(
        @Json(name = "code") val code: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "selected") val selected: Boolean? = null
    )

    /**
     * Minimum and maximum values for all results and for the current selection. Each of the four
     * numbers falls back to 0.0 in the model when missing.
     */
    @JsonClass(generateAdapter = true)
    data class Stats(
        @Json(name = "all") val all: All? = null,
        @Json(name = "selected") val selected: Selected? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class All(
            @Json(name = "max") val max: Double? = null,
            @Json(name = "min") val min: Double? = null
        )

        @JsonClass(generateAdapter = true)
        data class Selected(
            @Json(name = "max") val max: Double? = null,
            @Json(name = "min") val min: Double? = null
        )
    }
}

/**
 * Field-for-field copy with nulls kept. toCustomProduct calls it through a safe call, so a missing
 * stock stays null and no Stock is built.
 */
fun ComponentProductsResponse.Product.Stock.toStockModel(): ProductModel.Stock {
    return ProductModel.Stock(
        isValueRounded = this.isValueRounded,
        stockLevel = this.stockLevel,
        stockLevelStatus = this.stockLevelStatus
    )
}

/**
 * Field-for-field copy of code, name and url, with nulls kept. It is called only when the product
 * has a brand.
 */
fun ComponentProductsResponse.Product.Brand.toBrandModel(): ProductModel.Brand {
    return ProductModel.Brand(
        code = this.code,
        name = this.name,
        url = this.url
    )
}

/**
 * Field-for-field copy with nulls kept. It is called only when the product has this object.
 */
fun ComponentProductsResponse.Product.ShippingAndPaymentConfigData.toShippingAndPaymentConfigDataModel(): ProductModel.ShippingAndPaymentConfigData {
    return ProductModel.ShippingAndPaymentConfigData(
        delivery = this.delivery,
        pickup = this.pickup,
        priority = this.priority
    )
}


/**
 * Private helper for toCustomProduct. It renames totalResults to totalResult and drops pageSize.
 * The domain sort keeps the parsed sort as is, so it can be null here, while the fallback built in
 * toCustomProduct uses "".
 */
private fun ComponentProductsResponse.Pagination.toPaginationModel():
        CustomProductResponseModel.Pagination {
    return CustomProductResponseModel.Pagination(
        currentPage = this.currentPage,
        sort = this.sort,
        totalPages = this.totalPages,
        totalResult = this.totalResults
    )
}

/**
 * Builds the domain model in one pass. It fills categories and brands from the first facet whose
 * code matches. Fixed fallbacks replace missing timers, pagination and stats. Lists that were null
 * in the payload stay null in the result.
 */
fun ComponentProductsResponse.toCustomProduct(): CustomProductResponseModel {
    // Returns every facet whose code equals the key. equals on a nullable String returns false for
    // a null code, so facets without a code never match. If facets is null, the result is null,
    // and every later firstOrNull falls through to its fallback.
    val facetsFilterCode: (String) -> List<ComponentProductsResponse.Facet?>? =
        { key -> facets?.filter { it?.code.equals(key) } }

    // With facets [brand, category, brand], this yields the single category entry. Only the first
    // match is used below.
    val categoryList = facetsFilterCode.invoke("category")

    val brandList = facetsFilterCode.invoke("brand")

    val cardComponents = this.cardComponents

    // splitStringBySpace runs only for non-empty text, and its result is cast to
    // ArrayList<String>. Null or "" gives an empty list, not null.
    val filteredContent =
        if (!cardComponents.isNullOrEmpty()) splitStringBySpace(cardComponents) as ArrayList<String> else arrayListOf()

    // One domain breadcrumb per parsed breadcrumb, in the same order. An empty list gives an empty
    // list.
    val breadcrumbs = this.breadcrumbs.map { breadcrumb ->
        CustomProductResponseModel.Breadcrumb(
            facetCode = breadcrumb.facetCode,
            facetName = breadcrumb.facetName,
            facetValueCode = breadcrumb.facetValueCode,
            facetValueName = breadcrumb.facetValueName,
        )
    }
    // Always built, so the model never has a null category. When the payload has no category,
    // every field is null except the countdown, which becomes inactive with "" strings.
    val category = CustomProductResponseModel.Category(
        countDownTimer = ProductModel.CountdownTimer(
            active = this.category?.countdownTimer?.active ?: false,
            endDate = this.category?.countdownTimer?.endDate ?: "",
            startDate = this.category?.countdownTimer?.startDate ?: "",
            title = this.category?.countdownTimer?.title ?: "",
        ),
        promotionEndDate = this.category?.promotionEndDate,
        promotionMessage = this.category?.promotionMessage,
        promotionStartDate = this.category?.promotionStartDate,
        promotionTitle = this.category?.promotionTitle,
        name = this.category?.name,
        code = this.category?.code
    )
    // Copies the first "category" facet, or all fallbacks when there is none. values stays null
    // when there is no such facet or it has no values, while brandModel below turns that case into
    // an empty list.
    val categoryModel = CustomProductResponseModel.FacetModel(
        code = categoryList?.firstOrNull()?.code ?: "",
        category = categoryList?.firstOrNull()?.category ?: false,
        multiSelect = categoryList?.firstOrNull()?.multiSelect ?: false,
        name = categoryList?.firstOrNull()?.name ?: "",
        priority = categoryList?.firstOrNull()?.priority ?: 0,
        values = categoryList?.firstOrNull()?.values?.map { value ->
            CustomProductResponseModel.FacetModel.Value(
                code = value.code,
                count = value.count,
                name = value.name,
                selected = value.selected,
            )
        },
        visible = categoryList?.firstOrNull()?.visible ?: false
    )
    // Same as the category model, but for the first facet coded "brand". Its values fall back to
    // emptyList(), so a payload without brands gives an empty values list.
    val brandModel = CustomProductResponseModel.FacetModel(
        code = brandList?.firstOrNull()?.code ?: "",
        category = brandList?.firstOrNull()?.category ?: false,
        multiSelect = brandList?.firstOrNull()?.multiSelect ?: false,
        name = brandList?.firstOrNull()?.name ?: "",
        priority = brandList?.firstOrNull()?.priority ?: 0,
        values = brandList?.firstOrNull()?.values?.map { value ->
            CustomProductResponseModel.FacetModel.Value(
                code = value.code,
                count = value.count,
                name = value.name,
                selected = value.selected,
            )
        } ?: emptyList(),
        visible = brandList?.firstOrNull()?.visible ?: false
    )

    // Maps every facet in order, including the two picked out above. A null entry becomes a facet
    // with "" code and name, false flags and priority 0. A null facets list stays null.
    val facetsModel = this.facets?.map { facet ->
        CustomProductResponseModel.FacetModel(
            code = facet?.code ?: "",
            category = facet?.category ?: false,
            multiSelect = facet?.multiSelect ?: false,
            name = facet?.name ?: "",
            priority = facet?.priority ?: 0,
            values = facet?.values?.map { value ->
                CustomProductResponseModel.FacetModel.Value(
                    code = value.code,
                    count = value.count,
                    name = value.name,
                    selected = value.selected,
                )
            },
            visible = facet?.visible ?: false
        )
    }

    // Keeps the order of sorts. A null sorts list gives a null result, not an empty list.
    val sorts = this.sorts?.map { sort ->
        CustomProductResponseModel.SortModel(
            code = sort?.code ?: "",
            name = sort?.name ?: "",
            selected = sort?.selected ?: false,
        )
    }
    // A missing pagination object becomes page 0 of 0 with 0 results and sort "". A present one is
    // copied through toPaginationModel.
    val pagination = this.pagination?.toPaginationModel() ?: CustomProductResponseModel.Pagination(
        currentPage = 0,
        sort = "",
        totalPages = 0,
        totalResult = 0,
    )
    // Always built. For example, stats carrying only all.max = 99.5 gives all (99.5, 0.0) and
    // selected (0.0, 0.0).
    val stats = CustomProductResponseModel.StatsModel(
        all = CustomProductResponseModel.StatsModel.All(
            max = this.stats?.all?.max ?: 0.0,
            min = this.stats?.all?.min ?: 0.0,
        ),
        selected = CustomProductResponseModel.StatsModel.Selected(
            max = this.stats?.selected?.max ?: 0.0,
            min = this.stats?.selected?.min ?: 0.0,
        ),
    )

    // One ProductModel per entry, in order. A null entry still yields a ProductModel whose plain
    // fields are null. Its wrapper objects are still built, with null or fallback contents. Stock,
    // shipping data and brand are the exception: they stay null unless present.
    val products = this.products?.map { product ->
        ProductModel(
            productName = product?.name,
            productNumber = product?.code,
            productPrice = product?.price?.formattedValue,
            productPriceValue = product?.price?.value,
            currencyIso = product?.price?.currencyIso,
            // the main image is the first one in "product" format
            url = product?.images?.firstOrNull { it?.format == "product" }?.url,
            prescription = product?.prescription,
            addToCartDisabled = product?.addToCartDisabled,
            availableForPickup = product?.availableForPickup,
            configuratorType = product?.configuratorType,
            maxOrderQuantity = product?.maxOrderQuantity,
            minOrderQuantity = product?.minOrderQuantity,
            numberOfArbahiPointsToHave = product?.numberOfArbahiPointsToHave,
            numberOfQitafPointsToPay = product?.numberOfQitafPointsToPay,
            numberOfArbahiPointsToPay = product?.numberOfArbahiPointsToPay,
            disabledQitafPayment = product?.disabledQitafPayment,
            volumePricesFlag = product?.volumePricesFlag,
            multidimensional = product?.multidimensional,
            hidePriceLandingCategoryPage = product?.hidePriceLandingCategoryPage,
            hidePricePDP = product?.hidePricePDP,
            hidePricePLP = product?.hidePricePLP,
            hidePriceSearch = product?.hidePriceSearch,
            bundleProduct = product?.bundleProduct,
            enabledQitafPointsToPayLabel = product?.enabledQitafPointsToPayLabel,
            inWishlist = product?.inWishlist,
            enabledArbahiPointsToPayLabel = product?.enabledArbahiPointsToPayLabel,
            enabledArbahiPointsToHaveLabel = product?.enabledArbahiPointsToHaveLabel,
            stock = product?.stock?.toStockModel(),
            shippingAndPaymentConfigData = product?.shippingAndPaymentConfigData?.toShippingAndPaymentConfigDataModel(),
            brand = product?.brand?.toBrandModel(),
            productImage = product?.images?.map { image ->
                ProductModel.Image(
                    format = image?.format ?: "",
                    url = image?.url ?: "",
                    imageType = image?.imageType ?: "",
                )
            },
            imageUrl = product?.imageUrl?.map { productImage ->
                ProductModel.ImageUrl(
                    key = productImage.key,
                    value = productImage.value
                )
            },
            simulatedDiscountPrice = ProductModel.SimulatedDiscountPrice(
                currencyIso = product?.simulatedDiscountPrice?.currencyIso,
                value = product?.simulatedDiscountPrice?.value,
                formattedValue = product?.simulatedDiscountPrice?.formattedValue,
            ),
            simulatedDiscountPriceEndDate = product?.simulatedDiscountPriceEndDate,
            linkedWishList = ProductModel.LinkedWishList(
                pk = product?.linkedWishList?.pk
            ),
            productLabels = product?.productLabels?.map { productLabel ->
                ProductModel.ProductLabel(
                    code = productLabel?.code,
                    position = ProductModel.ProductLabel.Position(
                        code = productLabel?.position?.code,
                        name = productLabel?.position?.name
                    ),
                    shape = ProductModel.ProductLabel.Shape(
                        code = productLabel?.shape?.code,
                        name = productLabel?.shape?.name
                    ),
                    mobileImage = ProductModel.ProductLabel.MobileImage(
                        url = productLabel?.mobileImage?.url
                    ),
                    size = productLabel?.size,
                    text = productLabel?.text,
                    textBackgroundColor = productLabel?.textBackgroundColor,
                    textColor = productLabel?.textColor,
                    type = ProductModel.ProductLabel.Type(
                        code = productLabel?.type?.code,
                        name = productLabel?.type?.name
                    ),
                    labelType = LabelType.PRODUCTLABEL.type
                )
            },
            showSpecialProductLabel = product?.showSpecialProductLabel,
            countDownTimer = ProductModel.CountdownTimer(
                active = product?.countdownTimer?.active ?: false,
                endDate = product?.countdownTimer?.endDate ?: "",
                startDate = product?.countdownTimer?.startDate ?: "",
                title = product?.countdownTimer?.title ?: ""
            ),
            potentialPromotions = product?.potentialPromotions?.map { promotion ->
                ProductModel.PotentialPromotion(
                    endDate = promotion?.endDate,
                    promotionType = promotion?.promotionType,
                    startDate = promotion?.startDate,
                    title = promotion?.title,
                    code = promotion?.code,
                    description = promotion?.description,
                    displayCountDown = promotion?.displayCountDown,
                    hidePrice = promotion?.hidePrice,
                    hidePriceLandingCategoryPage = promotion?.hidePriceLandingCategoryPage,
                    hidePricePDP = promotion?.hidePricePDP,
                    hidePricePLP = promotion?.hidePricePLP,
                    hidePriceSearch = promotion?.hidePriceSearch,
                    percentagePromotion = promotion?.percentagePromotion,
                    pricePromotion = ProductModel.PotentialPromotion.PricePromotion(
                        formattedValue = promotion?.pricePromotion?.formattedValue
                    ),
                    name = promotion?.name
                )
            },
            priceRange = ProductModel.PriceRange(
                maxPrice = ProductModel.PriceRange.MaxPrice(
                    currencyIso = product?.priceRange?.maxPrice?.currencyIso,
                    value = product?.priceRange?.maxPrice?.value
                ),
                minPrice = ProductModel.PriceRange.MinPrice(
                    currencyIso = product?.priceRange?.minPrice?.currencyIso,
                    value = product?.priceRange?.minPrice?.value
                )
            ),
            hidePrice = product?.hidePrice,
            isGiftCardProduct = product?.isGiftCardProduct
        )
    }
    // Combines the pieces built above. The products list, built with map, is cast to
    // ArrayList<ProductModel>?, so a null products list passes through as null.
    val customProductResponseModel = CustomProductResponseModel(
        currentPage = this.currentPage,
        totalPageCount = this.totalPageCount,
        totalProductCount = this.totalProductCount,
        category = category,
        cardComponents = filteredContent,
        facets = facetsModel,
        categories = categoryModel,
        brands = brandModel,
        sorts = sorts,
        stats = stats,
        pagination = pagination,
        products = products as ArrayList<ProductModel>?,
        breadcrumbs = breadcrumbs
    )
    // The result is built entirely from the receiver and shares no state, so each call returns a
    // new model.
    return customProductResponseModel
}
