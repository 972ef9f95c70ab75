/*
 * Converts a replace-missing-product network response into the checkout domain's
 * ReplaceMissingProductResponseModel by copying each field one by one. The domain entry type used
 * is ValidationMissingProductResponseModel.Alternative.Entry, and the product is built as a shared
 * ProductModel. The response's entry and the objects inside it are read through safe calls, so a
 * null at any level becomes null fields rather than an exception. Every nested wrapper (entry,
 * product, stock, price range, brand and the four price totals) is always constructed, even when
 * the source is null. The only field transformations are taking the first image URL and splitting
 * two comma-joined strings into lists.
 */
package com.kr.checkout_datasource.network.dto

import com.kr.checkout_domain.model.ReplaceMissingProductResponseModel
import com.kr.checkout_domain.model.ValidationMissingProductResponseModel
import com.kr.component_domain.model.product.ProductModel

/**
 * Because the wrappers are always built, callers cannot test for absence by null-checking objects
 * such as brand or stock. For example, a null entry still yields an Entry whose ProductModel has a
 * Brand with null code and name, so callers must check the inner values. For images, only the
 * first element's url is kept, and a null or empty list gives a null url through firstOrNull. The
 * consumedEntry and produckSKUs strings are split on commas, so "A1,B2" becomes ["A1", "B2"], and
 * produckSKUs is stored as productSkuList. The quantity, quantityAdded and statusCode values are
 * read from the response object itself, not from its entry.
 */
fun ReplaceMissingProductResponse.toReplaceMissingProductResponse(): ReplaceMissingProductResponseModel =
    ReplaceMissingProductResponseModel(
        entry = ValidationMissingProductResponseModel.Alternative.Entry(
            entryNumber = entry?.entryNumber,
            quantity = entry?.quantity,
            product = ProductModel(
                productNumber = entry?.product?.code,
                productName = entry?.product?.name,
                numberOfArbahiPointsToPay = entry?.product?.numberOfArbahiPointsToPay,
                prescription = entry?.product?.prescription,
                numberOfArbahiPointsToHave = entry?.product?.numberOfArbahiPointsToHave,
                numberOfQitafPointsToPay = entry?.product?.numberOfQitafPointsToPay,
                addToCartDisabled = entry?.product?.addToCartDisabled,
                hidePriceLandingCategoryPage = entry?.product?.hidePriceLandingCategoryPage,
                enabledArbahiPointsToHaveLabel = entry?.product?.enabledArbahiPointsToHaveLabel,
                enabledArbahiPointsToPayLabel = entry?.product?.enabledArbahiPointsToPayLabel,
                hidePrice = entry?.product?.hidePrice,
                excludedFromPromotion = entry?.product?.excludedFromPromotion,
                stock = ProductModel.Stock(
                    stockLevel = entry?.product?.stock?.stockLevel,
                    isValueRounded = entry?.product?.stock?.isValueRounded,
                    stockLevelStatus = entry?.product?.stock?.stockLevelStatus,
                ),
                priceRange = ProductModel.PriceRange(
                    maxPrice = ProductModel.PriceRange.MaxPrice(
                        currencyIso = entry?.product?.priceRange?.maxPrice?.currencyIso,
                        value = entry?.product?.priceRange?.maxPrice?.value
                    ),
                    minPrice = ProductModel.PriceRange.MinPrice(
                        currencyIso = entry?.product?.priceRange?.minPrice?.currencyIso,
                        value = entry?.product?.priceRange?.minPrice?.value
                    ),
                ),
                inWishlist = entry?.product?.inWishlist,
                minOrderQuantity = entry?.product?.minOrderQuantity,
                maxOrderQuantity = entry?.product?.maxOrderQuantity,
                msiStock = entry?.product?.msiStock,
                subscribeSave = entry?.product?.subscribeSave,
                purchasable = entry?.product?.purchasable,
                visibility = entry?.product?.visibility,
                hidePricePDP = entry?.product?.hidePricePDP,
                hidePricePLP = entry?.product?.hidePricePLP,
                hidePriceSearch = entry?.product?.hidePriceSearch,
                brand = ProductModel.Brand(
                    code = entry?.product?.brand?.code,
                    name = entry?.product?.brand?.name
                ),
                showSpecialProductLabel = entry?.product?.showSpecialProductLabel,
                url = entry?.product?.images?.firstOrNull()?.url
            ),
            totalPrice = ValidationMissingProductResponseModel.Alternative.Entry.TotalPrice(
                currencyIso = entry?.totalPrice?.currencyIso,
                formattedValue = entry?.totalPrice?.formattedValue,
                value = entry?.totalPrice?.value
            ),
            totalPriceNoTaxNoDiscount = ValidationMissingProductResponseModel.Alternative.Entry.TotalPriceNoTaxNoDiscount(
                formattedValue = entry?.totalPriceNoTaxNoDiscount?.formattedValue,
                value = entry?.totalPriceNoTaxNoDiscount?.value,
                currencyIso = entry?.totalPriceNoTaxNoDiscount?.currencyIso
            ),

            totalPriceWithTaxNoDiscount = ValidationMissingProductResponseModel.Alternative.Entry.TotalPriceWithTaxNoDiscount(
                formattedValue = entry?.totalPriceWithTaxNoDiscount?.formattedValue,
                value = entry?.totalPriceWithTaxNoDiscount?.value,
                currencyIso = entry?.totalPriceWithTaxNoDiscount?.currencyIso
            ),

            totalPriceWithTaxWithDiscount = ValidationMissingProductResponseModel.Alternative.Entry.TotalPriceWithTaxWithDiscount(
                formattedValue = entry?.totalPriceWithTaxWithDiscount?.formattedValue,
                value = entry?.totalPriceWithTaxWithDiscount?.value,
                currencyIso = entry?.totalPriceWithTaxWithDiscount?.currencyIso
            ),
            chosenGift = entry?.chosenGift,
            giveAway = entry?.giveAway,
            consumedEntry = entry?.consumedEntry?.split(","),
            productSkuList = entry?.produckSKUs?.split(","),
        ),
        quantity = quantity,
        quantityAdded = quantityAdded,
        statusCode = statusCode
    )
