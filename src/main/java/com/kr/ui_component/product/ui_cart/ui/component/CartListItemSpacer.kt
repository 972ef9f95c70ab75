/*
 * Supplies a small spacer to place between lazy list items.
 */
package com.kr.ui_component.product.ui_cart.ui.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A padding of 2.dp on every side gives the empty Spacer a size of 4.dp in each direction, because
 * it has no content of its own.
 */
internal val CartListItemSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(2.dp))
}
