/*
 * Handles a wish list click. Guests raise the login dialog flag, while signed-in users set the
 * wish list button flag. Neither flag is reset here.
 */
package com.kr.ui_productdetails.ui

import androidx.compose.runtime.MutableState

class WishListClick(
    private var btnWishList:  MutableState<Boolean>,
    private val isGuest: MutableState<Boolean>,
    private val isLoginDilogShow: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if(isGuest.value) {
            isLoginDilogShow.value = true
        }else{
            btnWishList.value = true
        }
    }
}
