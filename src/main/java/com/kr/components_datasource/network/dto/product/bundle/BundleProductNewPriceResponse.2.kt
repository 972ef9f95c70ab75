package com.kr.components_datasource.network.dto.product.bundle

import com.kr.component_domain.model.product.bundle.BundleProductNewPriceResponseModel

/**
 * A missing price block never yields a null wrapper: each of the four price objects is always
 * built, with currency, formatted text and value all null. Callers test the inner fields, not the
 * wrapper.
 */
fun BundleProductNewPriceResponse.toResponse(): BundleProductNewPriceResponseModel =
    BundleProductNewPriceResponseModel(
        bundleProductCode,
        BundleProductNewPriceResponseModel.TotalPrice(
            totalPrice?.currencyIso,
            totalPrice?.formattedValue,
            totalPrice?.value
        ),
        BundleProductNewPriceResponseModel.TotalPriceNoTaxNoDiscount(
            totalPriceNoTaxNoDiscount?.currencyIso,
            totalPriceNoTaxNoDiscount?.formattedValue,
            totalPriceNoTaxNoDiscount?.value
        ),
        BundleProductNewPriceResponseModel.TotalPriceWithTaxNoDiscount(
            totalPriceWithTaxNoDiscount?.currencyIso,
            totalPriceWithTaxNoDiscount?.formattedValue,
            totalPriceWithTaxNoDiscount?.value
        ),
        BundleProductNewPriceResponseModel.TotalPriceWithTaxWithDiscount(
            totalPriceWithTaxWithDiscount?.currencyIso,
            totalPriceWithTaxWithDiscount?.formattedValue,
            totalPriceWithTaxWithDiscount?.value
        )
    )
