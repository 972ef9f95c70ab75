/*
 * Loads predicted cart products while online. The first call asks the analytics manager for
 * predicted SKUs and caches them in the shared ref. Later calls rebuild the product list from that
 * cache. Each SKU's details arrive through the view model's getProductDetails callback and are
 * appended to the snapshot list.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.analytics.AnalyticsManager
import kotlin.jvm.internal.Ref

class CartPredictedProductsRefresh(
    private val predictSkuList: Ref.ObjectRef<MutableState<List<String>>>,
    private val analyticsManager: AnalyticsManager,
    private val cartViewModel: CartViewModel,
    private val predictedProductList: SnapshotStateList<ProductModel>,
) : (Boolean) -> Unit {
    override fun invoke(networkConnection: Boolean) {
        // Offline calls do nothing, so both the cache and the list stay as they were.
        if (networkConnection) {
            // predicted product list trigger code emars
            if (predictSkuList.element.value.isEmpty()){
                // A null or empty result keeps the cache empty, so the next online call queries
                // again.
                analyticsManager.emarsysManager.predictedCartProducts { skuList ->
                    if (!skuList.isNullOrEmpty()) {
                        // Caching the SKUs sends every later call to the reload branch.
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
                    // predictedProductList is cleared here so every call lists the details once.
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
