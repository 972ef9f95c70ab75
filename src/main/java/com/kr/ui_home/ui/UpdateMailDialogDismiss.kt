/*
 * A callback that only forwards to the given dismiss function.
 */
package com.kr.ui_home.ui

internal class UpdateMailDialogDismiss(
    private val dismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        dismiss()
    }
}
