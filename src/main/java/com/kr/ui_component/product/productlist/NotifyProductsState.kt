package com.kr.ui_component.product.productlist

import com.kr.component_interactors.usecase.product.ProductState

/** Hands [state] to [onLoaded] for updateProductsStoresAndReturn. */
internal fun notifyProductsState(onLoaded: (ProductState) -> Unit, state: ProductState) {
    // Runs onLoaded synchronously, before the caller continues.
    onLoaded.invoke(state)
}
