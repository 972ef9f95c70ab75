/*
 * Holds one composable row body, created once and reused wherever it is referenced, that draws a
 * text label followed by an arrow icon. It takes a RowScope receiver, so it can only be used as
 * the content of a Row.
 */
package com.kr.ui_component.product.ui_cart.ui.productListByReference

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.ui_component.R

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsProductListByReferenceScreenKt {

    internal val lambda_1 = composableLambdaInstance(
        -1403037314,
        false,
        @Composable { it: RowScope
            ->
            val text = stringResource(R.string.see_all)
            val typography = MaterialTheme.typography
            val style = typography.bodyLarge
            // The label is pinned to the row's top edge through RowScope.align, so it ignores
            // whatever vertical alignment the enclosing Row gives its other children.
            Text(
                text = text,
                modifier = with(it) { Modifier.align(Alignment.Top) },
                style = style
            )
            // A 2.dp square gap separates the label from the icon; inside a row only its width
            // matters.
            Spacer(Modifier.size(2.dp))
            // The arrow is fixed at 27 by 27 dp whatever the drawable's own size, and its
            // description is read out by accessibility services.
            Icon(
                painter = painterResource(R.drawable.ic_arrow),
                contentDescription = "arrow",
                modifier = Modifier
                    .height(27.dp)
                    .width(27.dp)
            )
        }) as Function3<RowScope, Composer, Int, Unit>
}
