/*
 * Navigation options that pop the back stack up to and including the home screen route.
 */
package com.kr.aldawaa.ui.nested

import androidx.navigation.NavOptionsBuilder
import com.kr.core.Screens

internal object HomePopUpOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Screens.HOME_SCREEN .name) { PopUpToHomeInclusive.invoke(this) }
    }
}
