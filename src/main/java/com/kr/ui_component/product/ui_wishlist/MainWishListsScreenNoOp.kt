/*
 * Declares a top-level function whose body is empty, so calling it does nothing.
 */
package com.kr.ui_component.product.ui_wishlist

fun MainWishListsScreenNoOp() {}
