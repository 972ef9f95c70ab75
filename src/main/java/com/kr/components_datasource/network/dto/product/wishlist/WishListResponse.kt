/*
 * Deserializes a wishlist with its entries and flattens it into the domain WishList, mapping each
 * entry's product into a ProductModel. Moshi fills WishListResponse, and then toWishList reads it
 * once. It hands stock, shipping and payment config, and brand to converters from the product DTO
 * package, which run only when the nested value is present. Most other product fields are copied
 * through unchanged.
 */
package com.kr.components_datasource.network.dto.product.wishlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.kr.component_domain.model.product.ProductModel
import com.kr.component_domain.model.product.wishlist.WishList
import com.kr.component_domain.model.product.wishlist.WishListIcon
import com.kr.components_datasource.network.dto.product.toBrandModel
import com.kr.components_datasource.network.dto.product.toShippingAndPaymentConfigDataModel
import com.kr.components_datasource.network.dto.product.toStockModel

/**
 * Top-level wishlist payload. wishListIcon is typed directly as the domain WishListIcon, not as a
 * DTO, so Moshi builds that domain object while parsing.
 */
@JsonClass(generateAdapter = true)
data class WishListResponse(
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "pk")
    val pk: String? = null,
    @Json(name = "wishListIcon")
    val wishListIcon: com.kr.component_domain.model.product.wishlist.WishListIcon? = null,
    @Json(name = "wishlistEntries")
    val wishlistEntries: List<WishlistEntry>? = null
)

/**
 * The icon wrapper is always created: if the payload has no icon, it still exists with null code
 * and url. A null wishlistEntries list stays null and does not become empty.
 */
fun WishListResponse.toWishList() : WishList {
    return WishList(
        pk = this.pk,
        name = this.name,
        wishListIcon = WishListIcon(
            code = wishListIcon?.code,
            url = wishListIcon?.url,
        ),
        wishlistEntries = wishlistEntries?.map {
            // If an entry has no product, the result is a ProductModel of nulls, except that
            // LinkedWishList and SimulatedDiscountPrice are still built with null fields and
            // CountdownTimer falls back to false and empty strings. url takes the first image
            // whose format is exactly "product": for images [thumbnail:a, product:b, product:c] it
            // is b, and it is null if none match. productImage keeps every image in order, null
            // entries included, and replaces a missing format, url or imageType with an empty
            // string.
            ProductModel(
                productName = it?.product?.name,
                productNumber = it?.product?.code,
                url = it?.product?.images?.firstOrNull { url ->
                    url?.format == "product"
                }?.url,

                productPriceValue = it?.product?.price?.value,
                numberOfArbahiPointsToPay = it?.product?.numberOfArbahiPointsToPay,
                addToCartDisabled = it?.product?.addToCartDisabled,
                availableForPickup = it?.product?.availableForPickup,
                configuratorType = it?.product?.configuratorType,
                numberOfArbahiPointsToHave = it?.product?.numberOfArbahiPointsToHave,
                numberOfQitafPointsToPay = it?.product?.numberOfQitafPointsToPay,
                disabledQitafPayment = it?.product?.disabledQitafPayment,
                volumePricesFlag = it?.product?.volumePricesFlag,
                multidimensional = it?.product?.multidimensional,
                hidePriceLandingCategoryPage = it?.product?.hidePriceLandingCategoryPage,
                hidePricePDP = it?.product?.hidePricePDP,
                hidePricePLP = it?.product?.hidePricePLP,
                hidePriceSearch = it?.product?.hidePriceSearch,
                inWishlist = it?.product?.inWishlist,
                linkedWishList = ProductModel.LinkedWishList(it?.product?.linkedWishList?.pk),
                enabledArbahiPointsToPayLabel = it?.product?.enabledArbahiPointsToPayLabel,
                enabledQitafPointsToPayLabel = it?.product?.enabledQitafPointsToPayLabel,
                
                stock = it?.product?.stock?.toStockModel(),
                shippingAndPaymentConfigData = it?.product?.shippingAndPaymentConfigData?.toShippingAndPaymentConfigDataModel(),
                brand = it?.product?.brand?.toBrandModel(),
                maxOrderQuantity = it?.product?.maxOrderQuantity,
                minOrderQuantity = it?.product?.minOrderQuantity,
                productImage = it?.product?.images?.map { img ->
                    ProductModel.Image(
                        format = img?.format ?: "",
                        url = img?.url ?: "",
                        imageType = img?.imageType ?: ""
                    )
                },
                
                prescription = it?.product?.prescription,
                isGiftCardProduct = it?.product?.isGiftCardProduct,
                simulatedDiscountPrice = ProductModel.SimulatedDiscountPrice(
                    currencyIso = it?.product?.simulatedDiscountPrice?.currencyIso,
                    value = it?.product?.simulatedDiscountPrice?.value,
                    formattedValue = it?.product?.simulatedDiscountPrice?.formattedValue
                ),
                countDownTimer = ProductModel.CountdownTimer(
                    active = it?.product?.countdownTimer?.active ?: false,
                    endDate = it?.product?.countdownTimer?.endDate ?: "",
                    startDate = it?.product?.countdownTimer?.startDate ?: "",
                    title = it?.product?.countdownTimer?.title ?: ""
                )
            )
        }
    )
}
