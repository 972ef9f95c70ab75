/*
 * Wraps a lifecycle observer as a DisposableEffect result, so disposing the effect unregisters the
 * observer; a null lifecycle makes dispose do nothing.
 */
package com.kr.ui_storelocator

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle?,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle?.removeObserver(observer)
    }
}
