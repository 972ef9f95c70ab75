/*
 * Renders a list of stores at a height computed from the item count and tracks which store is
 * highlighted. The highlight starts as an empty Store and is replaced by the caller's selection
 * whenever that selection has a display name. Each tap also changes the highlight locally before
 * the tap is passed to the caller.
 */
package com.kr.ui_checkout.ui.pickup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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

import com.kr.components.map.StoreItem
import com.kr.core_domain.model.Store

@Composable
fun StoresList(
    list: List<Store>,
    selectedStore: Store?,
    isCheckout: Boolean? = false,
    userScrollEnabled: Boolean? = false,
    onSelectedStore: (Store) -> Unit,
) {
    // Remembered across recompositions, so a tapped store stays highlighted until a recomposition
    // brings a named selectedStore, which overwrites it.
    val currentSelectedStore = remember { mutableStateOf(Store()) }
    // Only adopt the given store when it has a display name
    if (selectedStore != null && !selectedStore.displayName.isNullOrEmpty()) {
        currentSelectedStore.value = selectedStore
    }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
    ) {
        val state = rememberLazyListState()
        // Each row gets 265dp in checkout and 205dp otherwise, so three checkout stores give
        // 795dp. A null isCheckout or userScrollEnabled counts as false.
        LazyColumn(
            state = state,
            userScrollEnabled = userScrollEnabled ?: false,
            modifier = Modifier
                .height(if (isCheckout == true) (list.size * 265).dp else (list.size * 205).dp)
                .padding(10.dp)
                .background(Color.White)
        ) {
            // Updating local state before invoking the callback makes the highlight follow the tap
            // at once.
            itemsIndexed(list) { index, item ->
                StoreItem(
                    item,
                    currentSelectedStore.value,
                    true,
                    onItemClicked = {
                        currentSelectedStore.value = it
                        onSelectedStore.invoke(it)
                    }
                )
                Spacer(modifier = Modifier.padding(7.dp))
            }
        }
    }
}
