/*
 * A no-argument callback whose invocation does nothing and returns Unit.
 */
package com.kr.ui_component.product.ui_cart.ui

private object CartScreenPreviewBlacklist : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override operator fun invoke() = Unit
}
