/*
 * Handles closing one selected filter entry by updating the product and filter view models in
 * sequence.
 */
package com.kr.ui_component.product.ui_search

import com.kr.ui_component.product.productlist.ParableFilterQueryModel
import com.kr.ui_component.product.productlist.ProductViewModel
import com.kr.ui_component.product.ui_filter.FilterViewModel

// Removes the closed filter from both view models and bumps the filter key down.
internal class SearchScreenRemoveFilterLambda(
    private val productViewModel: ProductViewModel,
    private val filterViewModel: FilterViewModel
) : Function1<ParableFilterQueryModel.QueryObj, Unit> {
    override fun invoke(selectedItem: ParableFilterQueryModel.QueryObj) {
        // The product view model is updated before the filter view model's list is changed.
        productViewModel.removeItemFilterProductScreen(selectedItem)
        filterViewModel.filterQueryList.value.remove(selectedItem)
        // Lowers filterKey by one for each removal, so a key of 3 becomes 2.
        productViewModel.filterKey = productViewModel.filterKey.minus(1)
    }
}
