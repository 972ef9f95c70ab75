/*
 * Callback that stores a picked area as the shared cart view model's selected area, replacing any
 * earlier choice.
 */
package com.kr.ui_component.product.productlist.components.notifyme

import com.kr.core_domain.model.Area
import com.kr.sharedmanager.SharedCartViewModel

private class SelectArea(private val shareViewModel: SharedCartViewModel) : Function1<Area, Unit> {
    override fun invoke(it: Area) {
        shareViewModel.selectedArea.value = it
    }
}
