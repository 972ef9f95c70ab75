/*
 * Holds one shared composable list item with an empty body; it emits no layout and takes no space
 * wherever the list places it.
 */
package com.kr.ui_services.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Empty list item
private val servicesComponentEmptyItem: @Composable LazyItemScope.() -> Unit = {
}

object `ComposableSingletons$ServicesComponentScreenKt` {
    /**
     * Left untracked, as the empty body reads nothing.
     */
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val `lambda-1`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(144189098, false, servicesComponentEmptyItem) as Function3<LazyItemScope, Composer, Int, Unit>
}
