/*
 * Supplies one shared spacer for lazy-list items. Padding of 5 dp on each side of an empty Spacer
 * makes it 10 dp in each direction.
 */
package com.kr.ui_productdetails.ui.components.bundle

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsBundleProductOptions {

    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.padding(5.dp))
    }
}
