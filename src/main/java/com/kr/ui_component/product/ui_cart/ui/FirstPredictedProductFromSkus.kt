/*
 * This product-details callback is used by FirstPredictSkuLoader for freshly loaded SKUs. It
 * appends each delivered ProductModel to the snapshot list and does not clear the list first.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.kr.component_domain.model.product.ProductModel

internal class FirstPredictedProductFromSkus(private val predictedProductList: SnapshotStateList<ProductModel>) :
    (ProductModel) -> Unit {
    override fun invoke(it: ProductModel) {
        predictedProductList.add(it)
    }
}
