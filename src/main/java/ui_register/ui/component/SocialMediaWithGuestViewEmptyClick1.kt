package ui_register.ui.component

/**
 * Empty click handler
 */
private object SocialMediaWithGuestViewEmptyClick1 : () -> Unit {
    /**
     * A no-op handler, for click slots where a tap should do nothing.
     */
    override fun invoke() {
        // Intentional empty implementation
    }
}
