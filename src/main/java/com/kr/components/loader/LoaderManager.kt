/*
 * Holds one app-wide loading flag that loaders observe and callers set.
 */
package com.kr.components.loader

import kotlinx.coroutines.flow.MutableStateFlow

object LoaderManager {
    var isLoading = MutableStateFlow(false)

    fun showLoader(loading: Boolean) {
        isLoading.value = loading
    }
}
