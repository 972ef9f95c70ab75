/*
 * Tab click callback that writes its fixed index into the view model's selectedIndex, which marks
 * the highlighted tab.
 */
package com.kr.ui_entry.ui

import ui_register.ui.ClientCredentialsViewModel

class SelectTabAction (private val clientCredentialsViewModel: ClientCredentialsViewModel,
    private val index: Int  ): ()-> Unit{
    override fun invoke() {
        clientCredentialsViewModel.selectedIndex.value = index
    }

}
