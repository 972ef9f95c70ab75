/*
 * Keeps one composable lambda for the other services list, created with the object and shared by
 * every use of lambda-1.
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

// Spacer item shown in the other services list
private val otherServicesSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.padding(15.dp),
    )
}

object `ComposableSingletons$OtherServicesScreenKt` {
    /**
     * The unchecked cast lets callers invoke it with a LazyItemScope receiver plus the Composer
     * and Int that Compose passes through each composable call.
     */
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val `lambda-1`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(1364763640, false, otherServicesSpacer) as Function3<LazyItemScope, Composer, Int, Unit>
}
