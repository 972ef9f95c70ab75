/*
 * Renders a paged order list under a sub-header, plus a detail dialog for the order the user taps.
 * On first composition it asks OrdersViewModel to load orders and sends a screen-name analytics
 * event. Rows come from ordersPagingFlow, collected as lazy paging items. Tapping a row stores
 * that order in local state and sets a flag that shows AnimatedDialog; the dialog's dismiss
 * callback clears the flag. After the rows, the paging load state adds either a spinner or an
 * error message.
 */
package com.kr.ui_profileorder.ui.orders.orderList

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.kr.components.PaginationLoading
import com.kr.components.SiteConfigViewModel
import com.kr.components.SubHeader
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.ui.theme.whiteColor
import com.kr.profile_domain.model.orders.Order
import com.kr.ui_profileorder.R
import com.kr.ui_profileorder.ui.orders.OrdersViewModel
import com.kr.ui_profileorder.ui.orders.orderDetails.AnimatedDialog

@Composable
fun MyOrderScreen(
    siteConfigViewModel: SiteConfigViewModel,
    navController: NavController,
    analyticsManager: AnalyticsManager
) {
    // hiltViewModel gives the instance scoped to the nearest ViewModelStoreOwner, so
    // recompositions reuse the same view model and its paging flow.
    val ordersViewModel: OrdersViewModel = hiltViewModel()

    // collectAsState makes the screen recompose whenever siteConfig emits; each row receives the
    // current siteConfig.data.
    val siteConfig = siteConfigViewModel.siteConfig.collectAsState().value

    // remember keeps the flag and selection across recompositions, but not across configuration
    // changes.
    val showOrderDetails = remember{ mutableStateOf(false) }
    // Order() is only a placeholder until a row is tapped; the dialog reads it only after the flag
    // is set, by which point a real order has replaced it.
    val selectedItem: MutableState<Order> = remember {
        mutableStateOf(Order())
    }


    // The Unit key runs this block once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        ordersViewModel.getAllOrders()
        analyticsManager.screenName("my_orders")
        Log.v("ScreenNameEvent", "my_orders")
    }
    val items = ordersViewModel.ordersPagingFlow.collectAsLazyPagingItems()
    val context = LocalContext.current

    Column {
        SubHeader(stringResource(R.string.my_orders)){

        }
        LazyColumn(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 10.dp)
                .fillMaxHeight()
                .fillMaxWidth()
        ) {
            // Reading items[index] also tells the paging library which position is being viewed,
            // which triggers the next page near the end; a slot can be null while its data is not
            // loaded yet.
            items(items.itemCount) { index ->
                val item = items[index]
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(whiteColor),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    if (item != null) {
                        OrderItem(site = siteConfig.data, order = item, navController){
                            selectedItem.value = it
                            showOrderDetails.value = true
                        }
                    }
                }
            }
            when {
                // when takes only the first match, so a refresh in progress shows one spinner even
                // if an append is also loading.
                items.loadState.refresh is LoadState.Loading -> {
                    item {
                        PaginationLoading(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentWidth(Alignment.CenterHorizontally)
                        )
                    }
                }

                items.loadState.append is LoadState.Loading -> {
                    item {
                        PaginationLoading(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentWidth(Alignment.CenterHorizontally)
                        )
                    }
                }

                items.loadState.refresh is LoadState.Error -> {
                    // loadState.refresh is a property from another module, so it cannot be
                    // smart-cast and needs an explicit cast.
                    val e = items.loadState.refresh as LoadState.Error
                    item {
                        Text(
                            text = "Error: ${e.error.localizedMessage}",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            color = MaterialTheme.colorScheme.error
                        )
                    }
                }
            }
        }
    }
    // The dialog sits outside the Column, so it draws over the list rather than inside it.
    if (showOrderDetails.value){
        AnimatedDialog(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, end = 20.dp), item = selectedItem.value) {
            // Dismissing clears only the flag; selectedItem keeps the last order until another row
            // is tapped.
            showOrderDetails.value = false
        }
    }
}
