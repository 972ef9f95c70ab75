/*
 * Holds two composable lambdas, each drawing one Icon from the minus or plus drawable, kept as
 * object properties so every caller reuses the same lambda instance.
 */
package com.kr.ui_component.product.free_gift

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.kr.ui_component.R

object AddGiftComponentComposableSingletons {
    val lambda1: @Composable () -> Unit  = {
        Icon(
            painter = painterResource(id = R.drawable.minus),
            contentDescription = "minus"
        )
    }
    val lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.plus),
            contentDescription = "plus"
        )
    }
}
