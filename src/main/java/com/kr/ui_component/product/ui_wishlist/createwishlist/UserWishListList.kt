/*
 * Shows a padded, white, scrolling column of wish lists and remembers which one the user last
 * tapped. The selection lives in local remembered state, and every row reads it as `selected`. A
 * tap first stores the tapped wish list there and then passes it to the caller's `onItemClick`.
 * The view model is handed unchanged to each row.
 */
package com.kr.ui_component.product.ui_wishlist.createwishlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.kr.component_domain.model.product.wishlist.WishList
import com.kr.ui_component.product.ui_wishlist.GetWishListViewModel

@Composable
fun UserWishListList(
    list: List<WishList>,
    onItemClick: (WishList) -> Unit,
    getWishListViewModel: GetWishListViewModel
) {

    // The selection starts as a default-constructed `WishList()`. `remember` keeps it across
    // recompositions, but it resets once this composable leaves the composition.
    val state = remember { mutableStateOf(WishList()) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Keeps the scroll position across recompositions.
        val listState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier
                .padding(10.dp)
                .background(Color.White),
            state = listState
        ) {
            // The index is ignored. Writing `state.value` in the click lambda makes the rows that
            // read it recompose, so the highlight moves before the caller hears about the click.
            itemsIndexed(list) { _, item ->
                UserWishListItem(
                    item = item,
                    selected = state.value,
                    onItemClicked = {
                        state.value = it
                        onItemClick.invoke(it)
                    },
                    getWishListViewModel
                )
            }
        }
    }
}
