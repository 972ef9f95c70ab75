/*
 * Does nothing, for slots that need a () -> Unit callback but have no action.
 */
package com.kr.ui_profileupdate.ui

object ContactInfoEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
