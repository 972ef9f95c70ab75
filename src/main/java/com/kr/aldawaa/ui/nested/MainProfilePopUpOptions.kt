/*
 * Navigation options that pop back to the main profile screen route, keeping that entry on the
 * stack.
 */
package com.kr.aldawaa.ui.nested

import androidx.navigation.NavOptionsBuilder
import com.kr.core.Screens

internal object MainProfilePopUpOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Screens.MAIN_PROFILE_SCREEN .name) { PopUpToNotInclusive.invoke(this) }
    }
}
