package com.kr.ui_component.product.productlist

/** Callback for loadSearchProducts that forwards to [onLoaded]. */
internal class LoadSearchProductsCallback(
    private val onLoaded: () -> Unit
) : () -> Unit {
    /**
     * Forwards each call straight to onLoaded and adds nothing.
     */
    override fun invoke() = onLoaded()
}
