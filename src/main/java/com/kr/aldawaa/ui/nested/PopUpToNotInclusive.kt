/*
 * Marks a popUpTo call non-inclusive, so the target destination stays stacked.
 */
package com.kr.aldawaa.ui.nested

import androidx.navigation.PopUpToBuilder

internal object PopUpToNotInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = false
    }
}
