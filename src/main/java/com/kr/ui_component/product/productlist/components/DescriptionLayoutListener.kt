/*
 * Sets the description's too-wide flag from each text layout. Two or more lines set it, and
 * exactly one line clears it.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

internal class DescriptionLayoutListener(
    private val isDescriptionTooWide: MutableState<Boolean>
) : Function1<TextLayoutResult, Unit> {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        isDescriptionTooWide.value = textLayoutResult.lineCount > 1
    }
}
