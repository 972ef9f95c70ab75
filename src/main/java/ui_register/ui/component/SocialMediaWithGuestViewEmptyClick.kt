package ui_register.ui.component

/**
 * Empty click handler
 */
private object SocialMediaWithGuestViewEmptyClick : () -> Unit {
    /**
     * Does nothing when invoked, for callers that need a click handler without an action.
     */
    override fun invoke() {
        // Intentional empty implementation
    }
}
