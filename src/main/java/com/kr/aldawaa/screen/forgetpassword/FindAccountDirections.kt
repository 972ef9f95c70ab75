/*
 * Builds the navigation action from FindAccount to the signup verification screen, which carries
 * one string under the key "commingfrom". The private constructor leaves the companion factory as
 * the only way to obtain it.
 */
package com.kr.aldawaa.screen.forgetpassword

import android.os.Bundle
import androidx.navigation.NavDirections
import com.kr.aldawaa.R

class FindAccountDirections private constructor() {
  /**
   * As a data class, two actions with equal commingfrom strings compare equal.
   */
  private data class ActionFindAccountToSignupVerificationFragment(
    val commingfrom: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_findAccount_to_signupVerificationFragment

    override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle, so callers never share one instance.
        val result = Bundle()
        result.putString("commingfrom", this.commingfrom)
        return result
      }
  }

  companion object {
    fun actionFindAccountToSignupVerificationFragment(commingfrom: String): NavDirections =
        ActionFindAccountToSignupVerificationFragment(commingfrom)
  }
}
