/*
 * Shares one composable lambda for the services list: a Spacer with no size of its own, padded
 * 15dp on each side, so it shows as a 30dp gap.
 */
package com.kr.ui_services.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Spacer item shown in the services list
private val servicesSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.padding(15.dp),
    )
}

object `ComposableSingletons$ServicesScreenKt` {
    /**
     * Created once when the object loads, so every reference to lambda-1 gets the same instance.
     */
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val `lambda-1`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(1263058199, false, servicesSpacer) as Function3<LazyItemScope, Composer, Int, Unit>
}
