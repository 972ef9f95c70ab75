/*
 * Handles a tap on a brand filter value. It finds the matching value in the brands facet, flips
 * that value's checked flag and the shared brands-selected flag, then adds or removes the matching
 * entry in the view model's query list.
 */
package com.kr.ui_component.product.ui_filter.component

import androidx.compose.runtime.MutableState
import com.kr.ui_component.product.productlist.ParableFilterModelModel
import com.kr.ui_component.product.productlist.ParableFilterQueryModel
import com.kr.ui_component.product.ui_filter.FilterViewModel

class BrandToggle(
    private val filterFactorsObject: ParableFilterModelModel,
    private val isBrandsSelected: MutableState<Boolean>,
    private val filterViewModel: FilterViewModel,
) : (ParableFilterModelModel.FacetModel.Value) -> Unit {
    override fun invoke(selectedItem: ParableFilterModelModel.FacetModel.Value) {
        // If brands or its values are null, the tap does nothing.
        filterFactorsObject.brands?.values?.let {
            for (value in it) {
                if (value == selectedItem) {
                    // This flips on every matching tap, whether the value is being checked or
                    // unchecked.
                    isBrandsSelected.value = !isBrandsSelected.value
                    value.checked = !value.checked
                    // The flag is read after the flip, so true means this tap just selected the
                    // brand.
                    if (value.checked) {
                        filterViewModel.filterQueryList.value.add(
                            ParableFilterQueryModel.QueryObj(selectedItem.code, selectedItem.name, filterFactorsObject.brands.code)
                        )
                    } else {
                        // Removal matches the whole query entry, so only this brand's entry in
                        // this facet goes.
                        filterViewModel.filterQueryList.value.removeAll { it == ParableFilterQueryModel.QueryObj(value.code, value.name, filterFactorsObject.brands.code) }
                    }
                }
            }
        }
    }
}
