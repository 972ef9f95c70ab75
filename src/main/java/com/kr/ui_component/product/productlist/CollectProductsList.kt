package com.kr.ui_component.product.productlist

import com.kr.component_interactors.usecase.product.ProductState

/** Runs the home product use-case for [uid] and forwards events to [ProductsListCollector]. */
internal suspend fun ProductViewModel.collectProductsList(
    uid: String,
    onLoaded: (ProductState) -> Unit
) {

    // Inner spaces become commas after trimming, e.g. " a b " → "a,b". The store keeps the raw
    // uid.
    val uuid = uid.trim().toString().replace(" ", ",")
    val flow = homeProductUserCase.invoke(uuid)
    flow.collect(ProductsListCollector(this, uid, onLoaded))
}
