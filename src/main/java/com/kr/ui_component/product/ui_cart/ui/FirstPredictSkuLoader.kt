/*
 * Handles predicted SKUs delivered by the analytics manager. It caches them in the shared state
 * and requests product details for each one.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.kr.component_domain.model.product.ProductModel
import kotlin.jvm.internal.Ref

internal class FirstPredictSkuLoader(
    private val predictSkuList: Ref.ObjectRef<MutableState<List<String>>>,
    private val cartViewModel: CartViewModel,
    private val predictedProductList: SnapshotStateList<ProductModel>,
) : (List<String>?) -> Unit {
    override fun invoke(it: List<String>?) {
        // A null or empty result is ignored, so the cached SKU list stays empty and the next
        // trigger asks the analytics manager again.
        if (!it.isNullOrEmpty()) {
            predictSkuList.element.value = it
            it.forEach {
                cartViewModel.getProductDetails(it,
                    FirstPredictedProductFromSkus(predictedProductList))
            }
        }
    }
}
