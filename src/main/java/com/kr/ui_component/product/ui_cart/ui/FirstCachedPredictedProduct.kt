/*
 * This product-details callback is used by FirstPredictedProductsTrigger when predicted SKUs are
 * already cached. It appends each delivered ProductModel to the shared snapshot list.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.kr.component_domain.model.product.ProductModel

internal class FirstCachedPredictedProduct(private val predictedProductList: SnapshotStateList<ProductModel>) :
    (ProductModel) -> Unit {
    override fun invoke(it: ProductModel) {
        predictedProductList.add(it)
    }
}
