/*
 * Decodes a paged wishlist response with Moshi and converts it into the domain WishList. Each
 * decoded result wraps one optional product DTO. The toWishList extension copies that product
 * field by field into a ProductModel and copies the pagination flags into WishList.Pagination.
 * Nested stock, shipping and payment config, and brand data are converted by the shared product
 * converters.
 */
package com.kr.components_datasource.network.dto.product.wishlist

import com.kr.component_domain.model.product.ProductModel
import com.kr.component_domain.model.product.wishlist.WishList
import com.kr.components_datasource.network.dto.product.toBrandModel
import com.kr.components_datasource.network.dto.product.toShippingAndPaymentConfigDataModel
import com.kr.components_datasource.network.dto.product.toStockModel
import com.kr.components_datasource.network.dto.product.ComponentProductsResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a missing key decodes as null instead of
 * failing in the generated adapter; the mapping below must therefore tolerate null at every level.
 */
@JsonClass(generateAdapter = true)
data class WishListResponseDev(
    @Json(name = "pagination") val pagination: Pagination? = null,
    @Json(name = "results") val results: List<Result?>? = null
) {
    /**
     * The values are passed on unchanged; nothing here computes a page count or derives hasNext
     * from totalPages.
     */
    @JsonClass(generateAdapter = true)
    data class Pagination(
        @Json(name = "hasNext") val hasNext: Boolean? = null,
        @Json(name = "hasPrevious") val hasPrevious: Boolean? = null,
        @Json(name = "totalPages") val totalPages: Int? = null
    )

    /**
     * The wrapper adds no data of its own; only its product is read during mapping.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "product") val product: ComponentProductsResponse.Product? = null
    )
}

/**
 * PriceRange, its MaxPrice and MinPrice, SimulatedDiscountPrice and LinkedWishList are always
 * built, even when the source object is absent, so callers get non-null wrappers holding null
 * values. Stock, shipping and payment config, and brand are converted only when present and stay
 * null otherwise. Null image elements become Image objects with empty-string format, url and
 * imageType.
 */
fun WishListResponseDev.toWishList(): WishList {
    // If results is null, mappedResults is null rather than an empty list. Null entries are not
    // filtered out, so the list keeps its size. For example, results [null, {product:{code:"A"}}]
    // yields two ProductModels: the first has all-null fields, and the second has productNumber
    // "A".
    val mappedResults = results?.map { resultItem ->
        ProductModel(
            productNumber = resultItem?.product?.code,
            productName = resultItem?.product?.name,
            productImage = resultItem?.product?.images?.map { image ->
                ProductModel.Image(
                    format = image?.format ?: "",
                    url = image?.url ?: "",
                    imageType = image?.imageType ?: ""
                )
            },
            priceRange = ProductModel.PriceRange(
                ProductModel.PriceRange.MaxPrice(
                    resultItem?.product?.priceRange?.maxPrice?.currencyIso,
                    resultItem?.product?.priceRange?.maxPrice?.value
                ),
                ProductModel.PriceRange.MinPrice(
                    resultItem?.product?.priceRange?.minPrice?.currencyIso,
                    resultItem?.product?.priceRange?.minPrice?.value
                )
            ),
            prescription = resultItem?.product?.prescription,
            numberOfArbahiPointsToPay = resultItem?.product?.numberOfArbahiPointsToPay,
            productPriceValue = resultItem?.product?.price?.value,
            simulatedDiscountPrice = ProductModel.SimulatedDiscountPrice(
                resultItem?.product?.simulatedDiscountPrice?.currencyIso,
                resultItem?.product?.simulatedDiscountPrice?.value,
                formattedValue = resultItem?.product?.simulatedDiscountPrice?.formattedValue
            ),
            // URL of the first image in "product" format
            url = resultItem?.product?.images?.firstOrNull { it?.format == "product" }?.url,
            numberOfArbahiPointsToHave = resultItem?.product?.numberOfArbahiPointsToHave,
            numberOfQitafPointsToPay = resultItem?.product?.numberOfQitafPointsToPay,
            addToCartDisabled = resultItem?.product?.addToCartDisabled,
            availableForPickup = resultItem?.product?.availableForPickup,
            configuratorType = resultItem?.product?.configuratorType,
            disabledQitafPayment = resultItem?.product?.disabledQitafPayment,
            volumePricesFlag = resultItem?.product?.volumePricesFlag,
            multidimensional = resultItem?.product?.multidimensional,
            hidePriceLandingCategoryPage = resultItem?.product?.hidePriceLandingCategoryPage,
            hidePricePDP = resultItem?.product?.hidePricePDP,
            hidePricePLP = resultItem?.product?.hidePricePLP,
            hidePriceSearch = resultItem?.product?.hidePriceSearch,
            enabledQitafPointsToPayLabel = resultItem?.product?.enabledQitafPointsToPayLabel,
            inWishlist = resultItem?.product?.inWishlist,
            linkedWishList = ProductModel.LinkedWishList(
                pk = resultItem?.product?.linkedWishList?.pk
            ),
            enabledArbahiPointsToPayLabel = resultItem?.product?.enabledArbahiPointsToPayLabel,
            enabledArbahiPointsToHaveLabel = resultItem?.product?.enabledArbahiPointsToHaveLabel,
            stock = resultItem?.product?.stock?.toStockModel(),
            shippingAndPaymentConfigData = resultItem?.product?.shippingAndPaymentConfigData?.toShippingAndPaymentConfigDataModel(),
            brand = resultItem?.product?.brand?.toBrandModel(),
            isGiftCardProduct = resultItem?.product?.isGiftCardProduct,
        )
    }
    // A missing pagination object still produces a Pagination with hasNext, hasPrevious and
    // totalPages all null, so the domain object never carries a null pagination.
    return WishList(
        wishlistEntries = mappedResults,
        pagination = WishList.Pagination(
            hasNext = this.pagination?.hasNext,
            hasPrevious = this.pagination?.hasPrevious,
            totalPages = this.pagination?.totalPages
        )
    )
}
