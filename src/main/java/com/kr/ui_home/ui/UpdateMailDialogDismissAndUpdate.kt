/*
 * A callback that first runs dismiss and then goUpdate, in that order.
 */
package com.kr.ui_home.ui

internal class UpdateMailDialogDismissAndUpdate(
    private val dismiss: () -> Unit,
    private val goUpdate: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        dismiss()
        goUpdate()
    }
}
