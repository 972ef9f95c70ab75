/*
 * Fills the predicted-products list when connected, using the same two-step flow as the refresh
 * callable. An empty SKU cache triggers a query to the analytics manager, whose non-empty result
 * is stored in the shared ref. A filled cache is replayed instead. Details for each SKU are
 * fetched one by one through the view model and added to the snapshot list as they arrive.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.analytics.AnalyticsManager
import kotlin.jvm.internal.Ref

class CartPredictedProductsTrigger(
    private val predictSkuList: Ref.ObjectRef<MutableState<List<String>>>,
    private val analyticsManager: AnalyticsManager,
    private val cartViewModel: CartViewModel,
    private val predictedProductList: SnapshotStateList<ProductModel>,
) : (Boolean) -> Unit {
    override fun invoke(networkConnection: Boolean) {
        // Without a network connection, nothing is fetched or cleared.
        if (networkConnection) {
            // predicted product list trigger code emars
            if (predictSkuList.element.value.isEmpty()){
                // The list is not cleared on this path, so it must start empty for the result to
                // hold one set.
                analyticsManager.emarsysManager.predictedCartProducts { skuList ->
                    if (!skuList.isNullOrEmpty()) {
                        // Later calls then reuse these SKUs rather than asking again.
                        predictSkuList.element.value = skuList
                        skuList.forEach { sku ->
                            cartViewModel.getProductDetails(sku){
                                predictedProductList.add(it)
                            }
                        }
                    }
                }
            } else {
                if (predictSkuList.element.value.isNotEmpty()) {
                    // predictedProductList is cleared first, so each call reloads a single set
                    // of details.
                    predictedProductList.clear()
                    predictSkuList.element.value.forEach { sku ->
                        cartViewModel.getProductDetails(sku){
                            predictedProductList.add(it)
                        }
                    }
                }
            }
        }
    }
}
