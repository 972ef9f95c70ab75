/*
 * A no-op action: invoking it does nothing and returns Unit.
 */
package com.kr.ui_component.product.productlist

internal object EmptyFeatureCardCategoryAction : () -> Unit {
    override fun invoke() = Unit
}
