/*
 * Supplies the argument-free navigation action from the password-update screen to the login
 * screen.
 */
package com.kr.aldawaa.screen.resetpassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.kr.aldawaa.R

class UpdatePasswordDirections private constructor() {
    companion object {
        fun actionUpdatePasswordToLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_updatePassword_to_loginFragment)
    }
}
