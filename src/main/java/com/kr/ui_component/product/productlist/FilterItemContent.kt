/*
 * Renders one lazy-list filter entry: the item at the given index is cast to a query object,
 * logged with the current filter count, and shown by FilterBySortSearchItem wired to a
 * RemoveFilterAction over both view models.
 */
package com.kr.ui_component.product.productlist

import android.util.Log
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.kr.ui_component.product.ui_filter.FilterViewModel
import com.kr.ui_component.product.ui_search.FilterBySortSearchItem

/** Content lambda that renders a single filter item inside the filter list. */
class FilterItemContent(
    private val items: List<Any?>,
    private val productViewModel: ProductViewModel,
    private val filterViewModel: FilterViewModel
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The cast fails at runtime when the element at index is null or not a query object.
        val item: ParableFilterQueryModel.QueryObj = items[index] as ParableFilterQueryModel.QueryObj
        Log.v("remove", " item -> productScreen before Click " + item + " , filterSize " + productViewModel.filterQueryList.size)
        val context = LocalContext.current
        FilterBySortSearchItem(context, item, RemoveFilterAction(productViewModel, filterViewModel))
    }
}
