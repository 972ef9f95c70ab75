/*
 * Click callback that stores which image page to show, then raises the flag that displays it,
 * writing both into state owned by the caller.
 */
package com.kr.ui_productdetails.ui.components

import androidx.compose.runtime.MutableState

internal class OpenImagePageAction(
    private val pageIndex: Int,
    private val showImagePageIndex: MutableState<Int>,
    private val showImage: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showImagePageIndex.value = pageIndex
        showImage.value = true
    }
}
