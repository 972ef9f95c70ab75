package com.kr.ui_component.product.productlist

/** Callback for loadProductsList that forwards to [onLoaded]. */
internal class LoadProductsListCallback(
    private val onLoaded: () -> Unit
) : () -> Unit {
    /**
     * Forwards each call straight to onLoaded and adds nothing.
     */
    override fun invoke() = onLoaded()
}
