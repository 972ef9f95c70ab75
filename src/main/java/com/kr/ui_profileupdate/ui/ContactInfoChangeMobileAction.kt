/*
 * Click action that always opens the change-mobile screen and passes the mobile number as a query
 * argument.
 */
package com.kr.ui_profileupdate.ui

import androidx.navigation.NavController

import com.kr.core.Screens

class ContactInfoChangeMobileAction(
    private val tempPassword: Boolean?,
    private val navController: NavController,
    private val mobile: String
) : () -> Unit {
    override fun invoke() {
        // The temp=true argument is added only when tempPassword is true. A null value takes the
        // else branch, so the argument is left out entirely.
        if (tempPassword == true) {
            navController.navigate(Screens.CHANGE_MOBILE_SCREEN.name + "?mobileNumber=" + mobile + "&temp=" + tempPassword)
        } else {
            navController.navigate(Screens.CHANGE_MOBILE_SCREEN.name + "?mobileNumber=" + mobile)
        }
    }
}
