/*
 * Builds the navigation actions that lead out of the sign-up screen. The verification action
 * carries a "commingfrom" string, and the login action carries no arguments.
 */
package com.kr.aldawaa.screen.signup

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.kr.aldawaa.R

/**
 * The private constructor leaves the companion factories as the only way to obtain these
 * directions.
 */
class SignUpFragmentDirections private constructor() {
  private data class ActionSignUpFragmentToSignupVerificationFragment2(
    public val commingfrom: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_signUpFragment_to_signupVerificationFragment2

    /**
     * Builds a fresh Bundle on each read, keyed "commingfrom", which must match the destination's
     * argument name.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("commingfrom", this.commingfrom)
        return result
      }
  }

  public companion object {
    public fun actionSignUpFragmentToSignupVerificationFragment2(commingfrom: String): NavDirections
        = ActionSignUpFragmentToSignupVerificationFragment2(commingfrom)

    public fun actionSignUpFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_loginFragment)
  }
}
