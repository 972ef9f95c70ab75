/*
 * Builds the delivery address section of a shipment details list: a padded column with a header, a
 * 10dp gap and the shipment's shipping address drawn by AddressItem from the profile address list.
 * Every action AddressItem exposes is bound to an object with an empty body, so the address card
 * is shown but does nothing when used.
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

import com.kr.components.ui.theme.primaryColor
import com.kr.core.ComeFrom
import com.kr.profile_domain.model.orders.ShipmentDetailsModel
import com.kr.ui_profile.ui.address_list.AddressItem
import com.kr.ui_profileorder.R

/**
 * Accepts a null shipment; then, as with a null shipping address, only the header and the gap
 * render.
 */
@Composable
fun LazyItemScope.ShippingAddressItem(shipment: ShipmentDetailsModel?) {

    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            stringResource(R.string.delivery_address),
            color = primaryColor,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(10.dp))
        shipment?.shippingAddress?.let {
            // The set-as-default option is hidden, and the ORDERS origin value is passed as
            // comesFrom.
            AddressItem(
                _modifier = Modifier,
                address = it,
                showSetAsDefault = false,
                comesFrom = ComeFrom.ORDERS.comeFrom,
                onItemClick = AddressCallbackOne,
                deleteClick = AddressCallbackTwo,
                updateClick = AddressCallbackThree,
                onSetAsDefaultClick = AddressCallbackFour
            )
        }
    }
}
