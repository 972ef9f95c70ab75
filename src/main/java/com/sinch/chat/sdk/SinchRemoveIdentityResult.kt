/*
 * Outcome of removing an identity: a singleton Success, or an Error holding the exception.
 */
package com.sinch.chat.sdk

sealed class SinchRemoveIdentityResult {
    object Success : SinchRemoveIdentityResult()
    class Error(val error: Exception) : SinchRemoveIdentityResult()
}
