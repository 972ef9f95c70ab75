/*
 * Renders one store from a list as a padded, full-width row inside a lazy list, and hands the
 * row's content to a shared store item component.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.kr.components.map.StoreItem
import com.kr.core_domain.model.Store

@Composable
fun LazyItemScope.AvailableProductStoreItem(
    items: List<Store>,
    index: Int,
) {
    // The index must fall within the bounds of items, or this lookup throws
    // IndexOutOfBoundsException.
    val store = items[index]
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A fresh default Store is passed as the selection and the click callback is empty, while
        // working hours are requested for display.
        StoreItem(
            item = store,
            selected = Store(),
            isShowWorkingHour = true,
            onItemClicked = {},
        )
    }
}
