/*
 * Click action that opens the change-email screen with the email appended as a path segment, but
 * only when tempPassword is exactly false.
 */
package com.kr.ui_profileupdate.ui

import androidx.navigation.NavController

import com.kr.core.Screens

internal class ContactInfoChangeEmailAction(
    private val tempPassword: Boolean?,
    private val navController: NavController,
    private val email: String
) : () -> Unit {
    override fun invoke() {
        // A null or true tempPassword skips navigation.
        if (tempPassword == false) {
            navController.navigate(Screens.CHANGE_EMAIL_SCREEN.name + "/" + email)
        }
    }
}
