/*
 * Builds the argument-free NavDirections for the two actions leaving the entry screen; the private
 * constructor leaves the companion functions as the only way in.
 */
package com.kr.aldawaa.screen.userEntryFragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.kr.aldawaa.R

class UserEntryFragmentDirections private constructor() {
  companion object {
    fun actionUserEntryFragmentToSignUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userEntryFragment_to_signUpFragment)

    fun actionUserEntryFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userEntryFragment_to_loginFragment)
  }
}
