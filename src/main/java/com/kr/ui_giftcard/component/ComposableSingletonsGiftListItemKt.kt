/*
 * Holds a shared composable lambda that draws a delete icon tinted with the theme's primary color.
 */
package com.kr.ui_giftcard.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_giftcard.R

internal object ComposableSingletonsGiftListItemKt {
    /**
     * This is a val inside an object, so every caller gets the same lambda instance.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_delete),
            contentDescription = "delete",
            tint = primaryColor
        )
    }
}
