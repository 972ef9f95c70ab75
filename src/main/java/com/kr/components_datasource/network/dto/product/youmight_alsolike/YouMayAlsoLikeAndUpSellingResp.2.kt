package com.kr.components_datasource.network.dto.product.youmight_alsolike

import com.kr.component_domain.model.product.ProductModel
import com.kr.component_domain.model.product.youmayalsolikeproductlist.YouMayAlsoLikeProductModel

/**
 * Copies the three stock fields one-to-one with no defaults.
 */
fun YouMayAlsoLikeAndUpSellingResp.Products.Stock.toStockModel() : ProductModel.Stock{
    return ProductModel.Stock(
        isValueRounded = this.isValueRounded,
        stockLevel = this.stockLevel,
        stockLevelStatus = this.stockLevelStatus
    )
}
/**
 * Builds a Brand even when the response has no brand; name and code are then null.
 */
fun YouMayAlsoLikeAndUpSellingResp.Products.toBrandModel() : ProductModel.Brand{
    return ProductModel.Brand(
        name = this.brand?.name,
        code = this.brand?.code,
    )
}
/**
 * Copies delivery, pickup and priority unchanged, keeping nulls.
 */
fun YouMayAlsoLikeAndUpSellingResp.Products.ShippingAndPaymentConfigData.toShippingAndPaymentConfigDataModel() : ProductModel.ShippingAndPaymentConfigData{
    return ProductModel.ShippingAndPaymentConfigData(
        delivery = this.delivery,
        pickup = this.pickup,
        priority = this.priority
    )
}

/**
 * Maps the response to the domain model. A null products list stays null, not empty, and null
 * entries keep their position in the list.
 */
fun YouMayAlsoLikeAndUpSellingResp.toYouMightAlsoLike(): YouMayAlsoLikeProductModel {
    // A null product still yields a ProductModel with null fields, except simulatedDiscountPrice,
    // which is always built and holds nulls. Null image fields become empty strings.
    return YouMayAlsoLikeProductModel(
        products = products?.map { product ->
            ProductModel(
                name = product?.name,
                code = product?.code,
                price = product?.price?.formattedValue,
                prescription = product?.prescription,
                productImages = product?.images?.map { image ->
                    ProductModel.Image(
                        format = image?.format.orEmpty(),
                        url = image?.url.orEmpty(),
                        imageType = image?.imageType.orEmpty()
                    )
                },
                roundedPrice = product?.numberOfArbahiPointsToPay,
                productUrl = product?.url,
                bundleProduct = product?.bundleProduct,
                arbahiPointsToPay = product?.numberOfArbahiPointsToPay,
                arbahiPointsToHave = product?.numberOfArbahiPointsToHave,
                qitafPointsToPay = product?.numberOfQitafPointsToPay,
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
                priceValue = product?.price?.value,
                simulatedDiscountPrice = ProductModel.SimulatedDiscountPrice(
                    product?.simulatedDiscountPrice?.currencyIso,
                    product?.simulatedDiscountPrice?.value,
                    product?.simulatedDiscountPrice?.formattedValue
                ),
                maxOrderQuantity = product?.maxOrderQuantity,
                minOrderQuantity = product?.minOrderQuantity,
                giftCardProduct = product?.isGiftCardProduct
            )
        },
        referenceTitle = referenceTitle
    )
}
