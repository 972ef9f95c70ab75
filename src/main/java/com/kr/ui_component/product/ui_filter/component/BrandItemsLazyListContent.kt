/*
 * Returns a lazy-list builder that adds one row for each brand value in the filter model. Each row
 * first makes sure that a checked brand appears in the view model's filter query list. It then
 * draws the row through FilterByCategoryListItem, using the shared isBrandsSelected state and a
 * BrandToggle handler.
 */
package com.kr.ui_component.product.ui_filter.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.kr.ui_component.product.productlist.ParableFilterModelModel
import com.kr.ui_component.product.productlist.ParableFilterQueryModel
import com.kr.ui_component.product.ui_filter.FilterViewModel
import java.util.ArrayList

/**
 * The cast requires brands to be non-null and its values to be an ArrayList. Otherwise the cast
 * throws instead of giving an empty list.
 */
@Suppress("USELESS_CAST")
internal fun BrandItemsLazyListContent(
    filterFactorsObject: ParableFilterModelModel,
    filterViewModel: FilterViewModel,
    isBrandsSelected: MutableState<Boolean>
): LazyListScope.() -> Unit = {
    val list = filterFactorsObject.brands?.values as ArrayList<ParableFilterModelModel.FacetModel.Value>

    items(list) {
        // This body runs again each time a row composes, such as on recomposition or when a row
        // scrolls back into view. The contains check is what stops the same QueryObj from piling
        // up.
        val item = it
        // A checked brand is added to the active filter query once
        if (item.checked) if (!filterViewModel.filterQueryList.value.contains(
                ParableFilterQueryModel.QueryObj(
                    item.code,
                    item.name,
                    filterFactorsObject.brands.code
                )
            )
        )
            // The list held in the state is changed in place. The state value is not replaced.
            filterViewModel.filterQueryList.value
                .add(
                    ParableFilterQueryModel.QueryObj(
                        item.code,
                        item.name,
                        filterFactorsObject.brands.code
                    )
                )
        // Each row gets a toggle built from the whole filter model rather than its own item.
        // Reading isBrandsSelected.value here ties each row to changes in that state.
        FilterByCategoryListItem(
            item,
            isBrandsSelected.value,
            BrandToggle(
                filterFactorsObject,
                isBrandsSelected,
                filterViewModel
            )
        )
    }
}
