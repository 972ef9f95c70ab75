/*
 * Builds the pickup store section of a shipment details list: a padded column with a header, a
 * 10dp gap and, when the shipment has a pickup store, that store drawn by the shared StoreItem.
 * The column carries the Instabug ibgPrivate modifier, so its contents are marked private for
 * Instabug captures.
 */
package com.kr.ui_profileorder.ui.orders.shipmentDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.instabug.compose.ibgPrivate
import com.kr.components.map.StoreItem
import com.kr.components.ui.theme.primaryColor
import com.kr.core_domain.model.Store
import com.kr.profile_domain.model.orders.ShipmentDetailsModel
import com.kr.ui_profileorder.R

/**
 * Declared on LazyItemScope, so it can only be called from inside a lazy list item block.
 */
@Composable
fun LazyItemScope.PickupStoreItem(shipment: ShipmentDetailsModel) {

    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .ibgPrivate(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            stringResource(R.string.delivery_address),
            color = primaryColor,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(10.dp))

        // With no pickup store, only the header and the gap are shown.
        shipment.pickupStore?.let {
            // StoreClick has an empty body, so tapping the store does nothing; selected gets a
            // freshly built default Store.
            StoreItem(
                item = it,
                selected = Store(),
                isShowWorkingHour = true,
                onItemClicked = StoreClick
            )
        }
    }
}
