/*
 * Builds NavDirections for the navigation actions leading away from the login screen. The
 * constructor is private, so callers use only the companion factories. Three of the actions carry
 * no arguments. The verification action puts its commingfrom string into a Bundle.
 */
package com.kr.aldawaa.screen.loginFragment

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.kr.aldawaa.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToSignupVerificationFragment(
    val commingfrom: String
  ) : NavDirections {
    /**
     * This action id must exist in the navigation graph, or navigating with these directions
     * fails.
     */
    override val actionId: Int = R.id.action_loginFragment_to_signupVerificationFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A fresh Bundle is built on every access. The "commingfrom" key must match the argument
        // name the destination reads.
        val result = Bundle()
        result.putString("commingfrom", this.commingfrom)
        return result
      }
  }

  companion object {
    fun actionLoginFragmentToSignUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_signUpFragment)

    fun actionLoginFragmentToFindAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_findAccount)

    fun actionLoginFragmentToUpdatePassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_updatePassword)

    /**
     * The returned object is the private data class, so callers see only the NavDirections
     * interface.
     */
    fun actionLoginFragmentToSignupVerificationFragment(commingfrom: String): NavDirections =
        ActionLoginFragmentToSignupVerificationFragment(commingfrom)
  }
}
