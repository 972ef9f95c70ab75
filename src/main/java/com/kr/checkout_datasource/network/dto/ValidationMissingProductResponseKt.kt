/*
 * Converts a checkout validation response that lists missing products into the domain model,
 * copying each alternative's suggested replacement items and its cart entry into
 * ProductModel-based structures. The conversion walks the nested response with safe calls
 * throughout, so an absent level yields null fields rather than an exception. Every alternative is
 * mapped in full first, and only afterwards is the list narrowed by status, so the filter at the
 * end decides which mapped alternatives reach the caller.
 */
package com.kr.checkout_datasource.network.dto

import com.kr.checkout_domain.model.ValidationMissingProductResponseModel
import com.kr.component_domain.model.product.ProductModel

/**
 * Pure mapping with no shared state, usable on any instance, including one whose fields are all
 * null. If alternatives is null the safe-call chain stops before both map and filter, so the model
 * receives a null list rather than an empty one; an empty list stays empty.
 */
fun ValidationMissingProductResponse.tomissingProductResponse(): ValidationMissingProductResponseModel {
    // The list passed here keeps the response order. Every alternative is converted before the
    // status filter runs, so discarded ones are still built and then dropped.
    return ValidationMissingProductResponseModel(
        alternatives?.map { alter ->
            ValidationMissingProductResponseModel.Alternative(alter?.alternatives?.map {
                // Each suggested item becomes an AlternativeItem whose target ProductModel is
                // built even when the item or its target is null, giving a product with null
                // fields and a Brand with a null name. Image entries with a missing format, url or
                // imageType get empty strings. The product url is the url of the first image whose
                // format is exactly "product", else null; inside that firstOrNull lambda, it
                // refers to the image, not the item. For images [{format "thumbnail"}, {format
                // "product", url "a"}] the url is "a".
                ValidationMissingProductResponseModel.Alternative.AlternativeItem(
                    quantity = it?.quantity,
                    target = ProductModel(
                        addToCartDisabled = it?.target?.addToCartDisabled,
                        brand = ProductModel.Brand(name = it?.target?.brand?.name),
                        productNumber = it?.target?.code,
                        disabledQitafPayment = it?.target?.disabledQitafPayment,
                        enabledArbahiPointsToPayLabel = it?.target?.enabledArbahiPointsToPayLabel,
                        enabledArbahiPointsToHaveLabel = it?.target?.enabledArbahiPointsToHaveLabel,
                        enabledQitafPointsToPayLabel = it?.target?.enabledQitafPointsToPayLabel,
                        hidePriceLandingCategoryPage = it?.target?.hidePriceLandingCategoryPage,
                        hidePricePDP = it?.target?.hidePricePDP,
                        hidePricePLP = it?.target?.hidePricePLP,
                        hidePriceSearch = it?.target?.hidePriceSearch,
                        productImage = it?.target?.images?.map { imageContent ->
                            ProductModel.Image(
                                format = imageContent?.format ?: "",
                                url = imageContent?.url ?: "",
                                imageType = imageContent?.imageType ?: ""
                            )
                        },
                        inWishlist = it?.target?.inWishlist,
                        productName = it?.target?.name,
                        numberOfArbahiPointsToHave = it?.target?.numberOfArbahiPointsToHave,
                        numberOfArbahiPointsToPay = it?.target?.numberOfArbahiPointsToPay,
                        arbahiLoyaltyPoint = it?.target?.numberOfArbahiPointsToPay,
                        numberOfQitafPointsToPay = it?.target?.numberOfQitafPointsToPay,
                        prescription = it?.target?.prescription,
                        productPriceValue = it?.target?.price?.value,
                        productPrice = it?.target?.price?.formattedValue,
                        url = it?.target?.images?.firstOrNull { it?.format == "product" }?.url,
                        shippingAndPaymentConfigData = ProductModel.ShippingAndPaymentConfigData(
                            delivery = it?.target?.shippingAndPaymentConfigData?.delivery,
                            pickup =  it?.target?.shippingAndPaymentConfigData?.pickup
                        ),
                    )
                )
            },
                entry = alter?.entry.let { ali ->
                    ValidationMissingProductResponseModel.Alternative.Entry(
                        basePriceWithTaxWithDiscount = ali?.basePriceWithTaxWithDiscount.let{
                            // Because entry and this price use let rather than ?.let, an Entry and
                            // this price object are always created, holding all-null fields when
                            // the response omits them, so callers cannot test them for null to
                            // detect absence. Within the entry's product, the countdown timer
                            // defaults to inactive with empty strings. productPrice and
                            // productPriceValue come from the entry's basePrice rather than from
                            // the product, and only the value of this discounted price is copied
                            // onto the product.
                            ValidationMissingProductResponseModel.Alternative.Entry.BasePriceWithTaxWithDiscount(
                                currencyIso = it?.currencyIso,
                                formattedValue = it?.formattedValue,
                                priceType = it?.priceType,
                                value = it?.value
                            )
                        },
                        entryNumber = ali?.entryNumber,
                        product = ProductModel(
                            productName = ali?.product?.name,
                            productNumber = ali?.product?.code,
                            productImage = ali?.product?.images?.map { imageContent ->
                                ProductModel.Image(
                                    format = imageContent?.format ?: "",
                                    url = imageContent?.url ?: "",
                                    imageType = imageContent?.imageType ?: ""
                                )
                            },
                            brand = ProductModel.Brand(
                                name = ali?.product?.brand?.name
                            ),
                            url = ali?.product?.images?.firstOrNull { it?.format == "product" }?.url,
                            countDownTimer = ProductModel.CountdownTimer(
                                active = ali?.product?.countdownTimer?.active ?: false,
                                endDate = ali?.product?.countdownTimer?.endDate ?: "",
                                startDate = ali?.product?.countdownTimer?.startDate ?: "",
                                title = ali?.product?.countdownTimer?.title ?: ""
                            ),
                            totalPriceWithTaxWithDiscount = ali?.product?.totalPriceWithTaxWithDiscount.let{total ->
                                ProductModel.TotalPriceWithTaxWithDiscount(
                                    currencyIso = total?.currencyIso,
                                    formattedValue = total?.formattedValue,
                                    value = total?.value
                                )
                            },
                            productPrice = ali?.basePrice?.formattedValue,
                            productPriceValue = ali?.basePrice?.value,
                            basePriceWithTaxWithDiscount = ali?.basePriceWithTaxWithDiscount?.value,
                            numberOfArbahiPointsToPay = ali?.product?.numberOfArbahiPointsToPay,
                            numberOfArbahiPointsToHave = ali?.product?.numberOfArbahiPointsToHave,
                            numberOfQitafPointsToPay = ali?.product?.numberOfQitafPointsToPay,
                            addToCartDisabled = ali?.product?.addToCartDisabled,
                            availableForPickup = ali?.product?.availableForPickup,
                            disabledQitafPayment = ali?.product?.disabledQitafPayment,
                            enabledArbahiPointsToPayLabel = ali?.product?.enabledArbahiPointsToPayLabel,
                            enabledQitafPointsToPayLabel = ali?.product?.enabledQitafPointsToPayLabel,
                            hidePriceLandingCategoryPage = ali?.product?.hidePriceLandingCategoryPage,
                            hidePricePDP = ali?.product?.hidePricePDP,
                            hidePricePLP = ali?.product?.hidePricePLP,
                            hidePriceSearch = ali?.product?.hidePriceSearch,
                            inWishlist = ali?.product?.inWishlist,
                            showSpecialProductLabel = ali?.product?.showSpecialProductLabel,
                            shippingAndPaymentConfigData = ProductModel.ShippingAndPaymentConfigData(
                                delivery = ali?.product?.shippingAndPaymentConfigData?.delivery,
                                pickup =  ali?.product?.shippingAndPaymentConfigData?.pickup
                            )
                        ),
                        quantity = ali?.quantity,
                        totalPrice = ali?.totalPrice.let {
                            // Like the other price, this is always constructed, so a missing total
                            // appears as a TotalPrice with null formattedValue, priceType and
                            // value. The status check that follows is an exact, case-sensitive
                            // match, so a null status or a spelling such as "OutOfStock" drops the
                            // alternative.
                            ValidationMissingProductResponseModel.Alternative.Entry.TotalPrice(
                                formattedValue = it?.formattedValue,
                                priceType = it?.priceType,
                                value = it?.value
                            )
                        }
                    )
                }, entryNumber = alter?.entryNumber,
                status = alter?.status,
                belongsToBundle = alter?.belongsToBundle,
                bundleGroupNumber = alter?.bundleGroupNumber
            )
        // Only out-of-stock entries are reported as missing products
        }?.filter { it.status in listOf("outOfStock", "forceOutOfStock")}
    )
}
