package com.kr.ui_prescription.collectanddelivery.collect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kr.core_domain.model.Store

/**
 * The pickup stores as PrescriptionStoreItem cards, the selected one highlighted; a tap reports the
 * store. The collect screen shows the first two (it links to the rest), the all-stores screen every
 * one. A plain Column, as the collect screens already scroll.
 */
@Composable
fun StoresList(
    stores: List<Store>,
    selectedStore: Store?,
    isAll: Boolean = false,
    onFavoriteClick: (Store) -> Unit
) {
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        (if (isAll) stores else stores.take(2)).forEach { store ->
            PrescriptionStoreItem(
                item = store,
                selected = selectedStore ?: Store(),
                isShowWorkingHour = true,
                onItemClicked = onFavoriteClick,
                isShowDirections = true
            )
        }
    }
}
