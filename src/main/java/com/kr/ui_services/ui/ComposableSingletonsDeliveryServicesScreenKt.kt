/*
 * Wraps a padded Spacer in a composable lambda held by an object, so every caller of lambda-1
 * shares one instance created when the object first loads.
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

// Spacer item shown in the delivery services list
private val deliveryServicesSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.padding(15.dp),
    )
}

object `ComposableSingletons$DeliveryServicesScreenKt` {
    /**
     * The Spacer has no size of its own, so 15dp of padding per side makes it 30dp wide and tall.
     */
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val `lambda-1`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(1663207958, false, deliveryServicesSpacer) as Function3<LazyItemScope, Composer, Int, Unit>
}
