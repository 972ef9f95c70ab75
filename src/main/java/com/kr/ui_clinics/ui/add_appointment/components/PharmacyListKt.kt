/*
 * Renders pharmacies in a lazily composed scrolling column, one PharmacyItem per entry, and
 * reports a tap on an item through onClickItem with that pharmacy.
 */
package com.kr.ui_clinics.ui.add_appointment.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.kr.clinics_domain.model.Pharmacy

@Composable
fun PharmacyList(
    modifier: Modifier = Modifier,
    list: List<Pharmacy>,
    onClickItem: (Pharmacy) -> Unit
) {

    LazyColumn(
        modifier = modifier
    ) {
        // Iterates by index; capturing item here makes each click report its own pharmacy.
        items(list.size) {
            val item = list[it]
            PharmacyItem(
                pharmacy = item,
                onClick = {
                    onClickItem(item)
                }
            )

        }
    }
}
