/*
 * Draws one entry of a lazy list of selected filters. The item at the given index is cast to a
 * filter query object and shown by FilterBySortSearchItem. Clicking it runs a handler that removes
 * the filter through both view models.
 */
package com.kr.ui_component.product.ui_search

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kr.ui_component.product.productlist.ParableFilterQueryModel
import com.kr.ui_component.product.productlist.ProductViewModel
import com.kr.ui_component.product.ui_filter.FilterViewModel

// Renders one selected filter entry followed by a small spacer.
class  SearchScreenItemContentLambda (
    private val items: List<Any?>,
    private val context: Context,
    private val productViewModel: ProductViewModel,
    private val filterViewModel: FilterViewModel
) {
    @Composable
    operator fun invoke(
        innerScope: LazyItemScope,
        index: Int
    ) {
        // Throws ClassCastException when the entry at this index is null or of another type.
        val data = items[index] as ParableFilterQueryModel.QueryObj
        FilterBySortSearchItem(
            context = context,
            item = data,
            onItemClicked = SearchScreenRemoveFilterLambda(productViewModel, filterViewModel)
        )
        Spacer(modifier = Modifier.padding(3.dp))
    }
}
