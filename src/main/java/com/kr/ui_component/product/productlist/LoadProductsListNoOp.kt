package com.kr.ui_component.product.productlist

/** No-op default callback for loadProductsList. */
internal object LoadProductsListNoOp : () -> Unit {
    /**
     * Does nothing, so loadProductsList can run without a completion callback.
     */
    override fun invoke() {}
}
