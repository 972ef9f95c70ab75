/*
 * Stores the latest bundle option list in a shared Compose state and writes a verbose log line
 * with the list's contents and size.
 */
package com.kr.ui_productdetails.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import com.kr.component_domain.model.product.bundle.BundleItem

/**
 * Lambda to handle bundle list changes
 */
private class BundleListLogger(private val listState: MutableState<List<BundleItem.ProductBundleItemOption>>) : (List<BundleItem.ProductBundleItemOption>) -> Unit {
    override fun invoke(bundleList: List<BundleItem.ProductBundleItemOption>) {
        listState.value = bundleList
        // Logs after the assignment, so the line shows the stored list.
        Log.v("bundle_list_size_infun", " ${listState.value}  sizeList ${listState.value.size}")
    }
}
