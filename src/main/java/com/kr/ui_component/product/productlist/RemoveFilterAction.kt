/*
 * Removes a chosen filter query from both view models and lowers the product filter key;
 * FilterItemContent hands it to each rendered item as the delete callback.
 */
package com.kr.ui_component.product.productlist

import android.util.Log
import com.kr.ui_component.product.ui_filter.FilterViewModel

/** Action that removes a filter item from the product and filter view models. */
internal class RemoveFilterAction(
    private val productViewModel: ProductViewModel,
    private val filterViewModel: FilterViewModel
) : (ParableFilterQueryModel.QueryObj) -> Unit {

    override fun invoke(selectedItem: ParableFilterQueryModel.QueryObj) {
        Log.v("remove", " item -> productScreen with click delete " + selectedItem + " , filterSize " + productViewModel.filterQueryList.size)
        productViewModel.removeItemFilterProductScreen(selectedItem)
        (filterViewModel.filterQueryList.value as ArrayList<ParableFilterQueryModel.QueryObj>).remove(selectedItem)
        // Decremented once per call, even when the item was absent from either list.
        productViewModel.filterKey--
    }
}
