/*
 * Converts a paged product-list network response into the domain ProductListByReferenceModel,
 * turning each raw product into a ProductModel. The main mapper carries the page counters and the
 * per-product fields. It hands stock, brand and shipping-and-payment data to three small extension
 * mappers that copy fields one to one. Missing values mostly stay null, but the countdown timer,
 * simulated discount price and price range objects are always built, filled with empty strings,
 * false or nulls.
 */
package com.kr.cart_datasource.network.dto

import com.kr.cart_domain.model.ProductListByReferenceModel
import com.kr.component_domain.model.product.ProductModel

/**
 * Page counters pass through unchanged, and a null products list stays null rather than becoming
 * empty. A null element inside the list still yields a ProductModel, with null scalar fields and
 * null stock, brand and shipping data.
 */
fun productListByReferenceRespModel.toProductListByReferenceModel(): ProductListByReferenceModel {
    // A product with no countdownTimer gets active = false and empty dates and title. A missing
    // priceRange gives min and max objects whose currency and value are null. Each image maps a
    // null format, url or type to an empty string.
    return ProductListByReferenceModel(
        currentPage = currentPage,
        products = products?.map { itProd ->
            ProductModel(
                productNumber = itProd?.code,
                productPrice = itProd?.price?.formattedValue,
                productImage = itProd?.images?.map { itImg ->
                    ProductModel.Image(
                        format = itImg?.format.orEmpty(),
                        url = itImg?.url.orEmpty(),
                        imageType = itImg?.imageType.orEmpty()
                    )
                },
                prescription = itProd?.prescription,
                numberOfArbahiPointsToPay = itProd?.numberOfArbahiPointsToPay,
                url = itProd?.url,
                numberOfArbahiPointsToHave = itProd?.numberOfArbahiPointsToHave,
                numberOfQitafPointsToPay = itProd?.numberOfQitafPointsToPay,
                countDownTimer = ProductModel.CountdownTimer(
                    active = itProd?.countdownTimer?.active ?: false,
                    endDate = itProd?.countdownTimer?.endDate.orEmpty(),
                    startDate = itProd?.countdownTimer?.startDate.orEmpty(),
                    title = itProd?.countdownTimer?.title.orEmpty()
                ),
                addToCartDisabled = itProd?.addToCartDisabled,
                availableForPickup = itProd?.availableForPickup,
                disabledQitafPayment = itProd?.disabledQitafPayment,
                multidimensional = itProd?.multidimensional,
                hidePriceLandingCategoryPage = itProd?.hidePriceLandingCategoryPage,
                hidePricePDP = itProd?.hidePricePDP,
                hidePricePLP = itProd?.hidePricePLP,
                hidePriceSearch = itProd?.hidePriceSearch,
                enabledQitafPointsToPayLabel = itProd?.enabledQitafPointsToPayLabel,
                inWishlist = itProd?.inWishlist,
                enabledArbahiPointsToPayLabel = itProd?.enabledArbahiPointsToPayLabel,
                enabledArbahiPointsToHaveLabel = itProd?.enabledArbahiPointsToHaveLabel,
                stock = itProd?.stock?.toStockModel(),
                shippingAndPaymentConfigData = itProd?.shippingAndPaymentConfigData?.toShippingAndPaymentConfigDataModel(),
                brand = itProd?.brand?.toBrandModel(),
                showSpecialProductLabel = itProd?.showSpecialProductLabel,
                simulatedDiscountPrice = ProductModel.SimulatedDiscountPrice(
                    currencyIso = itProd?.simulatedDiscountPrice?.currencyIso ?: "",
                    value = itProd?.simulatedDiscountPrice?.value,
                    formattedValue = itProd?.simulatedDiscountPrice?.formattedValue.orEmpty()
                ),
                priceRange = ProductModel.PriceRange(
                    maxPrice = ProductModel.PriceRange.MaxPrice(
                        currencyIso = itProd?.priceRange?.maxPrice?.currencyIso,
                        value = itProd?.priceRange?.maxPrice?.value,
                    ),
                    minPrice = ProductModel.PriceRange.MinPrice(
                        currencyIso = itProd?.priceRange?.minPrice?.currencyIso,
                        value = itProd?.priceRange?.minPrice?.value
                    )
                )
            )
        },
        totalPageCount = totalPageCount,
        totalProductCount = totalProductCount
    )
}

/**
 * Copies the stock fields as they are, nulls included; the product mapper reaches this only
 * through a safe call, so missing stock stays null.
 */
fun productListByReferenceRespModel.Product.Stock.toStockModel(): ProductModel.Stock {
    return ProductModel.Stock(
        isValueRounded = this.isValueRounded,
        stockLevel = this.stockLevel,
        stockLevelStatus = this.stockLevelStatus
    )
}

/**
 * Copies the brand code and name without defaults.
 */
fun productListByReferenceRespModel.Product.Brand.toBrandModel(): ProductModel.Brand {
    return ProductModel.Brand(
        code = this.code,
        name = this.name
    )
}

/**
 * Copies delivery, pickup and priority as they are.
 */
fun productListByReferenceRespModel.Product.ShippingAndPaymentConfigData.toShippingAndPaymentConfigDataModel(): ProductModel.ShippingAndPaymentConfigData {
    return ProductModel.ShippingAndPaymentConfigData(
        delivery = this.delivery,
        pickup = this.pickup,
        priority = this.priority
    )
}
