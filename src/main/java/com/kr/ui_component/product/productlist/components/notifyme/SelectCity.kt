/*
 * Stores a picked city in the shared cart view model, then resets the selected area to a fresh
 * Area().
 */
package com.kr.ui_component.product.productlist.components.notifyme

import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.sharedmanager.SharedCartViewModel

private class SelectCity(private val shareViewModel: SharedCartViewModel) : Function1<City, Unit> {
    override fun invoke(it: City) {
        shareViewModel.selectedCity.value = it
        shareViewModel.selectedArea.value = Area()
    }
}
