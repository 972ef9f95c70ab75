/*
 * Callback that only forwards to removeAll, changing no dialog state.
 */
package com.kr.ui_component.product.ui_cart.ui.component

internal class DeleteAllCartProductsRemoveAction(
    private val removeAll: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        removeAll.invoke()
    }
}
