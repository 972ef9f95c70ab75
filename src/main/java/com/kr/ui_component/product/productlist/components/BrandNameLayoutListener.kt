/*
 * Marks the brand name as too wide when its text wraps past one line. A layout with lineCount 1
 * clears the flag.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

internal class BrandNameLayoutListener(
    private val isBrandNameTooWide: MutableState<Boolean>
) : Function1<TextLayoutResult, Unit> {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        isBrandNameTooWide.value = textLayoutResult.lineCount > 1
    }
}
