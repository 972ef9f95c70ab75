/*
 * Shows a list of stores for a code and type, loaded page by page, with a footer that shows
 * loading or an error. A LaunchedEffect asks the Hilt view model for stores, and the view model's
 * state supplies the Pager that feeds the list. The local selection is kept in remembered state; a
 * tap updates it and then notifies the caller.
 */
package com.kr.components.citiesandareas

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.compose.collectAsLazyPagingItems
import com.kr.components.GenericResponseState
import com.kr.components.PaginationLoading
import com.kr.components.map.StoreItem
import com.kr.core_domain.model.Store

@Composable
fun StoresView(
    code: String,
    type: String,
    selectedStore: Store? = null,
    onSelectedStore: (Store) -> Unit
) {
    val viewModel: CitiesAndAreasViewModel = hiltViewModel()
    // Runs again only when code or type changes, and makes no request while either one is empty.
    LaunchedEffect(code, type) {
        Log.v("store_launch", "code = $code , type = $type")
        if (code.isNotEmpty() && type.isNotEmpty())
            viewModel.getStores(code, type)
    }
    val uiStates by viewModel.getStores.collectAsState()
    // Assumes the state is always a GenericResponseState and takes its response as the pager,
    // which may be null.
    val stores = with((uiStates as GenericResponseState).response) { this }
    @Suppress("UNCHECKED_CAST")
    val items = (stores as Pager<*, Store>?)?.flow?.collectAsLazyPagingItems()
    val context = LocalContext.current

    // Kept across recompositions and starts as an empty Store, so nothing is highlighted at first.
    val selectedStoreVar = remember { mutableStateOf(Store()) }

    var currentSelectedStore : Store? = selectedStore
    // The caller's store replaces the local selection only when its displayName is not empty; a
    // null or blank store keeps the last local pick.
    if((currentSelectedStore?.displayName?.length ?: 0) > 0) {
        selectedStoreVar.value = currentSelectedStore!!
    }

    // The LazyColumn's height grows with the number of loaded items
    val estimatedItemHeight = 182
    // For example, 5 loaded items give 5 × 182 = 910 dp. With no pager the height is 1 dp, and 0
    // items give 0 dp.
    val infiniteHeight = (items?.itemCount?.times(estimatedItemHeight)) ?: 1

    Box(
        modifier = Modifier.Companion,
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(
            Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .fillMaxWidth()
                .height(height = infiniteHeight.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            items?.let {
                // A null entry leaves its slot empty.
                this.items(count = items.itemCount) { it ->
                    items[it]?.let { item ->
                        StoreItem(item, selectedStoreVar.value, true) {
                            // The local state is updated first so the highlight moves at once,
                            // then the caller is told.
                            selectedStoreVar.value = it
                            onSelectedStore(it)
                        }
                    }
                }
            }
        }

        items?.let { itemss ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Companion.BottomCenter)
            ) {
                // Checks run in this order: refresh loading, append loading, then refresh error.
                // Append errors and idle states show nothing.
                when {
                    itemss.loadState.refresh is LoadState.Loading ->
                        PaginationLoading(Modifier.align(Alignment.Companion.CenterHorizontally))

                    itemss.loadState.append is LoadState.Loading ->
                        PaginationLoading(Modifier.align(Alignment.Companion.CenterHorizontally))

                    itemss.loadState.refresh is LoadState.Error -> {
                        Text(
                            text = "Error: ${(itemss.loadState.refresh as LoadState.Error).error.localizedMessage}",
                            color = MaterialTheme.colorScheme.error,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp)
                        )
                    }
                }
            }
        }

    }
}
