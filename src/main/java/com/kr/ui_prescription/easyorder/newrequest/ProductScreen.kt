/*
 * Picks the new-request screen's body: an empty state that gets navigation and analytics, or the
 * item list wired to the caller's remove, clear-all and quantity callbacks.
 */
package com.kr.ui_prescription.easyorder.newrequest

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.kr.components.analytics.AnalyticsManager
import com.kr.prescription_domain.EasyOrder

@Composable
fun ProductScreen(
    list: List<EasyOrder>,
    navController: NavController,
    analyticsManager: AnalyticsManager,
    removeItemClick: (EasyOrder) -> Unit,
    clearAllClick: () -> Unit,
    addQty: (Int, EasyOrder) -> Unit
) {

    Box() {
        Log.v("EasyOrderItemsList 0", "list = ${list.firstOrNull()} ${list.size}")
        // Because EasyOrder is non-null, firstOrNull is null only for an empty list, which shows
        // EmptyListView; any list with items goes to ListView.
        if (list.firstOrNull() == null && list.size<2)
            EmptyListView(navController,analyticsManager)
        else
            ListView(list, removeItemClick, clearAllClick, addQty)
    }

}
