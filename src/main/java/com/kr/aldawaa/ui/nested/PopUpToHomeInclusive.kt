/*
 * Marks a popUpTo call inclusive, so the target destination is popped too.
 */
package com.kr.aldawaa.ui.nested

import androidx.navigation.PopUpToBuilder

internal object PopUpToHomeInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
