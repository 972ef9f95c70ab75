/*
 * Runs block while the current lifecycle is at least STARTED, cancelling it on stop and restarting
 * it on the next start; a new key relaunches the whole effect.
 */
package com.kr.ui_component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

@Composable
fun WhenStarted(
    key: Any? = Unit,
    block: suspend CoroutineScope.() -> Unit
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(key) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            coroutineScope {
                block()
            }
        }
    }
}
