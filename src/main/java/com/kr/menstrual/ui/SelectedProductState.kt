/*
 * Each call returns new Compose state over a fresh ArrayList; only reassigning value, not adding
 * items, triggers recomposition.
 */
package com.kr.menstrual.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.kr.component_domain.model.product.ProductModel

internal object SelectedProductState : Function0<MutableState<ArrayList<ProductModel>>> {
    override fun invoke() = mutableStateOf(ArrayList<ProductModel>())
}
