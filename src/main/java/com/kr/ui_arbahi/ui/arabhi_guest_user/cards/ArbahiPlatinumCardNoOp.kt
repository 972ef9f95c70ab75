/*
 * A shared () -> Unit callback whose invoke does nothing.
 */
package com.kr.ui_arbahi.ui.arabhi_guest_user.cards

object ArbahiPlatinumCardNoOp: () -> Unit {
    override fun invoke() {
    }

}
