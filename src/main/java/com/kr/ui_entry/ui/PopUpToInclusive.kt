/*
 * popUpTo configuration that also removes the target destination itself from the back stack.
 */
package com.kr.ui_entry.ui

import androidx.navigation.PopUpToBuilder

object PopUpToInclusive: (PopUpToBuilder)->Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
