/*
 * Requests similar products for a SKU and city, always leaving the loading state LOADED and the
 * pager loading flag off.
 */
package com.kr.aldawaa.screen.checkout

import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.util.LogInConsole

suspend fun CheckoutViewModel.loadRelatedProducts(sku: String?, city: String?) {
    try {
        // A null SKU skips the request, yet the finally block still marks loading done.
        if (sku != null) {
            repo.similarProductsRequest(sku, city)
            _loadingState.value = LoadingState.LOADED
        }
    } catch (throwable: Throwable) {
        LogInConsole("sharedViewModel", "msg error:Related products " + throwable.message)
        _loadingState.value = LoadingState.LOADED
    } finally {
        _viewPagerLoading.value = false
        _loadingState.value = LoadingState.LOADED
    }

}
