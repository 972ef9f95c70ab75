/*
 * A no-argument callback whose invocation has no effect and returns Unit.
 */
package ui_register.ui

object SignupNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
