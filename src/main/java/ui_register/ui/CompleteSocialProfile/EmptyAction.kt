/*
 * A singleton () -> Unit whose invocation does nothing and returns Unit.
 */
package ui_register.ui.CompleteSocialProfile

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
