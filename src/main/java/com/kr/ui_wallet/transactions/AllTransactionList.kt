/*
 * Shows a paged wallet transaction history under a sub-header. On entering composition it asks the
 * view model to fetch transactions, then reads the paging flow from the view model's state and
 * collects it into lazy paging items. Each item is drawn as a row, followed by a trailing spacer
 * and a spinner while the next page loads. A full loader is shown while the refresh load runs.
 */
package com.kr.ui_wallet.transactions

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import com.kr.components.Loader
import com.kr.components.PaginationLoading
import com.kr.components.SubHeader
import com.kr.ui_giftcard.R
import com.kr.ui_wallet.WalletViewModel

@Composable
fun AllTransactionList(walletViewModel: WalletViewModel) {
    val context = LocalContext.current

    // The flow stays null until the state holds a response, and reading the state's value here
    // makes a new response recompose this function.
    val walletTransactions = walletViewModel.getWalletTransactionsState.value.response?.flow
    // Null items mean nothing is drawn below the header.
    val lazyWalletTransactionItems = walletTransactions?.collectAsLazyPagingItems()
    val listState = rememberLazyListState()


    Log.v("AllTransactionList", "hello1" )
    // Keyed on Unit, so the fetch runs once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        Log.v("AllTransactionList", "hello2" )
        walletViewModel.getWalletTransactions()
    }

    // Restarts whenever a new paging items object is produced.
    LaunchedEffect(lazyWalletTransactionItems) {
        Log.v("AllTransactionList", "hello4 ${lazyWalletTransactionItems?.itemCount}" )
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
            SubHeader(
                text = stringResource(R.string.transaction_history)
            ) {}
            // transaction lazy list
            if (lazyWalletTransactionItems != null) {
                // The height grows by 70 dp per loaded item, so 5 items give 350 dp.
                LazyColumn(
                    modifier = Modifier
                        .padding(10.dp)
                        .height((lazyWalletTransactionItems.itemCount * 70).dp),
                    state = listState,
                    contentPadding = PaddingValues(vertical = 1.dp),
                    userScrollEnabled = true,
                ) {
                    // Reading an item by index tells Paging which item was accessed, so nearing
                    // the end can load the next page; an item not yet loaded is null.
                    items(lazyWalletTransactionItems.itemCount) { index ->
                        TransactionsItem(result = lazyWalletTransactionItems[index])
                    }
                    // The spinner appears only while the next page is being appended.
                    item {
                        Spacer(Modifier.height(10.dp))
                        if (lazyWalletTransactionItems.loadState.append is LoadState.Loading) {
                            PaginationLoading()
                        }
                    }
                }

                // Refresh covers the first load and any reload of the data.
                if (lazyWalletTransactionItems.loadState.refresh is LoadState.Loading) {
                    Loader(context, walletViewModel.imageLoader, true, Color.Transparent)
                }
            }
        }
    }
}
