/*
 * Creates a new Compose state wrapping its own freshly built, empty ArrayList of products, so no
 * two calls share a list.
 */
package com.kr.ui_component.product.ui_wishlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.kr.component_domain.model.product.ProductModel

internal object SelectedProductInitializer : () -> MutableState<ArrayList<ProductModel>> {
    override fun invoke() = mutableStateOf(ArrayList<ProductModel>())
}
