/*
 * Connects one named composable screen to the core compose lifecycle monitor. Entering composition
 * asks the monitor for a node. Later owner start, resume, pause and stop callbacks pass that node
 * back to the monitor, and so does leaving composition.
 */
package com.instabug.compose.core

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.instabug.library.core.InstabugCore
import com.instabug.library.tracking.ComposeNode

internal class IBGComposeLifecycleHandler(
    private val screenName: String
) : ComposeLifecycleHandler {
    /**
     * Stays null until onEnteringComposition runs, so any earlier callback does nothing because of
     * the null-safe let.
     */
    private var node: ComposeNode? = null
    override fun onEnteringComposition(activityId: Int, id: Int, view: View) {
        node = InstabugCore.getComposeLifeCycleMonitor().onEnteringComposition(
            activityId,
            id, screenName, view
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        node?.let(InstabugCore.getComposeLifeCycleMonitor()::onOwnerStarted)
    }

    override fun onResume(owner: LifecycleOwner) {
        node?.let(InstabugCore.getComposeLifeCycleMonitor()::onOwnerResumed)
    }

    override fun onPause(owner: LifecycleOwner) {
        node?.let(InstabugCore.getComposeLifeCycleMonitor()::onOwnerPaused)
    }

    override fun onStop(owner: LifecycleOwner) {
        node?.let(InstabugCore.getComposeLifeCycleMonitor()::onOwnerStopped)
    }

    override fun onExitingComposition() {
        // The node is kept after exit. Further callbacks stop only because the caller removes this
        // observer.
        node?.let(InstabugCore.getComposeLifeCycleMonitor()::onExitingComposition)
    }
}
