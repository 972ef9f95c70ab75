/*
 * Lifecycle observer that is also told when a composable enters and leaves composition.
 */
package com.instabug.compose.core

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver

internal interface ComposeLifecycleHandler : DefaultLifecycleObserver {
    fun onEnteringComposition(activityId: Int, id: Int, view: View)
    fun onExitingComposition()
}
