/*
 * Shows a gray panel listing EasyOrder entries under a count header, with one row per entry and a
 * clear-all action at the end. The list belongs to the caller, and each row hands removals and
 * quantity changes back through the callbacks. A quantity change is sent as the row's index plus a
 * rebuilt EasyOrder, so the caller is expected to replace that entry and supply a new list.
 */
package com.kr.ui_prescription.easyorder.newrequest

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.kr.components.ui.theme.backgroundGray
import com.kr.components.ui.theme.popup
import com.kr.prescription_domain.EasyOrder
import com.kr.ui_prescription.R

@Composable
fun ListView(
    list: List<EasyOrder>,
    removeItemClick: (EasyOrder) -> Unit,
    clearAllClick: () -> Unit,
    addQty: (Int, EasyOrder) -> Unit
) {
    val context = LocalContext.current
    Log.v("TAGListView", "ListView: ${list.size}")
    // The top corners stay square and only the bottom corners are rounded, by 30dp.
    Box (
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundGray, RoundedCornerShape(0.dp, 0.dp, 30.dp, 30.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header is the resource text followed by the count in brackets, so three entries
            // add "(3)".
            val items =
                context.resources.getString(R.string.items) + "(${list.size})"
            Text(
                text = items,
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.titleSmall
            )

            val state = rememberLazyListState()
            // The height is fixed at 140dp per entry, so four entries give 560dp and an empty list
            // gives zero height; rows taller than that budget scroll within it.
            LazyColumn(
                modifier = Modifier
                    .padding(16.dp)
                    .height((list.size * 140).dp),
                state = state,
                contentPadding = PaddingValues(vertical = 5.dp)
            ) {
                // The quantity callback captures this index, so it must still match the caller's
                // list when invoked.
                itemsIndexed(list) { index, item ->
                    EasyOrderItem(
                        item = item,
                        removeItemClick = {
                            removeItemClick(item)
                        }, addQty = { qty ->
                            // Replaces the entry at this position with a copy carrying the new quantity
                            addQty(index, EasyOrder(item.title, item.desc, item.photo, qty))
                        }
                    )

                    // Padding on an empty Spacer makes it 6dp tall, leaving that gap between rows.
                    Spacer(modifier = Modifier.padding(3.dp))
                }
            }

            // Clickable comes after padding, so only the text itself, not its 16dp margin,
            // responds to taps.
            Text(
                text = stringResource(id = R.string.clear_all),
                modifier = Modifier
                    .padding(16.dp)
                    .clickable(
                        onClick = clearAllClick
                    ),
                color = popup,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}
