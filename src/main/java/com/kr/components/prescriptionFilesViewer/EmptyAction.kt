package com.kr.components.prescriptionFilesViewer

/**
 * Basic Empty Action
 */
internal object EmptyAction : () -> Unit {
    /**
     * A shared no-op for callbacks that need no action; one instance serves all callers.
     */
    override fun invoke() = Unit
}
