/*
 * Loads search results each time the collected flow emits search text. The query is the emitted
 * value, then the dot state, then the search query state, joined directly: "sh", "x" and "oe" give
 * "shxoe". When loading reports completion, a coroutine waits 10 ms and then clears the search
 * loading flag.
 */
package com.kr.ui_component.product.ui_search

import androidx.compose.runtime.MutableState
import com.kr.ui_component.product.productlist.ProductViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class SearchQueryCollector(
    private val productViewModel: ProductViewModel,
    private val dot: MutableState<String>,
    private val searchQuery: MutableState<String>,
    private val coroutineScope: CoroutineScope,
    private val isSearchLoading: MutableState<Boolean>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        productViewModel.loadSearchProducts(
            initial = false,
            query = value + dot.value + searchQuery.value,
            onLoaded = { coroutineScope.launch { delay(10); isSearchLoading.value = false } }
        )
    }
}
