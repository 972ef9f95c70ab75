/*
 * Builds the lazy-list rows for the categories facet and keeps the view model's query list in step
 * with each category's checked flag. Each row is keyed by its category code. While a row is
 * composed, a value that is checked but has no query entry yet gets one, so categories that start
 * out checked become queries. Tapping a row flips that value's checked flag and the shared
 * category-selected flag, then adds or removes its query entry.
 */
package com.kr.ui_component.product.ui_filter.component

import androidx.compose.runtime.MutableState
import com.kr.ui_component.product.productlist.ParableFilterModelModel
import com.kr.ui_component.product.productlist.ParableFilterQueryModel
import com.kr.ui_component.product.ui_filter.FilterViewModel
import androidx.compose.foundation.lazy.LazyListScope

class CategoryItems(
    private val filterFactorsObject: ParableFilterModelModel,
    private val filterViewModel: FilterViewModel,
    private val isCategorySelected: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    /**
     * The cast needs categories and its values to be non-null and an ArrayList, or it throws.
     * Lazy-list keys must be unique, so category codes must not repeat.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        (filterFactorsObject.categories?.values as ArrayList<ParableFilterModelModel.FacetModel.Value>).also { list ->
            lazyColumn.items(
                count = list.size,
                key = { index ->
                    val item = list[index]
                    item.code
                },
                contentType = { null },
            ) { index ->
                val item = list[index]

                // A value that is already checked gets registered in the query list once
                if (item.checked && !filterViewModel.filterQueryList.value.contains(
                        ParableFilterQueryModel.QueryObj(item.code, item.name, filterFactorsObject.categories.code))) {
                    // This runs during composition, so it can run many times for the same row. The
                    // contains check above keeps the entry from being added twice.
                    filterViewModel.filterQueryList.value.add(
                        ParableFilterQueryModel.QueryObj(
                            item.code,
                            item.name,
                            filterFactorsObject.categories.code
                        )
                    )
                }
                // The selected flag is passed as it is read at composition. A change to that state
                // recomposes the row.
                FilterByCategoryListItem(item, isCategorySelected.value) { selectedItem ->
                    for (value in filterFactorsObject.categories.values){
                        if(value == selectedItem){
                            isCategorySelected.value = !isCategorySelected.value
                            value.checked = !value.checked
                            // Checked after the flip: true adds this category's entry, and false
                            // removes the equal entry.
                            if(value.checked){
                                filterViewModel.filterQueryList.value.add(
                                    ParableFilterQueryModel.QueryObj(selectedItem.code, selectedItem.name, filterFactorsObject.categories.code)
                                )
                            }else{
                                // Removal matches the whole query entry, so only this category's
                                // entry in this facet goes.
                                filterViewModel.filterQueryList.value.removeAll{it == ParableFilterQueryModel.QueryObj(value.code, value.name, filterFactorsObject.categories.code)}
                            }
                        }
                    }
                }
            }
        }
    }
}
