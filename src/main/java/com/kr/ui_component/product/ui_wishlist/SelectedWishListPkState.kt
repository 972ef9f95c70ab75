/*
 * Creates a Compose mutable String state that starts out empty.
 */
package com.kr.ui_component.product.ui_wishlist

import androidx.compose.runtime.mutableStateOf

fun SelectedWishListPkState() = mutableStateOf("")
