/*
 * Lets ContactWithDawaa be used as a lazy list item by passing the NavController straight through
 * to it.
 */
package com.kr.ui_profileorder.ui.orders.shipmentDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun LazyItemScope.ContactWithDawaaItemContent(navController: NavController) {
    ContactWithDawaa(navController)
}
