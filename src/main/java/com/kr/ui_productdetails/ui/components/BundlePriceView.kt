/*
 * Renders a product's price with TextPriceComponent and chooses among a bundle's own total, a
 * min–max price range and the plain product price.
 */
package com.kr.ui_productdetails.ui.components

import android.util.Log

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.kr.component_domain.model.product.ProductModel
import com.kr.component_domain.model.product.bundle.BundleProductNewPriceResponseModel
import com.kr.components.GenericResponseState
import com.kr.components.textFieldComponent.TextPriceComponent

@Composable
fun BundlePriceView(bundlePrice : GenericResponseState<BundleProductNewPriceResponseModel?>, productDetail: ProductModel?){
    Log.v("bundlePricebundlePricebundlePrice",""+bundlePrice.response?.totalPriceWithTaxNoDiscount)

    // A bundle without its own bundle price but with a min/max range shows that range
    val isPriceRange = (productDetail?.bundleProduct == true && bundlePrice.response?.totalPriceWithTaxNoDiscount?.value == null) && (productDetail.priceRange?.minPrice?.value != null && productDetail.priceRange?.maxPrice?.value != null)

    // The branches are tried in order. A bundle with a bundle total shows that total. Otherwise a
    // bundle with both range bounds shows its minimum, and its maximum is passed separately.
    // Anything else, including a null productDetail, shows productPriceValue.
    TextPriceComponent(
        amount = when {
            (productDetail?.bundleProduct == true && bundlePrice.response?.totalPriceWithTaxNoDiscount?.value != null) -> bundlePrice.response?.totalPriceWithTaxNoDiscount?.value
            // For example, a bundle with no bundle total and a range of 10 to 25 gives amount 10,
            // bundleRange true and bundleMaxPrice 25.
            isPriceRange -> productDetail?.priceRange?.minPrice?.value

            else -> productDetail?.productPriceValue
        },
        fontWeight = FontWeight.Medium, fontSize = 16.sp,
        bundleRange = isPriceRange,
        bundleMaxPrice = if (isPriceRange && productDetail != null) productDetail.priceRange?.maxPrice?.value else null
    )
}
