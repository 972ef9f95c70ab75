/*
 * Wraps the shared cart view model as a no-argument callback that resets its dialog state.
 */
package com.kr.aldawaa.ui.nested

import com.kr.sharedmanager.SharedCartViewModel

internal class StartScreenResetDialog(
    private val sharedCartViewModel: SharedCartViewModel
) : () -> Unit {

    override fun invoke() {
        sharedCartViewModel.resetDialogState()
    }
}
