package com.kr.ui_component.product.productlist

/** No-op default callback for loadSearchProducts. */
internal object LoadSearchProductsNoOp : () -> Unit {
    /**
     * Does nothing, so loadSearchProducts can run without a completion callback.
     */
    override fun invoke() {}
}
