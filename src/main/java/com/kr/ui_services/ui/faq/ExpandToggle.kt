/*
 * A click action that reports the opposite of the expanded flag captured when it was built.
 */
package com.kr.ui_services.ui.faq

internal class ExpandToggle(
    private val onExpandChange: (Boolean) -> Unit,
    private val expanded: Boolean
) : () -> Unit {
    override fun invoke() {
        onExpandChange(!expanded)
    }

}
