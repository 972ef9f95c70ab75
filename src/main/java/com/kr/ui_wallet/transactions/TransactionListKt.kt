/*
 * Shows a short wallet transaction history preview from paged results. It draws only items already
 * held in the paging snapshot, so it never asks for more pages. When that snapshot is non-empty, a
 * title row appears above a fixed-height list of at most the first four items, each drawn by
 * TransactionsItem. A "see all" link in the title row opens the full transaction list screen once
 * the paged count exceeds four.
 */
package com.kr.ui_wallet.transactions

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import com.kr.components.R
import com.kr.components.calendar.clickable
import com.kr.components.ui.theme.primaryColor
import com.kr.core.Screens
import com.kr.profile_domain.model.wallet.WalletTransactionsResponseModel
import com.kr.ui_giftcard.R as GiftcardR
import com.kr.ui_savedcard.R as SavedcardR

@Composable
fun TransactionList(list: LazyPagingItems<WalletTransactionsResponseModel.Result>
, navController: NavController){

    Column(
        modifier = Modifier
            .background(
                color = Color.White
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ){

        // The items list holds only loaded, non-null entries and skips placeholders. If it is
        // empty, for example before the first page arrives, the white Column is drawn with no
        // content.
        if(list.itemSnapshotList.items.isNotEmpty()){
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding( start = 16.dp,end = 16.dp,bottom = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

                Text(
                    text = stringResource(id = GiftcardR.string.transaction_history),
                    modifier = Modifier,
                    color = primaryColor,
                    style = MaterialTheme.typography.titleMedium,
                )
                Log.v("TransactionList","${list.itemCount} -------------------${list.itemSnapshotList.items}*************8${list.itemSnapshotList.size}")
                // This uses the paged count, which can include placeholders, not the snapshot
                // size. With 5 items the link appears; with 4 it stays hidden because the preview
                // already shows them all.
                if(list.itemCount>4){
                    Row(
                        modifier = Modifier.wrapContentSize().clickable {
                            // The route is the enum constant's name, so that name must match the
                            // destination registered in the nav graph.
                            navController.navigate(Screens.ALL_TRANSACTION_LIST_SCREEN.name)
                        },
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = SavedcardR.string.see_all),
                            color = primaryColor,
                            style = MaterialTheme.typography.titleSmall,
                        )
                        Icon(
                            painterResource(R.drawable.ic_chevron_right), contentDescription = ""
                        )
                    }
                }
            }

            // If fewer than four items are loaded, all of them are kept; 2 loaded items give 2
            // rows.
            var firstItems = list.itemSnapshotList.items.take(4)

            // The fixed 280dp height bounds the lazy list inside the Column, and the rows scroll
            // if they need more room than that.
            LazyColumn(
                modifier = Modifier.padding(10.dp).height(280.dp),
                contentPadding = PaddingValues(vertical = 1.dp)
            ) {
                items(firstItems) {
                    TransactionsItem(it)
                }
            }
        }
    }}
