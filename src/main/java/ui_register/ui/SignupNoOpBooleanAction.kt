/*
 * A Boolean callback that ignores its argument and does nothing when invoked.
 */
package ui_register.ui

object SignupNoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
