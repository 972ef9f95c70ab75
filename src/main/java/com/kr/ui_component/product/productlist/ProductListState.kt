/*
 * Enumerates the six states a product list can be in.
 */
package com.kr.ui_component.product.productlist

enum class ProductListState {
    IDLE,
    LOADING,
    PAGINATING,
    ERROR,
    ON_PAUSE,
    ON_STOP,
}
