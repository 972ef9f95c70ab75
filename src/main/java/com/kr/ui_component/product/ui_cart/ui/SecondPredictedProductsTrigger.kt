/*
 * On true, loads predicted products into the shared list, and on false it does nothing. An empty
 * SKU cache routes through the analytics manager and SecondPredictSkuLoader, which fills the
 * cache. A non-empty cache skips that request and reloads details for each cached SKU. The
 * Ref-held state is shared with the loader, so a fetch made once is reused later.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.analytics.AnalyticsManager
import kotlin.jvm.internal.Ref

private class SecondPredictedProductsTrigger(
    private val predictSkuList: Ref.ObjectRef<MutableState<List<String>>>,
    private val analyticsManager: AnalyticsManager,
    private val cartViewModel: CartViewModel,
    private val predictedProductList: SnapshotStateList<ProductModel>,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            if (predictSkuList.element.value.isEmpty()) {
                analyticsManager.emarsysManager.predictedCartProducts(
                    SecondPredictSkuLoader(
                        predictSkuList,
                        cartViewModel,
                        predictedProductList
                    )
                )
            } else if (predictSkuList.element.value.isNotEmpty()) {

                // Emptying the list first means the cached SKUs replace, rather than add to, the
                // products already displayed.
                predictedProductList.clear()
                predictSkuList.element.value.forEach {
                    cartViewModel.getProductDetails(it,
                        SecondCachedPredictedProduct(predictedProductList))
                }
            }
        }
    }
}
