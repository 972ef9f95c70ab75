/*
 * Wraps composable content with tracking. When the effect starts, it creates a handler and
 * registers its entry, then adds it as an observer of the local lifecycle owner. On disposal it
 * reports the exit and removes the observer.
 */
package com.instabug.compose.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import com.instabug.compose.unwrapActivity

@Composable
internal fun IBGComposeCoreImplementation(
    id: Int,
    screenName: String,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    val view = LocalView.current
    val owner = LocalLifecycleOwner.current

    content()
    // The effect is keyed only on screenName, so a new name disposes the old handler and creates
    // another. A new id alone does not restart it.
    DisposableEffect(key1 = screenName) {
        val activity = context.unwrapActivity()

        val handler = IBGComposeLifecycleHandler(screenName)

        // The unwrapped activity's hashCode is passed as its activity identifier.
        handler.onEnteringComposition(activity.hashCode(), id, view)
        owner.lifecycle.addObserver(handler)

        onDispose {
            handler.onExitingComposition()
            owner.lifecycle.removeObserver(handler)
        }
    }

}
