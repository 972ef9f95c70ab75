/*
 * Sets the view model's pharmacy, city and district codes and names to empty strings, and replaces
 * the selected area and city with new default objects.
 */
package com.kr.ui_storelocator

import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City

internal class ResetSelectionAction(
    private val storeLocatorViewModel: StoreLocatorViewModel
) : () -> Unit {
    override fun invoke() {
        // The store-clearing actions' isNullOrEmpty checks treat these empty strings as no
        // selection.
        storeLocatorViewModel.pharmaciesCode.value = ""

        storeLocatorViewModel.cityCode.value = ""
        storeLocatorViewModel.districtCode.value = ""
        storeLocatorViewModel.cityName.value = ""
        storeLocatorViewModel.districtName.value = ""
        storeLocatorViewModel.pharmaciesName.value =""
        storeLocatorViewModel.selectedArea.value = Area()
        storeLocatorViewModel.selectedCity.value = City()
    }
}
