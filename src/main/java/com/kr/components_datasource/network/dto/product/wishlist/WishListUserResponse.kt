/*
 * Maps the wishlist JSON returned for a user into the domain WishListModel. Moshi decodes the
 * payload into WishListUserResponse, and the extension function then walks each wishlist and each
 * of its entries, building a WishList per wishlist and a ProductModel per entry. Nested brand,
 * stock and shipping data go through the shared product converters.
 */
package com.kr.components_datasource.network.dto.product.wishlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.kr.component_domain.model.product.ProductModel
import com.kr.component_domain.model.product.wishlist.WishList
import com.kr.component_domain.model.product.wishlist.WishListIcon
import com.kr.component_domain.model.product.wishlist.WishListModel
import com.kr.components_datasource.network.dto.product.toBrandModel
import com.kr.components_datasource.network.dto.product.toShippingAndPaymentConfigDataModel
import com.kr.components_datasource.network.dto.product.toStockModel

/**
 * Moshi generates the adapter for this class, and the null default lets a payload with no
 * "wishlists" key still decode.
 */
@JsonClass(generateAdapter = true)
data class WishListUserResponse(
    @Json(name = "wishlists")
    val wishlists: List<WishListResponse>? = null
)

/**
 * A null wishlists list gives a null wishlist rather than an empty one, and an empty list gives an
 * empty one, so callers must handle both.
 */
fun WishListUserResponse.toWishListResponse() = WishListModel(
    wishlist = wishlists?.map {
        /**
         * The icon object is always built, so a wishlist with no icon still gets a WishListIcon
         * whose code and url are null.
         */
        WishList(
            pk = it?.pk,
            name = it?.name,
            wishListIcon = WishListIcon(
                code = it?.wishListIcon?.code,
                url = it?.wishListIcon?.url
            ),
            wishlistEntries = it?.wishlistEntries?.map {
                // Each entry becomes one ProductModel even when its product is missing, leaving
                // most fields null. LinkedWishList and PriceRange are still always built, holding
                // null values, so they are never null themselves.
                ProductModel(
                    productNumber = it?.product?.code,
                    productName = it?.product?.name,
                    stock = it?.product?.stock?.toStockModel(),
                    productPriceValue = it?.product?.price?.value,
                    shippingAndPaymentConfigData = it?.product?.shippingAndPaymentConfigData?.toShippingAndPaymentConfigDataModel(),
                    // URL of the first image in the "product" format
                    url = it?.product?.images?.find { it?.format == "product" }?.url,
                    numberOfArbahiPointsToPay = it?.product?.numberOfArbahiPointsToPay,
                    numberOfArbahiPointsToHave = it?.product?.numberOfArbahiPointsToHave,
                    numberOfQitafPointsToPay = it?.product?.numberOfQitafPointsToPay,
                    addToCartDisabled = it?.product?.addToCartDisabled,
                    availableForPickup = it?.product?.availableForPickup,
                    configuratorType = it?.product?.configuratorType,
                    disabledQitafPayment = it?.product?.disabledQitafPayment,
                    volumePricesFlag = it?.product?.volumePricesFlag,
                    multidimensional = it?.product?.multidimensional,
                    hidePriceLandingCategoryPage = it?.product?.hidePriceLandingCategoryPage,
                    hidePricePDP = it?.product?.hidePricePDP,
                    hidePricePLP = it?.product?.hidePricePLP,
                    hidePriceSearch = it?.product?.hidePriceSearch,
                    enabledQitafPointsToPayLabel = it?.product?.enabledQitafPointsToPayLabel,
                    inWishlist = it?.product?.inWishlist,
                    linkedWishList = ProductModel.LinkedWishList(pk = it?.product?.linkedWishList?.pk),
                    enabledArbahiPointsToPayLabel = it?.product?.enabledArbahiPointsToPayLabel,
                    enabledArbahiPointsToHaveLabel = it?.product?.enabledArbahiPointsToHaveLabel,
                    brand = it?.product?.brand?.toBrandModel(),
                    showSpecialProductLabel = it?.product?.showSpecialProductLabel,
                    productImage = it?.product?.images?.map {
                        // Every image is kept in its original order, not only "product" ones. A
                        // null format, url or imageType becomes "", so an image with no url gives
                        // url = "" and Image fields are never null.
                        ProductModel.Image(
                            format = it?.format ?: "",
                            url = it?.url ?: "",
                            imageType = it?.imageType ?: ""
                        )
                    },
                    priceRange = ProductModel.PriceRange(
                        maxPrice = ProductModel.PriceRange.MaxPrice(
                            currencyIso = it?.product?.priceRange?.maxPrice?.currencyIso,
                            value = it?.product?.priceRange?.maxPrice?.value,
                        ),
                        minPrice = ProductModel.PriceRange.MinPrice(
                            currencyIso = it?.product?.priceRange?.minPrice?.currencyIso,
                            value = it?.product?.priceRange?.minPrice?.value,
                        )
                    ),
                    isGiftCardProduct = it?.product?.isGiftCardProduct
                )
            },
        )
    },
)
