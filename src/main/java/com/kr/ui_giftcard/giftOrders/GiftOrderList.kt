/*
 * Renders a paged list of gift card orders in a LazyColumn and passes each tapped order to the
 * caller's result callback. If items is null, it shows a centered "empty list" text instead. After
 * the order rows comes one trailing slot that reflects the paging load state: a full loader during
 * refresh, a small spinner during append, or a toast when refresh fails.
 */
package com.kr.ui_giftcard.giftOrders

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.kr.components.Loader
import com.kr.components.PaginationLoading
import com.kr.components.ui.theme.primaryColor
import com.kr.profile_domain.model.GiftCardOrder
import com.kr.ui_giftcard.GiftCardViewModel

@Composable
fun GiftOrderList(
    viewModel: GiftCardViewModel,
    items: LazyPagingItems<GiftCardOrder>?,
    result: (GiftCardOrder) -> Unit
){
    val context = LocalContext.current

    val state = rememberLazyListState()
    // A null paging source shows the empty message. A non-null source with zero items still draws
    // the list.
    if (items != null){
        // The height is fixed at 170 dp per order and never less than one row, so three orders
        // give 510 dp.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height((items.itemCount.coerceAtLeast(1) * 170).dp),
            state = state,
            reverseLayout = false,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            items(items.itemCount) { index ->

                Spacer(modifier = Modifier.padding(4.dp))
                val order = items[index]
                // Paging returns null for placeholders that are not loaded yet, so those indexes
                // draw only the two spacers.
                if (order != null) {
                    GiftOrderItem(order) { result(it) }
                }
                Spacer(modifier = Modifier.padding(4.dp))

            }
            item {
                // Refresh loading is checked before append loading, so a first load shows the full
                // loader. An append error matches no branch and shows nothing.
                when {
                    items.loadState.refresh is LoadState.Loading -> {
                        Loader(LocalContext.current, viewModel.imageLoader, true)
                    }
                    items.loadState.append is LoadState.Loading -> {
                        PaginationLoading()
                    }
                    items.loadState.refresh is LoadState.Error -> {
                        // Keyed on the refresh state, so the toast shows once per error and not on
                        // every recomposition.
                        LaunchedEffect(items.loadState.refresh) {
                            Toast.makeText(context, "error", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                Spacer(modifier = Modifier.padding(20.dp))
            }

        }
    }
    else{
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center){
            Text(
                "empty list",
                modifier = Modifier.padding(start = 5.dp),
                color = primaryColor,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
