package com.kr.ui_profileorder.ui.orders.orderList

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.kr.components.orderitem.ActiveOrderItem
import com.kr.components.orderitem.CompletedOrderItem
import com.kr.core.OrderStatus
import com.kr.core_domain.model.SiteConfigModel
import com.kr.profile_domain.model.orders.Order

/**
 * One order of the list: each of its shipments as a completed card (cancelled or delivered) or an
 * active one. Tapping the order hands it to onClick.
 */
@Composable
fun OrderItem(
    site: SiteConfigModel?,
    order: Order,
    navController: NavController,
    onClick: (Order) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(order) }
    ) {
        order.consignments?.forEach { consignment ->
            if (consignment.status == OrderStatus.CANCELLED.status || consignment.status == OrderStatus.DELIVERED.status)
                CompletedOrderItem(site, consignment, navController)
            else
                ActiveOrderItem(site, consignment, navController)
        }
    }
}
