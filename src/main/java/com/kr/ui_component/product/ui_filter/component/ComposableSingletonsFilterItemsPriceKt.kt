/*
 * Holds one composable, created once and reused wherever it is referenced, that draws a
 * right-pointing arrow icon; it takes no receiver.
 */
package com.kr.ui_component.product.ui_filter.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.kr.ui_component.R

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsFilterItemsPriceKt {
    internal val lambda_1 = composableLambdaInstance(
        -1852388051,
        false,
        @Composable {
            // No tint is passed, so the icon takes the ambient content color.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = "Drop-Down Arrow"
            )
        }) as Function2<Composer, Int, Unit>
}
